/*
 * Supplies one reusable touch listener per screen as a preallocated constant that forwards onTouch
 * to a static method on the matching adapter, presenter or activity. The instances hold no
 * per-view state, so one object can be attached to many views. The boolean returned by the target
 * decides whether the touch is consumed.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.bcpoem.core.device.biz.play.advertisement.PlayAdvertisePresenter;
import com.baidu.bcpoem.core.transaction.activity.OrderListActivity;
import com.baidu.bcpoem.core.transaction.biz.loglist.ActiveLogListPresenter;
import com.baidu.bcpoem.core.user.biz.bindphone.message.MessageListPresenter;

public final class SharedTouchListener implements View.OnTouchListener {

    /**
     * The constants use kinds 0 through 4, in the same order as the switch cases in onTouch.
     */
    public static final SharedTouchListener UPLOAD_LIST = new SharedTouchListener(0);
    public static final SharedTouchListener PLAY_ADVERTISE = new SharedTouchListener(1);
    public static final SharedTouchListener ORDER_LIST = new SharedTouchListener(2);
    public static final SharedTouchListener ACTIVE_LOG = new SharedTouchListener(3);
    public static final SharedTouchListener MESSAGE_LIST = new SharedTouchListener(4);
    public final int kind;

    public SharedTouchListener(int type) {
        this.kind = type;
    }

    @Override
    public final boolean onTouch(View p, MotionEvent p2) {
        // Each case passes the view and event straight through and returns the target's boolean
        // unchanged.
        switch (this.kind) {
            case 0: return UploadListAdapter.dispatchGroupTouch(p, p2);
            case 1: return PlayAdvertisePresenter.consumeTouch(p, p2);
            case 2: return OrderListActivity.ignoreTouchOnFailure(p, p2);
            case 3: return ActiveLogListPresenter.consumeTouch(p, p2);
            // Kind 4, and any other value given to the public constructor, falls through to the
            // message list handler.
            default: return MessageListPresenter.onTouchIgnore(p, p2);
        }
    }
}
