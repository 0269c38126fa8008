/*
 * Wires AddActivationPadFragment's public view fields to the views in the source layout, looking
 * each one up by id and casting it to the declared widget type. findRequiredView and castView fail
 * with an IllegalStateException naming the field when a view is missing or of the wrong type, so
 * the layout must contain every listed id. The apply and rl_up_down_show views are kept in fields
 * only so unbind can detach their listeners.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

/**
 * Binds the fragment's views and routes both clicks to onViewClicked through
 * DebouncingOnClickListener. unbind reverses all of it.
 */
public class AddActivationPadFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that as the already-cleared marker.
     */
    private AddActivationPadFragment target;

    private View applyView, upDownShowView;

    public AddActivationPadFragment_ViewBinding(final AddActivationPadFragment target, View source) {
        this.target = target;

        target.mActivationCode = Utils.castView(Utils.findRequiredView(source, R.id.activation_code, "field 'mActivationCode'"), R.id.activation_code, "field 'mActivationCode'", EditText.class);
        // The description string is only used in the error message if the id is absent from the
        // layout.
        applyView = Utils.findRequiredView(source, R.id.apply, "field 'mApply' and method 'onViewClicked'");
        target.mApply = Utils.castView(applyView, R.id.apply, "field 'mApply'", Button.class);
        applyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mProgress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'mProgress'"), R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mIvUpDownShow = Utils.castView(Utils.findRequiredView(source, R.id.iv_up_down_show, "field 'mIvUpDownShow'"), R.id.iv_up_down_show, "field 'mIvUpDownShow'", ImageView.class);
        target.mRlHintContent = Utils.castView(Utils.findRequiredView(source, R.id.rl_hint_content, "field 'mRlHintContent'"), R.id.rl_hint_content, "field 'mRlHintContent'", RelativeLayout.class);
        target.mTvAddActivationCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_activation_code, "field 'mTvAddActivationCode'"), R.id.tv_add_activation_code, "field 'mTvAddActivationCode'", TextView.class);
        // This view has no field on the fragment; it is looked up only to attach the click
        // listener.
        upDownShowView = Utils.findRequiredView(source, R.id.rl_up_down_show, "method 'onViewClicked'");
        upDownShowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddActivationPadFragment target = this.target;
        // A second unbind call throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivationCode = null;
        target.mApply = null;
        target.mProgress = null;
        target.mIvUpDownShow = null;
        target.mRlHintContent = null;
        target.mTvAddActivationCode = null;

        // Listeners are removed so the views no longer hold references to the fragment through the
        // anonymous listeners.
        applyView.setOnClickListener(null);
        applyView = null;
        upDownShowView.setOnClickListener(null);
        upDownShowView = null;
    }
}
