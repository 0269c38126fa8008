/*
 * Forwards each click to a static Pad2Item option handler along with the stored item; the
 * constructor's action value picks which one runs.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

// Routes a click to one of Pad2Item's handlers, chosen by action.
public final class Pad2ItemOptionClickListener implements View.OnClickListener {
  public final int action;

  public final Pad2Item item;

  public Pad2ItemOptionClickListener(Pad2Item item, int action) {
    this.action = action;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // Values other than 0 and 1 all reach the third handler, so an action of 5 behaves like 2.
    switch (this.action) {
      case 0: {
        Pad2Item.onFirstOptionClick(item, view);
        break;
      }
      case 1: {
        Pad2Item.onSecondOptionClick(item, view);
        break;
      }
      default: {
        Pad2Item.onThirdOptionClick(item, view);
        break;
      }
    }
  }
}
