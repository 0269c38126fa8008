/*
 * Binds the activity's view fields to views found under a root view and clears them again on
 * unbind. Most fields are looked up with findViewById and may end up null if the layout lacks
 * them, which is why the activity checks them before use. ivStatusImg and llCloudPhone must exist,
 * or binding fails.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so every view in the activity's layout can be
     * found.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        // castView on a findViewById result leaves the field null when the id is absent, and
        // throws only when the view has the wrong type.
        target.mTvPurchaseResult = Utils.castView(source.findViewById(R.id.tv_purchase_result),
                R.id.tv_purchase_result, "field 'mTvPurchaseResult'",
                TextView.class);
        target.mTvOrderNo = Utils.castView(source.findViewById(R.id.tvOrderNo),
                R.id.tvOrderNo, "field 'mTvOrderNo'", TextView.class);
        target.mIvCopyOrderNo = Utils.castView(source.findViewById(R.id.iv_copy_order_no),
                R.id.iv_copy_order_no, "field 'mIvCopyOrderNo'", ImageView.class);
        target.mTvDevTime = Utils.castView(source.findViewById(R.id.tvDevTime),
                R.id.tvDevTime, "field 'mTvDevTime'", TextView.class);
        target.mTvPurchaseType = Utils.castView(source.findViewById(R.id.tvPurchaseType),
                R.id.tvPurchaseType, "field 'mTvPurchaseType'", TextView.class);
        target.mTvSetMenu = Utils.castView(source.findViewById(R.id.tvSetMenu),
                R.id.tvSetMenu, "field 'mTvSetMenu'", TextView.class);
        target.mTvActualPaid = Utils.castView(source.findViewById(R.id.tvActualPaid),
                R.id.tvActualPaid, "field 'mTvActualPaid'", TextView.class);
        target.mTvCount = Utils.castView(source.findViewById(R.id.tv_count),
                R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvName = Utils.castView(source.findViewById(R.id.tv_names),
                R.id.tv_names, "field 'mTvName'", TextView.class);
        target.mTvLook = Utils.castView(source.findViewById(R.id.tv_look),
                R.id.tv_look, "field 'mTvLook'", TextView.class);
        target.mTvPayWay = Utils.castView(source.findViewById(R.id.tvPayWay),
                R.id.tvPayWay, "field 'mTvPayWay'", TextView.class);
        target.tvFunction = Utils.castView(source.findViewById(R.id.tv_function),
                R.id.tv_function, "field 'tvFunction'", TextView.class);
        target.llRepay = Utils.castView(source.findViewById(R.id.ll_repay),
                R.id.ll_repay, "field 'llRepay'", LinearLayout.class);
        // findRequiredView throws when the id is absent, so a layout without this view fails at
        // binding time.
        target.ivStatusImg = Utils.castView(
                Utils.findRequiredView(source, R.id.iv_status_img, "field 'ivStatusImg'"),
                R.id.iv_status_img, "field 'ivStatusImg'", ImageView.class);
        target.llCloudPhone = Utils.castView(
                Utils.findRequiredView(source, R.id.ll_cloud_phone, "field 'llCloudPhone'"),
                R.id.ll_cloud_phone, "field 'llCloudPhone'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because the first call sets target to null.
        OrderDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the state check above always sees a
        // finished unbind.
        this.target = null;

        // Each bound field is set back to null so the activity no longer refers to its views.
        target.mTvPurchaseResult = null;
        target.mTvOrderNo = null;
        target.mIvCopyOrderNo = null;
        target.mTvDevTime = null;
        target.mTvPurchaseType = null;
        target.mTvSetMenu = null;
        target.mTvActualPaid = null;
        target.mTvCount = null;
        target.mTvName = null;
        target.mTvLook = null;
        target.mTvPayWay = null;
        target.tvFunction = null;
        target.llRepay = null;
        target.ivStatusImg = null;
        target.llCloudPhone = null;
    }
}
