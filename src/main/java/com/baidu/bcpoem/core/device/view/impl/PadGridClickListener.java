/*
 * Routes clicks from PadGridListFragment views to one of two static callbacks on that fragment,
 * chosen by the action code fixed at construction, and passes the fragment and the clicked view
 * through unchanged.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.view.View;

/**
 * 用于合并PadGridListFragment中相关的OnClickListener。
 */
public final class PadGridClickListener implements View.OnClickListener {
    /**
     * 需要执行的动作的标识。
     */
    public final int action;

    /**
     * 持有的PadGridListFragment的引用，可供方法回调。
     */
    public final PadGridListFragment fragment;

    /**
     * 构造方法。
     *
     * @param fragment 持有的PadGridListFragment的引用，可供方法回调。
     * @param action 需要执行的动作的标识。
     */
    public PadGridClickListener(PadGridListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 runs the retry-load callback; every other value, not just 1, falls through
        // to the no-pad add callback.
        switch (action) {
            case 0:
                PadGridListFragment.callRetryLoad(fragment, view);
                break;
            default:
                PadGridListFragment.callNoPadAdd(fragment, view);
                break;
        }
    }
}
