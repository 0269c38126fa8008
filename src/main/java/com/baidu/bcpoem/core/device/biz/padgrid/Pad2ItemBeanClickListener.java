/*
 * Forwards each click, with the stored item and PadBean, to one of two static Pad2Item handlers
 * picked by the action set at construction.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

import com.baidu.bcpoem.basic.bean.PadBean;

// Routes a click on a pad to one of Pad2Item's handlers, chosen by action.
public final class Pad2ItemBeanClickListener implements View.OnClickListener {
  public final int action;

  public final Pad2Item item;

  public final PadBean bean;

  public Pad2ItemBeanClickListener(Pad2Item item, PadBean bean, int action) {
    this.action = action;
    this.item = item;
    this.bean = bean;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 takes the first handler; any other value, not only 1, takes the second.
    switch (this.action) {
      case 0: {
        Pad2Item.onFirstBeanClick(item, bean, view);
        break;
      }
      default: {
        Pad2Item.onSecondBeanClick(item, bean, view);
        break;
      }
    }
  }
}
