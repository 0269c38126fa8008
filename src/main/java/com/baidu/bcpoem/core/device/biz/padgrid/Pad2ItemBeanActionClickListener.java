/*
 * Forwards each click to a static Pad2Item handler, passing the stored item and PadBean along with
 * the clicked view; the action given at construction chooses the handler.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

import com.baidu.bcpoem.basic.bean.PadBean;

// Routes a click on a pad to one of Pad2Item's handlers, chosen by action.
public final class Pad2ItemBeanActionClickListener implements View.OnClickListener {
  public final int action;

  public final Pad2Item item;

  public final PadBean bean;

  public Pad2ItemBeanActionClickListener(Pad2Item item, PadBean bean, int action) {
    this.action = action;
    this.item = item;
    this.bean = bean;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 and 1 are matched; every other action value, such as 2 or -1, reaches the third
    // handler.
    switch (this.action) {
      case 0: {
        Pad2Item.onFirstBeanActionClick(item, bean, view);
        break;
      }
      case 1: {
        Pad2Item.onSecondBeanActionClick(item, bean, view);
        break;
      }
      default: {
        Pad2Item.onThirdBeanActionClick(item, bean, view);
        break;
      }
    }
  }
}
