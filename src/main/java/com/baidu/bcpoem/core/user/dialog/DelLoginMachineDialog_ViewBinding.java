/*
 * Binds DelLoginMachineDialog's OK and Cancel TextViews from the inflated view and routes both
 * clicks to its onViewClicked through ButterKnife's debouncing listener. unbind undoes this and
 * may run only once.
 */
package com.baidu.bcpoem.core.user.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class DelLoginMachineDialog_ViewBinding implements Unbinder {
    private DelLoginMachineDialog target;

    /**
     * Kept so that unbind can remove the click listeners.
     */
    private View tvOkView;
    private View tvCancelView;

    @UiThread
    public DelLoginMachineDialog_ViewBinding(DelLoginMachineDialog target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming the field and method if the layout lacks the view.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DelLoginMachineDialog target = this.target;
        // A second unbind throws here, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOk = null;
        target.tvCancel = null;

        // Clearing the listeners stops a click after unbind from reaching the released dialog.
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
