/*
 * Moves selected cloud phones to another account in two steps: an input page for the devices,
 * target account and reset choice, then a verification page for an SMS code. Selected devices
 * arrive through onActivityResult, and initView copies them into the count and name views. The
 * next-step button is enabled only while the terms box is checked; it calls sendSms, which checks
 * the input and shows a confirmation dialog whose confirm button asks the presenter to send the
 * SMS. The presenter replies through the PadTransferView callbacks, and a completed code enables
 * commitTransfer.
 */
package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.TransferWorkflow;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.bean.TransferSmsBean;
import com.baidu.bcpoem.core.device.presenter.impl.PadTransferPresenterImpl;
import com.baidu.bcpoem.core.device.view.PadTransferView;
import com.baidu.bcpoem.core.device.widget.DefaultPopupWindow;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.sys.ClipboardUtil;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.SmsTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PadTransferActivity extends BaseMvpActivity<PadTransferPresenterImpl> implements PadTransferView {

    /**
     * Extra key under which the device picker returns its list; onActivityResult reads the list
     * only when this key is present.
     */
    public static final String PARAM_SELECTED_PADS = "selectedPads";
    @BindView(R.id.tv_device_names)
    public TextView tvDeviceNames;
    @BindView(R.id.tv_selected_name)
    public TextView tvSelectedName;
    @BindView(R.id.et_input_phone)
    public EditText etInputPhone;
    @BindView(R.id.rl_transfer_input)
    public ViewGroup rlTransferInput;
    @BindView(R.id.ll_verfication)
    public ViewGroup mLayoutVerfication;
    @BindView(R.id.vcivCode)
    public VerificationCodeInputView mVcivCode;
    @BindView(R.id.tv_selected_count)
    public TextView tvSelectedCount;
    @BindView(R.id.tv_select_reset)
    public TextView tvSelectReset;
    @BindView(R.id.ll_transfer_success)
    public ViewGroup llTransferSuccess;
    @BindView(R.id.cb_agree_to_terms)
    public CheckBox cbAgreeToTerms;

    @BindView(R.id.next_step_success)
    public Button btNextStepSuccess;
    @BindView(R.id.next_sms_success)
    public Button btNextSmsSuccess;

    @BindView(R.id.tv_transfer_time_value)
    public TextView mTimeValue;
    @BindView(R.id.tv_transfer_id_value)
    public TextView mIdValue;
    @BindView(R.id.tv_transfer_account_value)
    public TextView mAccountValue;
    @BindView(R.id.tv_transfer_phone_count_value)
    public TextView mPhoneCountValue;
    @BindView(R.id.tv_count_down)
    public TextView mAdTime;
    @BindView(R.id.tv_sms_prompt)
    public TextView mSmsPrompt;
    @BindView(R.id.ll_select_pad)
    public LinearLayout llSelectPad;
    @BindView(R.id.ll_device_names)
    public LinearLayout llDeviceNames;
    @BindView(R.id.rl_select)
    public RelativeLayout rlSelect;
    @BindView(R.id.ll_select_reset)
    public LinearLayout llSelectReset;
    /**
     * Resend countdown, created in sendSMSSuccess and cancelled on leaving the verification page
     * or after a successful transfer.
     */
    private SmsTimeCountUtil time;
    private LoadingDialog loadingDialog = new LoadingDialog();

    /**
     * Reset choice read from tvSelectReset when sendSms runs; commitTransfer turns it into the
     * reset flag.
     */
    private String tvSelectResetStr;
    /**
     * Target account read in sendSms, so the value submitted is the one shown in the confirmation
     * dialog, not later edits.
     */
    private String transferPhone;
    private ArrayList<GroupPadDetailBean> padBeans;
    private DefaultPopupWindow defaultPopupWindow;
    /**
     * Empty while a code is being typed; set only by the input listener's onComplete.
     */
    private String smsCode;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PadTransferActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_activity_transfer_pad;
    }

    /**
     * Sends the transfer request with every selected instance code, the reset flag, the target
     * account and the SMS code. The result comes back through instanceTransferSuccess or
     * instanceTransferFail.
     */
    private void commitTransfer() {
        if (TextUtils.isEmpty(smsCode)) {
            ToastHelper.show("请输入验证码");
            return;
        }
        ArrayList<String> instanceCodes = new ArrayList<>();
        for (int i = 0; i < padBeans.size(); i++) {
            instanceCodes.add(padBeans.get(i).getInstanceCode());
        }
        // Only the item "恢复" gives 1. "不恢复", an empty value or any other text gives 0.
        int resetFlag = TextUtils.isEmpty(tvSelectResetStr) ? 0 : ("恢复".equals(tvSelectResetStr) ? 1 : 0);
        mPresenter.instanceTransfer(instanceCodes, resetFlag, transferPhone, smsCode);

    }

    /**
     * Runs from onCreate and again after each device selection, so it must tolerate a null or
     * empty list. In that case the count text is set to "", which sendSms treats as nothing
     * selected.
     */
    private void initView() {
        if (padBeans != null && padBeans.size() > 0) {
            tvSelectedCount.setText("" + padBeans.size());
            tvSelectedCount.setVisibility(View.VISIBLE);
            tvSelectedName.setVisibility(View.VISIBLE);
            llDeviceNames.setVisibility(View.VISIBLE);
            // 显示字符串
            StringBuilder devices = new StringBuilder();
            // Each name is followed by ";", so two pads named A and B show as "A;B;". Pads without
            // a name are skipped, but they still count in the total shown.
            for (GroupPadDetailBean selectedPad : padBeans) {
                if (padBeans != null && selectedPad.getPadName() != null) {
                    devices.append(selectedPad.getPadName());
                    devices.append(";");
                }
            }
            tvDeviceNames.setText(devices);
        } else {
            tvSelectedCount.setText("");
            tvSelectedCount.setVisibility(View.INVISIBLE);
            tvSelectedName.setVisibility(View.INVISIBLE);
            llDeviceNames.setVisibility(View.GONE);
        }
        // The null check means the popup, with its two items, and the terms checkbox listener are
        // created only once, even though initView runs again after each selection.
        if (defaultPopupWindow == null) {
            defaultPopupWindow = new DefaultPopupWindow(this, tvSelectReset);
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add("恢复");
            dataList.add("不恢复");
            defaultPopupWindow.setItemData(dataList);
            //同意协议
            cbAgreeToTerms.setOnCheckedChangeListener((buttonView, isChecked) -> setAgreeButtonEnabled(buttonView,isChecked));

        }

        // This runs on every initView call, unlike the popup set-up above. Completing the code
        // enables the submit button. Any further input clears smsCode and disables the button
        // again, so a partly edited code is never submitted.
        mVcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // If ClickUtil reports a fast repeat, the completed code is ignored, and smsCode
                // and the button keep their previous state.
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                smsCode = code;
                btNextSmsSuccess.setEnabled(true);
            }

            @Override
            public void onInput() {
                //输入中
                smsCode = "";
                btNextSmsSuccess.setEnabled(false);
            }
        });
    }
    /**
     * The submit step's first button follows the terms checkbox: checked enables it, unchecked
     * disables it.
     */
    private void setAgreeButtonEnabled(CompoundButton buttonView, boolean isChecked){
        btNextStepSuccess.setEnabled(isChecked);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, getString(R.string.pad_transfer_title));
        setUpToolBarRightText(R.id.tv_function, "转移记录");
        // The toolbar's right text opens the transfer record screen. OnNotDoubleClickListener is
        // used so that quick repeated taps are not handled as separate clicks.
        findViewById(R.id.tv_function).setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {

                GlobalJumpUtil.launchTransferRecordActivity(mContext);
            }
        });
        initView();
    }

    @OnClick({R.id.ll_select_reset, R.id.rl_select, R.id.next_step_success, R.id.next_sms_success, R.id.tv_count_down, R.id.back, R.id.ll_new_info, R.id.tv_agree_to_terms, R.id.tv_transfer_id_copy})
    public void onViewClicked(View view) {
        // The next-step button and the countdown text both call sendSms, so a resend also checks
        // the input and shows the confirmation dialog again.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ll_select_reset) {
            // The popup is always created in initView, which onCreate calls, so it exists before
            // any click can reach here.
            defaultPopupWindow.showItemWindow();
        } else if (id == R.id.rl_select) {
            // Opens the device picker with the current selection; the chosen pads come back in
            // onActivityResult.
            GlobalJumpUtil.launchBatchTransferActivity(this, padBeans);
        } else if (id == R.id.tv_agree_to_terms) {
            GlobalJumpUtil.launchWeb(this, AppBuildConfig.transferAgreementUrl, "transfer_policy");
        } else if (id == R.id.next_step_success) {
            sendSms();
        } else if (id == R.id.tv_count_down) {
            sendSms();
        } else if (id == R.id.next_sms_success) {
            commitTransfer();
        } else if (id == R.id.tv_transfer_id_copy) {
            // Copies the text currently shown in the transfer ID view.
            ClipboardUtil.copy2Board(this, mIdValue.getText().toString());
            ToastHelper.show("复制成功");
        }

    }

    /**
     * Checks in order: selection count, target account, then reset choice. It stops at the first
     * empty one with a toast. If all are filled, it builds a confirmation message with the account
     * and count highlighted.
     */
    private void sendSms() {
        String tvSelectedCountStr = tvSelectedCount.getText().toString();
        if (TextUtils.isEmpty(tvSelectedCountStr)) {
            ToastHelper.show("请选择要转移的云手机");
            return;
        }
        transferPhone = etInputPhone.getText().toString();
        if (TextUtils.isEmpty(transferPhone)) {
            ToastHelper.show("请输入转移账号");
            return;
        }

        tvSelectResetStr = tvSelectReset.getText().toString();
        if (TextUtils.isEmpty(tvSelectResetStr)) {
            ToastHelper.show("请选择是否恢复出厂");
            return;
        }

        String commit = String.format(getString(R.string.pad_transfer_commit), transferPhone, tvSelectedCountStr);
        //设置不同颜色
        SpannableStringBuilder builder = new SpannableStringBuilder(commit);
        int startPhoneIndex = commit.indexOf(transferPhone);
        int endPhoneIndex = startPhoneIndex + transferPhone.length();
        // The search for the count starts after the account. For example, with account
        // "13800000002" and count "2", a plain indexOf would find the 2 inside the account;
        // starting at endPhoneIndex skips it.
        int startCountIndex = commit.indexOf(tvSelectedCountStr, endPhoneIndex);
        int endCountIndex = startCountIndex + tvSelectedCountStr.length();
        int highlightColorRes = R.color.basic_color_558bff;
        int highlightColor = ContextCompat.getColor(this, highlightColorRes);
        ForegroundColorSpan phoneSpan = new ForegroundColorSpan(highlightColor);
        // Each highlight gets its own color span. A span object can be attached to a Spannable at
        // only one range, so a single span cannot cover both parts.
        builder.setSpan(phoneSpan, startPhoneIndex, endPhoneIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置加粗
        builder.setSpan(new StyleSpan(Typeface.BOLD), startPhoneIndex, endPhoneIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan countSpan = new ForegroundColorSpan(highlightColor);
        //设置不同颜色
        builder.setSpan(countSpan, startCountIndex, endCountIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置加粗
        builder.setSpan(new StyleSpan(Typeface.BOLD), startCountIndex, endCountIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        MessageTemplate template = new MessageTemplate();
        // Two-button dialog that cannot be cancelled by tapping outside it. Button 1 only closes
        // it; button 2 closes it and asks the presenter to send the SMS.
        MessageDialogConfig dialogConfigTwoBtn
                = DialogStyleUtils.getDefaultStyle2MessageDialog(this, new MessageDialogConfig());
        // 设置styleConfig内容
        dialogConfigTwoBtn.setTitle("转移确认").
                setContent(builder).
                setBtnText1("取消").
                setBtnText2("确认转移").
                setCancelable(false);
        // 模板与参数注入
        new DialogHelper<>(dialogConfigTwoBtn, template)
                .setListener1((dialog, v) -> dismissDialog(dialog, v))
                .setListener2((dialog, v) -> dismissAndResendSms(this, dialog, v))
                .show(this);
    }


    public static void dismissDialog(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Static so the dialog lambda can pass the activity in. The SMS request goes through the
     * presenter, and its result arrives in sendSMSSuccess, sendSMSFail or sendSMSErrorCode.
     */
    public static void dismissAndResendSms(PadTransferActivity activity, BaseDialog dialog, View v) {
        dialog.dismiss();
        activity.mPresenter.transfeSendSMS();
    }

    @Override
    public PadTransferPresenterImpl initPresenter() {
        return new PadTransferPresenterImpl();
    }

    @Override
    public void instanceTransferFail(String msg) {
        ToastHelper.show(msg);
    }

    /**
     * A null workflow does nothing, so the user stays on the verification page. Otherwise the
     * countdown is stopped before the info screen opens and this activity finishes.
     */
    @Override
    public void instanceTransferSuccess(TransferWorkflow bean) {
        if (bean != null) {
            if (time != null) {
                time.cancel();
            }
            GlobalJumpUtil.launchTransferInfo(this, bean);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceling the picker, or returning without the extra, leaves the current selection
        // unchanged.
        if (resultCode == RESULT_OK && data != null && data.hasExtra(PARAM_SELECTED_PADS)) {
            padBeans = data.getParcelableArrayListExtra(PARAM_SELECTED_PADS);
            initView();
        }
    }

    /**
     * 短信发送成功
     */
    @Override
    public void sendSMSSuccess(TransferSmsBean transferSmsBean) {
        ToastHelper.show("短信发送成功");
        mSmsPrompt.setVisibility(View.VISIBLE);
        if (transferSmsBean != null) {
            if (!TextUtils.isEmpty(transferSmsBean.getPhone())) {
                StringBuilder sb = new StringBuilder();
                sb.append("已发送验证码至 ");
                sb.append(transferSmsBean.getPhone());
                mSmsPrompt.setText(sb.toString());
            }
        }
        mAdTime.setEnabled(false);
        mAdTime.setTextColor(getResources().getColor(R.color.basic_text_copy));
        (time = new SmsTimeCountUtil(BaseTimeCountUtil.SECOND, "重新发送", mAdTime, mAdTime, 60000L, 1000L) {
            @Override
            public void afFinish() {
                if (mAdTime != null) {
                    mAdTime.setTextColor(getResources().getColor(R.color.basic_color_9b9da3));
                    mAdTime.setVisibility(View.VISIBLE);
                    mAdTime.setEnabled(true);
                    mAdTime.setText("重新发送");
                }
            }
        }).start();
        transferPage(1);
    }

    /**
     * Switches between three page states: 0 is input, 1 is verification, and 2 is success. Both 0
     * and 2 clear the typed code and cancel the countdown, so going back to the input page starts
     * fresh. Any other value changes nothing.
     */
    private void transferPage(int i) {
        switch (i) {
            case 0:
                rlTransferInput.setVisibility(View.VISIBLE);
                mLayoutVerfication.setVisibility(View.GONE);
                llTransferSuccess.setVisibility(View.GONE);
                mVcivCode.clearCode();
                if (time != null) {
                    time.cancel();
                }
                break;
            case 1:
                rlTransferInput.setVisibility(View.GONE);
                mLayoutVerfication.setVisibility(View.VISIBLE);
                llTransferSuccess.setVisibility(View.GONE);
                break;
            case 2:
                rlTransferInput.setVisibility(View.GONE);
                mLayoutVerfication.setVisibility(View.GONE);
                llTransferSuccess.setVisibility(View.VISIBLE);
                mVcivCode.clearCode();
                if (time != null) {
                    time.cancel();
                }
                break;
        }
    }

    @Override
    public void sendSMSFail(String msg) {
        ToastHelper.show(msg);

    }

    /**
     * Unlike sendSMSFail, which only shows a toast, this hides the sent-to prompt and still moves
     * to the verification page.
     */
    @Override
    public void sendSMSErrorCode(String msg) {
        mSmsPrompt.setVisibility(View.INVISIBLE);
        transferPage(1);
        ToastHelper.show(msg);
    }

    /**
     * The soft keyboard is hidden first. On the verification page, back returns to the input page
     * and clears the code and countdown instead of closing the activity.
     */
    @Override
    public void onBackPressed() {
        InputMethodUtil.hideActivitySoftInput(this);
        if (mLayoutVerfication != null && mLayoutVerfication.getVisibility() == View.VISIBLE) {
            transferPage(0);
        } else {
            super.onBackPressed();
        }
    }

    // Entry point for the shared check listener class.
    public static void onAgreeCheckedChanged(PadTransferActivity activity, CompoundButton buttonView, boolean isChecked) {
        // Same effect as the checkbox listener set in initView: the next-step button's enabled
        // state follows isChecked.
        activity.setAgreeButtonEnabled(buttonView, isChecked);
    }
}
