/*
 * Binds the RecyclerView and the two TextViews of OrderPadAssignmentActivity by id, and clears
 * them again in unbind.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class OrderPadAssignmentActivity_ViewBinding implements Unbinder {
    private OrderPadAssignmentActivity target;

    /**
     * Uses the window's decor view as the root for the lookups, so the activity's content must
     * already be set.
     */
    public OrderPadAssignmentActivity_ViewBinding(OrderPadAssignmentActivity orderPadAssignmentActivity) {
        this(orderPadAssignmentActivity, orderPadAssignmentActivity.getWindow().getDecorView());
    }

    /**
     * Nulls the target and its three view fields. A second call finds the target already null and
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        OrderPadAssignmentActivity orderPadAssignmentActivity = this.target;
        if (orderPadAssignmentActivity != null) {
            this.target = null;
            orderPadAssignmentActivity.mRvList = null;
            orderPadAssignmentActivity.mTvCopy = null;
            orderPadAssignmentActivity.mTvRefund = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public OrderPadAssignmentActivity_ViewBinding(OrderPadAssignmentActivity orderPadAssignmentActivity, View view) {
        this.target = orderPadAssignmentActivity;
        // findRequiredView fails if the id is missing, and castView fails if the view has another
        // type; the quoted field name is used in those error messages.
        orderPadAssignmentActivity.mRvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'mRvList'"), R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        orderPadAssignmentActivity.mTvCopy = Utils.castView(Utils.findRequiredView(view, R.id.tv_copy, "field 'mTvCopy'"), R.id.tv_copy, "field 'mTvCopy'", TextView.class);
        orderPadAssignmentActivity.mTvRefund = Utils.castView(Utils.findRequiredView(view, R.id.tv_refund, "field 'mTvRefund'"), R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    }
}
