/*
 * Routes a tap to one of four item handlers, chosen by the kind code. Besides the clicked view, it
 * passes each handler the item and the adapter position stored when the listener was made. The
 * position is fixed at construction, so a handler sees the position at bind time, not a later one.
 * As with the listener without a position, target and item are cast to the types the chosen kind
 * expects.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;

import com.baidu.bcpoem.basic.bean.BrandModelBean;
import com.baidu.bcpoem.core.device.bean.UpdateAppInfoBean;

public final class PositionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int kind;
    public PositionClickListener(Object target, Object item, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 select the brand, model and string item handlers; every other value goes to
        // the update-reminder handler.
        switch(this.kind) {
            case 0: {
                BrandItem.dispatchBrandClick((BrandItem)this.target, (BrandModelBean)this.item, this.position, view);
                break;
            }
            case 1: {
                ModelItem.handleItemClick((ModelItem)this.target, (BrandModelBean.ModelBean)this.item, this.position, view);
                break;
            }
            case 2: {
                StringItem.onItemClick((StringItem)this.target, (String)this.item, this.position, view);
                break;
            }
            default: {
                UpdateAppRemindItem.bindItemClick((UpdateAppRemindItem)this.target, (UpdateAppInfoBean)this.item, this.position, view);
            }
        }
    }
}
