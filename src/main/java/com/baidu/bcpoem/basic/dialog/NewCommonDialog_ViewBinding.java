/*
 * Connects NewCommonDialog's public view fields to the matching views in its inflated layout, and
 * routes taps on the hint text, Cancel and OK to onViewClicked. The constructor looks up each id
 * in the source view and throws if a required view is missing or has the wrong type. unbind clears
 * the fields and click listeners and may be called only once.
 */
package com.baidu.bcpoem.basic.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.basic.R;

public class NewCommonDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private NewCommonDialog target;

    /**
     * Kept so unbind can remove the click listeners it attached.
     */
    private View tvCheckHintView;
    private View cancelClickView;
    private View okClickView;

    public NewCommonDialog_ViewBinding(final NewCommonDialog target, View source) {
        this.target = target;


        int titleContent = R.id.title_content;
        target.titleContent = Utils.castView(Utils.findRequiredView(source, titleContent, "field 'titleContent'"),titleContent,"field 'titleContent'", TextView.class);

        int llContent = R.id.ll_content;
        target.llContent = Utils.castView(Utils.findRequiredView(source, llContent, "field 'llContent'"),llContent,"field 'llContent'", LinearLayout.class);

        int msgContent = R.id.msg_content;
        target.msgContent = Utils.castView(Utils.findRequiredView(source, msgContent, "field 'msgContent'"),msgContent,"field 'msgContent'", TextView.class);

        int checkShowBar = R.id.check_show_bar;
        target.checkShowBar = Utils.castView(Utils.findRequiredView(source, checkShowBar, "field 'checkShowBar'"),checkShowBar,"field 'checkShowBar'", LinearLayout.class);

        int checkBox = R.id.check_box;
        target.checkBox = Utils.castView(Utils.findRequiredView(source, checkBox, "field 'checkBox'"),checkBox,"field 'checkBox'", CheckBox.class);

        int tvCheckHint = R.id.tv_check_hint;
        // The description text names both the field and the method, so a missing view is reported
        // for both uses.
        View tvCheckHintView = Utils.findRequiredView(source, tvCheckHint, "field 'tvCheckHint' and method 'onViewClicked'");
        target.tvCheckHint = Utils.castView(tvCheckHintView,tvCheckHint,"field 'tvCheckHint'", TextView.class);
        this.tvCheckHintView = tvCheckHintView;
        // The debouncing listener drops rapid repeat clicks before forwarding; onViewClicked also
        // runs its own fast-double-click check.
        tvCheckHintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        int cancel = R.id.cancel;
        View cancelView = Utils.findRequiredView(source, cancel, "field 'cancelView' and method 'onViewClicked'");
        target.cancelView = Utils.castView(cancelView,cancel,"field 'cancelView'", TextView.class);
        this.cancelClickView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        int ok = R.id.ok;
        View okView = Utils.findRequiredView(source, ok, "field 'okView' and method 'onViewClicked'");
        target.okView = Utils.castView(okView,ok,"field 'okView'", TextView.class);
        this.okClickView = okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }

    @Override
    public void unbind() {
        NewCommonDialog target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the dialog's views are null, which is what its null checks guard against.
        target.titleContent = null;
        target.llContent = null;
        target.msgContent = null;
        target.checkShowBar = null;
        target.checkBox = null;
        target.tvCheckHint = null;
        target.cancelView = null;
        target.okView = null;

        // Detaching the listeners stops the views from holding on to the dialog after unbinding.
        tvCheckHintView.setOnClickListener(null);
        tvCheckHintView = null;

        cancelClickView.setOnClickListener(null);
        cancelClickView = null;

        okClickView.setOnClickListener(null);
        okClickView = null;
    }
}
