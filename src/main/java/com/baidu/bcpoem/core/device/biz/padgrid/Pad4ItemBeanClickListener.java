/*
 * Forwards each click, with the stored item and PadBean, to a static Pad4Item forward method
 * chosen by the action passed to the constructor.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

import com.baidu.bcpoem.basic.bean.PadBean;

// Routes a click on a pad to one of Pad4Item's handlers, chosen by action.
public final class Pad4ItemBeanClickListener implements View.OnClickListener {
  public final int action;

  public final Pad4Item item;

  public final PadBean bean;

  public Pad4ItemBeanClickListener(Pad4Item item, PadBean bean, int action) {
    this.action = action;
    this.item = item;
    this.bean = bean;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 reaches the replace-pad method; every other value reaches the change-item method.
    switch (this.action) {
      case 0: {
        Pad4Item.forwardReplacePadClick(item, bean, view);
        break;
      }
      default: {
        Pad4Item.forwardChangeItemClick(item, bean, view);
        break;
      }
    }
  }
}
