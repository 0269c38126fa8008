/*
 * Forwards each click, with the stored item and PadBean, to one of two static Pad3Item handlers,
 * the pad-item one or the offline-retry one, picked by the constructor's action.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

import com.baidu.bcpoem.basic.bean.PadBean;

// Routes a click on a pad to one of Pad3Item's handlers, chosen by action.
public final class Pad3ItemBeanClickListener implements View.OnClickListener {
  public final int action;

  public final Pad3Item item;

  public final PadBean bean;

  public Pad3ItemBeanClickListener(Pad3Item item, PadBean bean, int action) {
    this.action = action;
    this.item = item;
    this.bean = bean;
  }

  @Override
  public final void onClick(View view) {
    // Only action 0 reaches the pad-item handler; every other value goes to the offline retry
    // handler.
    switch (this.action) {
      case 0: {
        Pad3Item.onPadItemClick(item, bean, view);
        break;
      }
      default: {
        Pad3Item.onOfflinePadRetryClick(item, bean, view);
        break;
      }
    }
  }
}
