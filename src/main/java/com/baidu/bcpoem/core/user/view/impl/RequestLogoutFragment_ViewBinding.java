/*
 * Binds RequestLogoutFragment's view fields and routes its clicks, in the Butter Knife style. The
 * constructor looks up each required view by id in the source view, casts it and stores it in the
 * fragment's public fields. The five clickable views also get a DebouncingOnClickListener that
 * forwards to onViewClicked, and they are kept here so unbind can detach them. unbind clears the
 * fragment's fields and those listeners, and may run only once per binding.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class RequestLogoutFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as already cleared.
     */
    private RequestLogoutFragment target;

    /**
     * Views given a click listener, held only so unbind can remove that listener.
     */
    private View countDownView;
    private View nextStep1View;
    private View nextStepCommitView;
    private View nextStepCancleView;
    private View nextStepSuccessView;

    public RequestLogoutFragment_ViewBinding(final RequestLogoutFragment target, View source) {
        this.target = target;

        // findRequiredView throws with the quoted field description when the id is missing from
        // the layout, and castView throws when the view is not of the stated class.
        target.llLogoutStep1 = Utils.castView(Utils.findRequiredView(source, R.id.ll_logout_step1, "field 'llLogoutStep1'"), R.id.ll_logout_step1, "field 'llLogoutStep1'", LinearLayout.class);
        target.llLogoutStep2 = Utils.castView(Utils.findRequiredView(source, R.id.ll_logout_step2, "field 'llLogoutStep2'"), R.id.ll_logout_step2, "field 'llLogoutStep2'", LinearLayout.class);
        target.llLogoutStep3 = Utils.castView(Utils.findRequiredView(source, R.id.ll_logout_step3, "field 'llLogoutStep3'"), R.id.ll_logout_step3, "field 'llLogoutStep3'", LinearLayout.class);
        target.tvLogoutPhone = Utils.castView(Utils.findRequiredView(source, R.id.user_logout_phone, "field 'tvLogoutPhone'"), R.id.user_logout_phone, "field 'tvLogoutPhone'", TextView.class);
        target.etLogoutHint = Utils.castView(Utils.findRequiredView(source, R.id.user_logout_hint, "field 'etLogoutHint'"), R.id.user_logout_hint, "field 'etLogoutHint'", EditText.class);
        // tvCountDown is both a field and a click source, so one lookup serves both, and the
        // description names the field and the method.
        View view = Utils.findRequiredView(source, R.id.user_count_down, "field 'tvCountDown' and method 'onViewClicked'");
        target.tvCountDown = Utils.castView(view, R.id.user_count_down, "field 'tvCountDown'", TextView.class);
        
        countDownView = view;
        // The clicked view is passed on unchanged, so onViewClicked tells the five sources apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickV) {
                target.onViewClicked(clickV);
            }
        });
        // view is reused for each lookup, because the previous view has already been saved in its
        // own field.
        view = Utils.findRequiredView(source, R.id.next_step1, "field 'btNextStep1' and method 'onViewClicked'");
        target.btNextStep1 = Utils.castView(view, R.id.next_step1, "field 'btNextStep1'", Button.class);
        
        nextStep1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickV) {
                target.onViewClicked(clickV);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_step_commit, "field 'btNextStepCommit' and method 'onViewClicked'");
        target.btNextStepCommit = Utils.castView(view, R.id.next_step_commit, "field 'btNextStepCommit'", Button.class);
        
        nextStepCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickV) {
                target.onViewClicked(clickV);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_step_cancle, "field 'btNextStepCancle' and method 'onViewClicked'");
        target.btNextStepCancle = Utils.castView(view, R.id.next_step_cancle, "field 'btNextStepCancle'", Button.class);
        
        nextStepCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickV) {
                target.onViewClicked(clickV);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_step_success, "field 'btNextStepSuccess' and method 'onViewClicked'");
        target.btNextStepSuccess = Utils.castView(view, R.id.next_step_success, "field 'btNextStepSuccess'", Button.class);
        
        nextStepSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickV) {
                target.onViewClicked(clickV);
            }
        });
    }

    @Override
    public void unbind() {
        RequestLogoutFragment target = this.target;
        // A second call throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets fragment code such as the countdown finish callback see that the
        // view is gone.
        target.llLogoutStep1 = null;
        target.llLogoutStep2 = null;
        target.llLogoutStep3 = null;
        target.tvLogoutPhone = null;
        target.etLogoutHint = null;
        target.tvCountDown = null;
        target.btNextStep1 = null;
        target.btNextStepCommit = null;
        target.btNextStepCancle = null;
        target.btNextStepSuccess = null;

        // Removing each listener stops these views from calling back into the fragment.
        countDownView.setOnClickListener(null);
        countDownView = null;
        
        nextStep1View.setOnClickListener(null);
        nextStep1View = null;
        
        nextStepCommitView.setOnClickListener(null);
        nextStepCommitView = null;
        
        nextStepCancleView.setOnClickListener(null);
        nextStepCancleView = null;
        
        nextStepSuccessView.setOnClickListener(null);
        nextStepSuccessView = null;
    }
}
