/*
 * Forwards each click, with the stored item, to one of three static Pad3Item handlers chosen by
 * the action fixed at construction.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

// Routes a click to one of Pad3Item's handlers, chosen by action.
public final class Pad3ItemActionClickListener implements View.OnClickListener {
  public final int action;

  public final Pad3Item item;

  public Pad3ItemActionClickListener(Pad3Item item, int action) {
    this.action = action;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // Any value other than 0 or 1 lands on the close-notice handler, so an action of 2 and one of
    // 9 act the same.
    switch (this.action) {
      case 0: {
        Pad3Item.onTipsClick(item, view);
        break;
      }
      case 1: {
        Pad3Item.onDisabledReplaceClick(item, view);
        break;
      }
      default: {
        Pad3Item.onCloseNoticeClick(item, view);
        break;
      }
    }
  }
}
