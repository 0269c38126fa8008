package com.baidu.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.helper.StringUtil;
import com.baidu.bcpoem.core.user.biz.bindphone.keyboard.FocusChangeDispatcher;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.botian.ftyun.R;

import app.account.presenter.RestorePasswordPresenter;
import restore.ButtonCountDownTimer;

/**
 * Reset the password by SMS: type 0 from the login screen ("forgot password"), type 1 from the
 * personal info screen (change password). Step one takes the phone number and sends the code,
 * step two takes the code and the new password.
 */
public class RestorePasswordActivity extends BaseMvpActivity<RestorePasswordPresenter> {

    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_TYPE = "type";

    public AutoCompleteTextView mUsernameText;
    public TextView mAdTime;
    public TextView mTitleHint;
    public TextView mTvSmsTitle;
    public ImageView mDeleteName;
    public AutoCompleteTextView mPasswordText;
    public VerificationCodeInputView mVcivCode;
    public ImageView mDeletePsd;
    public ImageView mPasswordVisible;
    public TextView mSmsPrompt;
    public Button mNxtButton;
    public Button mBtnConfirm;
    public RelativeLayout mLayoutContent;
    public LinearLayout mPwdLayout;
    public LinearLayout mLayoutVerfication;

    /**
     * 0: password forgotten, 1: password change.
     */
    public int type;
    public String phoneNumber;
    public String password;
    public String smsCode = "";
    public ButtonCountDownTimer countDownTimer;
    public boolean countingDown;

    public static Intent getStartIntent(Context context, String userName, int type) {
        Intent intent = new Intent(context, RestorePasswordActivity.class);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.app_activity_restore_password;
    }

    @Override
    public RestorePasswordPresenter initPresenter() {
        return new RestorePasswordPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        mTitleHint.setText(type == 1 ? R.string.user_change_password : R.string.user_forget_password);
        String userName = getIntent().getStringExtra(EXTRA_USER_NAME);
        if (!TextUtils.isEmpty(userName)) {
            mUsernameText.setText(userName);
            mUsernameText.setSelection(mUsernameText.length());
        }
        updateNextButtonState();
        mUsernameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });
        mPasswordText.setOnFocusChangeListener(new FocusChangeDispatcher(this, 1));
        mVcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                smsCode = code;
            }

            @Override
            public void onInput() {
                smsCode = "";
            }
        });
    }

    /**
     * "Next" is usable only with an 11-digit number in the account box.
     */
    public void updateNextButtonState() {
        if (mUsernameText == null || mNxtButton == null) {
            return;
        }
        int length = mUsernameText.getText().toString().trim().length();
        mDeleteName.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        if (length == 11) {
            mNxtButton.setEnabled(true);
            mNxtButton.setBackgroundResource(R.drawable.basic_common_red_button_bg);
        } else {
            mNxtButton.setEnabled(false);
            mNxtButton.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
        }
    }

    public void setCountingDown(boolean countingDown) {
        this.countingDown = countingDown;
    }

    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.next) {
            phoneNumber = mUsernameText.getText().toString().trim();
            if (!AbstractNetworkHelper.isConnected(this)) {
                ToastHelper.show(getResources().getString(R.string.user_no_available_network));
                return;
            }
            if (StringUtil.isEmpty(phoneNumber)) {
                ToastHelper.show(getResources().getString(R.string.user_must_fill_in_phone_number));
                return;
            }
            if (!StringHelper.isMobileNO(phoneNumber)) {
                ToastHelper.show(getResources().getString(R.string.user_check_phone_number));
                return;
            }
            InputMethodUtil.hideActivitySoftInput(this);
            mPresenter.sendSms(phoneNumber);
            mNxtButton.setVisibility(View.GONE);
            mUsernameText.setEnabled(false);
            mLayoutVerfication.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_count_down) {
            if (countingDown || TextUtils.isEmpty(phoneNumber)) {
                return;
            }
            mPresenter.sendSms(phoneNumber);
        } else if (id == R.id.delete_name) {
            mUsernameText.requestFocus();
            mUsernameText.setText("");
        } else if (id == R.id.delete_psd) {
            mPasswordText.setText("");
        } else if (id == R.id.password_is_visible) {
            // Toggles between visible and masked input; the cursor goes back to the end.
            if (mPasswordText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                mPasswordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mPasswordVisible.setImageResource(R.drawable.user_icon_password_gone);
            } else {
                mPasswordText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                ImageColorUtils.setImageThemeColor(mPasswordVisible, R.drawable.user_icon_password_visible);
            }
            mPasswordText.setSelection(mPasswordText.getText().length());
        } else if (id == R.id.btn_confirm) {
            password = mPasswordText.getText().toString();
            if (!AbstractNetworkHelper.isConnected(this)) {
                ToastHelper.show(getResources().getString(R.string.user_no_available_network));
                return;
            }
            if (StringUtil.isEmpty(smsCode)) {
                ToastHelper.show(getResources().getString(R.string.user_must_fill_in_sms_captcha));
                return;
            }
            if (StringUtil.isEmpty(password)) {
                ToastHelper.show(getResources().getString(R.string.user_must_fill_in_password));
                return;
            }
            InputMethodUtil.hideActivitySoftInput(this);
            mPresenter.resetPassword(phoneNumber, smsCode, password);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
