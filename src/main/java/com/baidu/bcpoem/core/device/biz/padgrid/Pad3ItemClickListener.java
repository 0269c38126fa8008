/*
 * Forwards each click, with the stored item, to one of two static Pad3Item handlers picked by the
 * action set at construction.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

// Routes a click to one of Pad3Item's handlers, chosen by action.
public final class Pad3ItemClickListener implements View.OnClickListener {
  public final int action;

  public final Pad3Item item;

  public Pad3ItemClickListener(Pad3Item item, int action) {
    this.action = action;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // Any value other than 0 reaches the renewal-notice handler.
    switch (this.action) {
      case 0: {
        Pad3Item.onManagePanelClick(item, view);
        break;
      }
      default: {
        Pad3Item.onNoticeRenewalClick(item, view);
        break;
      }
    }
  }
}
