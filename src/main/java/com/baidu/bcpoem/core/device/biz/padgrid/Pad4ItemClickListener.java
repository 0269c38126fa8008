/*
 * Forwards each click, with the stored item, to one of two static Pad4Item forward methods picked
 * by the constructor's action.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

// Routes a click to one of Pad4Item's handlers, chosen by action.
public final class Pad4ItemClickListener implements View.OnClickListener {
  public final int action;

  public final Pad4Item item;

  public Pad4ItemClickListener(Pad4Item item, int action) {
    this.action = action;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 reaches the reset method; any other value goes to the notice-view one.
    switch (this.action) {
      case 0: {
        Pad4Item.forwardResetItemClick(item, view);
        break;
      }
      default: {
        Pad4Item.forwardNoticeViewClick(item, view);
        break;
      }
    }
  }
}
