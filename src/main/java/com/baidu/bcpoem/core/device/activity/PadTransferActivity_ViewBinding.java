/*
 * Wires the views of a device transfer screen into fields of a PadTransferActivity and sends
 * clicks on nine of them to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id under a root view, casts it to the field's declared type and stores it
 * on the activity. Clickable views are also kept in this object's own fields. unbind reverses
 * this: it clears the activity's view fields, detaches every click listener and drops the held
 * views, and it may run only once per binding.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.baidu.bcpoem.core.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PadTransferActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private PadTransferActivity target;

    /**
     * Each of these fields holds a clickable view so that unbind can remove its listener. The view
     * is kept here whether or not the activity also has a field for it.
     */
    private View viewLlSelectReset;
    private View viewRlSelect;
    private View viewNextStepSuccess;
    private View viewNextSmsSuccess;
    private View viewAdTime;
    private View viewBack;
    private View viewLlNewInfo;
    private View viewAgreeToTerms;
    private View viewTransferIdCopy;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's window. The content view must already be set, or the first required lookup fails.
     */
    public PadTransferActivity_ViewBinding(PadTransferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws IllegalStateException, naming the quoted description, when an id is
     * absent. castView throws when the view is not of the requested class. So a layout that lacks
     * any of these ids, or uses another widget type, stops binding at the first bad entry, and the
     * fields assigned before it stay set.
     */
    public PadTransferActivity_ViewBinding(final PadTransferActivity target, View source) {
        this.target = target;

        target.tvSelectedCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_count, "field 'tvSelectedCount'"), R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
        target.tvSelectedName = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_name, "field 'tvSelectedName'"), R.id.tv_selected_name, "field 'tvSelectedName'", TextView.class);
        target.tvDeviceNames = Utils.castView(Utils.findRequiredView(source, R.id.tv_device_names, "field 'tvDeviceNames'"), R.id.tv_device_names, "field 'tvDeviceNames'", TextView.class);
        target.llSelectPad = Utils.castView(Utils.findRequiredView(source, R.id.ll_select_pad, "field 'llSelectPad'"), R.id.ll_select_pad, "field 'llSelectPad'", LinearLayout.class);
        target.llDeviceNames = Utils.castView(Utils.findRequiredView(source, R.id.ll_device_names, "field 'llDeviceNames'"), R.id.ll_device_names, "field 'llDeviceNames'", LinearLayout.class);
        // This local shadows the field of the same name, so the field is written through this. two
        // lines below. The same view object serves as the activity field and as the listener
        // holder.
        View viewLlSelectReset = Utils.findRequiredView(source, R.id.ll_select_reset, "field 'llSelectReset' and method 'onViewClicked'");
        target.llSelectReset = Utils.castView(viewLlSelectReset, R.id.ll_select_reset, "field 'llSelectReset'", LinearLayout.class);
        this.viewLlSelectReset = viewLlSelectReset;
        // DebouncingOnClickListener only forwards to doClick, so every click handler in this class is
        // subject to whatever debounce that class applies. Every view sends the same
        // onViewClicked, and the activity must tell them apart by id.
        viewLlSelectReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewRlSelect = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
        target.rlSelect = Utils.castView(viewRlSelect, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        this.viewRlSelect = viewRlSelect;
        viewRlSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etInputPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_input_phone, "field 'etInputPhone'"), R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
        target.tvSelectReset = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_reset, "field 'tvSelectReset'"), R.id.tv_select_reset, "field 'tvSelectReset'", TextView.class);
        target.cbAgreeToTerms = Utils.castView(Utils.findRequiredView(source, R.id.cb_agree_to_terms, "field 'cbAgreeToTerms'"), R.id.cb_agree_to_terms, "field 'cbAgreeToTerms'", CheckBox.class);
        // The field name and the id differ here, btNextStepSuccess against next_step_success, so a
        // rename in the layout or the activity must be matched in this line.
        View viewNextStep_success = Utils.findRequiredView(source, R.id.next_step_success, "field 'btNextStepSuccess' and method 'onViewClicked'");
        target.btNextStepSuccess = Utils.castView(viewNextStep_success, R.id.next_step_success, "field 'btNextStepSuccess'", Button.class);
        this.viewNextStepSuccess = viewNextStep_success;
        viewNextStep_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewNextSmsSuccess = Utils.findRequiredView(source, R.id.next_sms_success, "field 'btNextSmsSuccess' and method 'onViewClicked'");
        target.btNextSmsSuccess = Utils.castView(viewNextSmsSuccess, R.id.next_sms_success, "field 'btNextSmsSuccess'", Button.class);
        this.viewNextSmsSuccess = viewNextSmsSuccess;
        viewNextSmsSuccess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These four targets are typed as ViewGroup, so any container class in the layout
        // satisfies the cast for these ids.
        target.mLayoutVerfication = Utils.castView(Utils.findRequiredView(source, R.id.ll_verfication, "field 'mLayoutVerfication'"), R.id.ll_verfication, "field 'mLayoutVerfication'", ViewGroup.class);
        target.rlTransferInput = Utils.castView(Utils.findRequiredView(source, R.id.rl_transfer_input, "field 'rlTransferInput'"), R.id.rl_transfer_input, "field 'rlTransferInput'", ViewGroup.class);
        target.llTransferSuccess = Utils.castView(Utils.findRequiredView(source, R.id.ll_transfer_success, "field 'llTransferSuccess'"), R.id.ll_transfer_success, "field 'llTransferSuccess'", ViewGroup.class);
        target.mVcivCode = Utils.castView(Utils.findRequiredView(source, R.id.vcivCode, "field 'mVcivCode'"), R.id.vcivCode, "field 'mVcivCode'", VerificationCodeInputView.class);
        target.mSmsPrompt = Utils.castView(Utils.findRequiredView(source, R.id.tv_sms_prompt, "field 'mSmsPrompt'"), R.id.tv_sms_prompt, "field 'mSmsPrompt'", TextView.class);
        // The countdown text view is clickable as well. Inside doClick, the parameter named view
        // is the clicked view passed in, and it shadows this local.
        View view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mAdTime' and method 'onViewClicked'");
        target.mAdTime = Utils.castView(view, R.id.tv_count_down, "field 'mAdTime'", TextView.class);
        this.viewAdTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mAccountValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_transfer_account_value, "field 'mAccountValue'"), R.id.tv_transfer_account_value, "field 'mAccountValue'", TextView.class);
        target.mPhoneCountValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_transfer_phone_count_value, "field 'mPhoneCountValue'"), R.id.tv_transfer_phone_count_value, "field 'mPhoneCountValue'", TextView.class);
        target.mIdValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_transfer_id_value, "field 'mIdValue'"), R.id.tv_transfer_id_value, "field 'mIdValue'", TextView.class);
        target.mTimeValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_transfer_time_value, "field 'mTimeValue'"), R.id.tv_transfer_time_value, "field 'mTimeValue'", TextView.class);

        // From here on the views are bound only for clicks, and the activity has no fields for
        // them. No local shadows them, so they are assigned straight to this object's fields.
        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewLlNewInfo = Utils.findRequiredView(source, R.id.ll_new_info, "method 'onViewClicked'");
        viewLlNewInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewAgreeToTerms = Utils.findRequiredView(source, R.id.tv_agree_to_terms, "method 'onViewClicked'");
        viewAgreeToTerms.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewTransferIdCopy = Utils.findRequiredView(source, R.id.tv_transfer_id_copy, "method 'onViewClicked'");
        viewTransferIdCopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        PadTransferActivity target = this.target;
        // The field is cleared on the next line before any other work, so a second call finds
        // target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released while the activity object lives
        // on. The activity must not read these fields after unbind.
        target.tvSelectedCount = null;
        target.tvSelectedName = null;
        target.tvDeviceNames = null;
        target.llSelectPad = null;
        target.llDeviceNames = null;
        target.llSelectReset = null;
        target.rlSelect = null;
        target.etInputPhone = null;
        target.tvSelectReset = null;
        target.cbAgreeToTerms = null;
        target.btNextStepSuccess = null;
        target.btNextSmsSuccess = null;
        target.mLayoutVerfication = null;
        target.rlTransferInput = null;
        target.llTransferSuccess = null;
        target.mVcivCode = null;
        target.mSmsPrompt = null;
        target.mAdTime = null;
        target.mAccountValue = null;
        target.mPhoneCountValue = null;
        target.mIdValue = null;
        target.mTimeValue = null;
        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the activity. The held view fields are dropped afterward. This relies on the
        // constructor having finished, since every one of these fields must be non-null here.
        this.viewLlSelectReset.setOnClickListener(null);
        this.viewLlSelectReset = null;
        this.viewRlSelect.setOnClickListener(null);
        this.viewRlSelect = null;
        this.viewNextStepSuccess.setOnClickListener(null);
        this.viewNextStepSuccess = null;
        this.viewNextSmsSuccess.setOnClickListener(null);
        this.viewNextSmsSuccess = null;
        this.viewAdTime.setOnClickListener(null);
        this.viewAdTime = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewLlNewInfo.setOnClickListener(null);
        this.viewLlNewInfo = null;
        this.viewAgreeToTerms.setOnClickListener(null);
        this.viewAgreeToTerms = null;
        this.viewTransferIdCopy.setOnClickListener(null);
        this.viewTransferIdCopy = null;
    }
}
