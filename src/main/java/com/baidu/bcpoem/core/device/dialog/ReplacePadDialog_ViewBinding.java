/*
 * Binds ReplacePadDialog's checkbox, check row, cancel and OK views from the inflated layout.
 * Clicks on the check row, cancel and OK go to the dialog's onViewClicked(View). The three
 * clickable views are also kept here so unbind() can detach their listeners after nulling the
 * dialog's fields. unbind() may run only once; a second call throws IllegalStateException.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class ReplacePadDialog_ViewBinding implements Unbinder {
    private ReplacePadDialog target;
    /**
     * These references exist only so unbind() can remove the listeners, which capture the dialog.
     */
    private View mCheckShowBarView;
    private View mCancelClickView;
    private View mOkClickView;

    public ReplacePadDialog_ViewBinding(final ReplacePadDialog target, View source) {
        this.target = target;

        // The checkbox is bound without a click listener; the dialog reads its checked state when
        // OK is tapped.
        target.mCheckBox = Utils.castView(Utils.findRequiredView(source, R.id.check_box, "field 'mCheckBox'"), R.id.check_box, "field 'mCheckBox'", CheckBox.class);
        // A missing id or a view of another class throws at bind time, and the quoted text names
        // the field and handler in the message.
        View viewSource = Utils.findRequiredView(source, R.id.check_show_bar, "field 'mCheckShowBar' and method 'onViewClicked'");
        target.mCheckShowBar = Utils.castView(viewSource, R.id.check_show_bar, "field 'mCheckShowBar'", LinearLayout.class);
        mCheckShowBarView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelView' and method 'onViewClicked'");
        target.mCancelView = Utils.castView(viewSource, R.id.tv_cancel, "field 'mCancelView'", TextView.class);
        mCancelClickView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_ok, "field 'mOkView' and method 'onViewClicked'");
        target.mOkView = Utils.castView(viewSource, R.id.tv_ok, "field 'mOkView'", TextView.class);
        mOkClickView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReplacePadDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() throw before it touches the already-null
        // view fields.
        this.target = null;

        target.mCheckBox = null;
        target.mCheckShowBar = null;
        target.mCancelView = null;
        target.mOkView = null;

        mCheckShowBarView.setOnClickListener(null);
        mCheckShowBarView = null;
        mCancelClickView.setOnClickListener(null);
        mCancelClickView = null;
        mOkClickView.setOnClickListener(null);
        mOkClickView = null;
    }
}
