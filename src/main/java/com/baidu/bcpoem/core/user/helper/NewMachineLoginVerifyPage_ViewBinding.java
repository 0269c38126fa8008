/*
 * Connects a NewMachineLoginVerifyPage to its inflated layout. The constructor finds each required
 * view by id under the source view, casts it to the field's type and stores it in the page's
 * public field. unbind sets all of those fields back to null.
 */
package com.baidu.bcpoem.core.user.helper;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.baidu.bcpoem.core.R;

public class NewMachineLoginVerifyPage_ViewBinding implements Unbinder {
    private NewMachineLoginVerifyPage target;

    /**
     * Each lookup fails with the given field description when the id is missing from the layout or
     * has the wrong type, so the layout must contain all eight ids.
     */
    public NewMachineLoginVerifyPage_ViewBinding(final NewMachineLoginVerifyPage target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'ivBack'");
        target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_sms_prompt, "field 'tvSmsPrompt'");
        target.tvSmsPrompt = Utils.castView(view, R.id.tv_sms_prompt, "field 'tvSmsPrompt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vcivCode, "field 'vcivCode'");
        target.vcivCode = Utils.castView(view, R.id.vcivCode, "field 'vcivCode'", VerificationCodeInputView.class);
        view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'");
        target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view = Utils.findRequiredView(source, R.id.load_layout, "field 'loadLayout'");
        target.loadLayout = Utils.castView(view, R.id.load_layout, "field 'loadLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
        target.ivLoading = Utils.castView(view, R.id.iv_loading, "field 'ivLoading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.all_pager_click, "field 'allPagerClick'");
        // No cast is needed here because the field is a plain View.
        target.allPagerClick = view;
    }

    @Override
    public void unbind() {
        NewMachineLoginVerifyPage target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        // After unbind, the page's null checks on these fields take effect.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
        target.tvSmsPrompt = null;
        target.vcivCode = null;
        target.tvCountDown = null;
        target.btnSubmit = null;
        target.loadLayout = null;
        target.ivLoading = null;
        target.allPagerClick = null;
    }
}
