/*
 * Connects BatchOpSelectPadsActivity's annotated fields to views in its layout and routes submit
 * taps to its onClick. The constructor looks up four views under the given root and casts each to
 * its field type. It also keeps the submit view so unbind can remove its listener. unbind clears
 * the fields and the listener once; a second call throws.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class BatchOpSelectPadsActivity_ViewBinding implements Unbinder {
    private BatchOpSelectPadsActivity target;

    private View tvSubmitView;

    @UiThread
    public BatchOpSelectPadsActivity_ViewBinding(BatchOpSelectPadsActivity target) {
        // Uses the window's decor view as root, so it must run after the content layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatchOpSelectPadsActivity_ViewBinding(final BatchOpSelectPadsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so the layout and the
        // fields must stay in step.
        view = Utils.findRequiredView(source, R.id.ll_batch_op, "field 'llBatchOp'");
        target.llBatchOp = Utils.castView(view, R.id.ll_batch_op, "field 'llBatchOp'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_selected_tip, "field 'tvSelectedTip'");
        target.tvSelectedTip = Utils.castView(view, R.id.tv_selected_tip, "field 'tvSelectedTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // The debouncing listener drops repeat taps at this level, before the activity's own
        // ClickUtil check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_warn, "field 'tvWarn'");
        target.tvWarn = Utils.castView(view, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    }

    @Override
    public void unbind() {
        BatchOpSelectPadsActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind, which would otherwise reach the already-nulled
            // tvSubmitView.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBatchOp = null;
        target.tvSelectedTip = null;
        target.tvSubmit = null;
        target.tvWarn = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
