/*
 * A click listener that carries an item position and forwards clicks, with that position and the
 * clicked view, to one of four owners chosen by id: UploadManageActivity for 0,
 * PlayerGroupTabAdapter for 1, PaySelectionAdapter for 2, and SetMealAdapter for any other id.
 * Creating one instance per item fixes each view's position at bind time.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;

import com.baidu.bcpoem.core.device.adapter.PlayerGroupTabAdapter;
import com.baidu.bcpoem.core.transaction.adapter.PaySelectionAdapter;
import com.baidu.bcpoem.core.transaction.adapter.SetMealAdapter;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which handler the callback is forwarded to.
    public final int id;
    public final Object target;
    /**
     * Stored at construction and never refreshed, e.g. a listener built with position 3 always
     * reports 3.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                UploadManageActivity.runTabClick((UploadManageActivity) this.target, this.position, view);
                return;
            case 1:
                PlayerGroupTabAdapter.onTabClick((PlayerGroupTabAdapter) this.target, this.position, view);
                return;
            case 2:
                PaySelectionAdapter.handleItemClick((PaySelectionAdapter) this.target, this.position, view);
                return;
            default:
                SetMealAdapter.dispatchPositionClick((SetMealAdapter) this.target, this.position, view);
                return;
        }
    }

    public ViewClickListener(Object obj, int position, int id) {
        this.id = id;
        this.target = obj;
        this.position = position;
    }
}
