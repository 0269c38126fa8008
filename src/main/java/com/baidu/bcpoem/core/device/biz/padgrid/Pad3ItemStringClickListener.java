/*
 * Forwards each click, with the stored item and text, to one of two static Pad3Item handlers
 * chosen by the constructor's action.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

// Routes a click carrying a text to one of Pad3Item's handlers, chosen by action.
public final class Pad3ItemStringClickListener implements View.OnClickListener {
  public final int action;

  public final Pad3Item item;

  public final String text;

  public Pad3ItemStringClickListener(Pad3Item item, String text,
      int action) {
    this.action = action;
    this.item = item;
    this.text = text;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 reaches the recycled-pad removal handler; any other value reaches the
    // renewal-failure one, with the text passed unchanged, null included.
    switch (this.action) {
      case 0: {
        Pad3Item.onRecycledPadRemoveClick(item, text, view);
        break;
      }
      default: {
        Pad3Item.onRenewalFailReplaceClick(item, text, view);
        break;
      }
    }
  }
}
