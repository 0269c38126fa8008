/*
 * Routes clicks from PadListFragment views to one of two static callbacks on that fragment, chosen
 * by the action code fixed at construction, and passes the fragment and the clicked view through.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.view.View;

/**
 * 用于合并PadListFragment中相关的OnClickListener。
 */
public final class PadListClickListener implements View.OnClickListener {
    /**
     * 需要执行的动作的标识。
     */
    public final int action;

    /**
     * 持有的PadListFragment的引用，可供方法回调。
     */
    public final PadListFragment fragment;

    /**
     * 构造方法。
     *
     * @param fragment 持有的PadListFragment的引用，可供方法回调。
     * @param action 需要执行的动作的标识。
     */
    public PadListClickListener(PadListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 runs the free-trial binding callback; any other value runs the load-fault
        // retry callback.
        switch (action) {
            case 0:
                PadListFragment.onBindFreeTrialClick(fragment, view);
                break;
            default:
                PadListFragment.onLoadFaultRetryClick(fragment, view);
                break;
        }
    }
}
