/*
 * Forwards each click, with the stored item and text, to one of two static Pad4Item forward
 * methods picked by the constructor's action.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

// Routes a click carrying a text to one of Pad4Item's handlers, chosen by action.
public final class Pad4ItemStringClickListener implements View.OnClickListener {
  public final int action;

  public final Pad4Item item;

  public final String text;

  public Pad4ItemStringClickListener(Pad4Item item, String text,
      int action) {
    this.action = action;
    this.item = item;
    this.text = text;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 reaches the authority-terminated method; all other values reach the renewal-failure
    // one, with the text passed unchanged.
    switch (this.action) {
      case 0: {
        Pad4Item.forwardAuthorityTerminateClick(item, text, view);
        break;
      }
      default: {
        Pad4Item.forwardRenewalPadFailClick(item, text, view);
        break;
      }
    }
  }
}
