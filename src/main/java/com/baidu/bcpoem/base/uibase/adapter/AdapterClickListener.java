/*
 * Click listener that stores a target, one argument and an action code, and on each click casts
 * target and argument to the types that action expects and passes them, with the clicked view, to
 * one static handler.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.core.device.biz.padgrid.Pad2Item;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad3Item;
import com.baidu.bcpoem.core.device.widget.DeviceRelativeLayout;
import com.baidu.bcpoem.core.transaction.adapter.SegmentPriceAdapter;
import com.baidu.bcpoem.core.transaction.bean.SegmentPrice;

/**
 * 按action把点击事件转发给对应的处理方法
 */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 3 pick a named handler, and any other value falls to the
     * default branch.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public AdapterClickListener(Object target, Object argument, int action) {
        super();
        this.action = action;
        this.target = target;
        this.argument = argument;


    }

    @Override
    public final void onClick(View view) {
        // target and argument must match the casts of the chosen branch, or the click throws
        // ClassCastException; for example action 1 needs a Pad2Item target and a String argument.
        switch (action) {
            case 0:
                BaseRvAdapter.dispatchItemClick((BaseRvAdapter) target, (RecyclerView.ViewHolder) argument, view);
                break;
            case 1:
                Pad2Item.dispatchTextClick((Pad2Item) target, (String) argument, view);
                break;
            case 2:
                Pad3Item.onAuthTerminatedPadRemoveClick((Pad3Item) target, (String) argument, view);
                break;
            case 3:
                DeviceRelativeLayout.forwardCopyClick((DeviceRelativeLayout) target, (DeviceRelativeLayout.OnCopyClickListener) argument, view);
                break;
            default:
                SegmentPriceAdapter.dispatchPriceClick((SegmentPriceAdapter) target, (SegmentPrice) argument, view);
                break;
        }
    }
}
