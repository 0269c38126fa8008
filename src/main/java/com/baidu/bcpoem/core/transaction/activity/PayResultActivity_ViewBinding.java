/*
 * Binds a PayResultActivity's views to its fields and click handler, and can later undo that
 * binding. The constructor looks up each required view under a root view, casts it to the field's
 * type and stores it on the activity. The result button and the close icon both send debounced
 * clicks to the activity's onViewClicked. unbind clears those fields and removes both listeners,
 * and it may run only once after construction.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class PayResultActivity_ViewBinding implements Unbinder {
    private PayResultActivity target;

    /**
     * Kept separately so unbind can still remove the listener after target.mResultBtn has been set
     * to null.
     */
    private View viewResultBtn;

    /**
     * The close icon has no field on the activity, so this reference is the only handle for
     * removing its listener.
     */
    private View viewIconClose;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * in place or the required lookups below fail.
     */
    public PayResultActivity_ViewBinding(PayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source, and the description
        // string names the missing field in that error.
        view = Utils.findRequiredView(source, R.id.icon_msg_tip, "field 'iconMsgTip'");
        target.iconMsgTip = Utils.castView(view, R.id.icon_msg_tip, "field 'iconMsgTip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvPayStatus, "field 'tvPayStatus'");
        target.tvPayStatus = Utils.castView(view, R.id.tvPayStatus, "field 'tvPayStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvPayWay, "field 'tvPayWay'");
        target.tvPayWay = Utils.castView(view, R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = Utils.castView(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvPriceDesc, "field 'tvPriceDesc'");
        target.tvPriceDesc = Utils.castView(view, R.id.tvPriceDesc, "field 'tvPriceDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_pay_normal_status, "field 'layoutPayNormalStatus'");
        target.layoutPayNormalStatus = Utils.castView(view, R.id.layout_pay_normal_status, "field 'layoutPayNormalStatus'", LinearLayout.class);
        // The description names both the field and the handler because this one view feeds both.
        view = Utils.findRequiredView(source, R.id.result_btn, "field 'mResultBtn' and method 'onViewClicked'");
        target.mResultBtn = Utils.castView(view, R.id.result_btn, "field 'mResultBtn'", Button.class);
        viewResultBtn = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_close, "method 'onViewClicked'");
        viewIconClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PayResultActivity target = this.target;
        // A second call throws here, so unbind is not idempotent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown so that any repeated call fails the check above.
        this.target = null;

        target.iconMsgTip = null;
        target.tvPayStatus = null;
        target.tvPayWay = null;
        target.tvPrice = null;
        target.tvPriceDesc = null;
        target.layoutPayNormalStatus = null;
        target.mResultBtn = null;

        // Each listener is removed before its reference is dropped, so the views stop holding a
        // callback that captures the activity.
        viewResultBtn.setOnClickListener(null);
        viewResultBtn = null;
        viewIconClose.setOnClickListener(null);
        viewIconClose = null;
    }
}
