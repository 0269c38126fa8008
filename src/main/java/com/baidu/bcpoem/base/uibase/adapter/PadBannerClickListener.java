/*
 * Click listener with the same target, argument and action scheme as AdapterClickListener but a
 * different set of handlers: 0 passes a ViewHolder to BaseRvAdapter.dispatchItemChildClick, 1 a
 * PadBean to Pad3Item, 2 a String to Pad4Item, and the default a SwipeMenuLayout to
 * ModifyUserFragment.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad3Item;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad4Item;
import com.baidu.bcpoem.core.user.view.impl.ModifyUserFragment;
import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuLayout;

/**
 * 按action把点击事件转发给对应的处理方法
 */
public final class PadBannerClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and never changed; it fixes which casts onClick applies.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public PadBannerClickListener(Object target, Object argument, int action) {
        super();
        this.action = action;
        this.target = target;
        this.argument = argument;


    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 2 have their own handlers; every other value goes to the delete-user handler
        // (a banner item's click is wired by the banner library's own adapter).
        switch (action) {
            case 0:
                BaseRvAdapter.dispatchItemChildClick((BaseRvAdapter) target, (RecyclerView.ViewHolder) argument, view);
                break;
            case 1:
                Pad3Item.onReplacePadClick((Pad3Item) target, (PadBean) argument, view);
                break;
            case 2:
                Pad4Item.forwardPadRecycleClick((Pad4Item) target, (String) argument, view);
                break;
            default:
                // Any action above 2 or below 0 lands here and needs a ModifyUserFragment target
                // and a SwipeMenuLayout argument, otherwise the cast throws ClassCastException.
                ModifyUserFragment.onDeleteUserClick((ModifyUserFragment) target, (SwipeMenuLayout) argument, view);
                break;
        }
    }
}
