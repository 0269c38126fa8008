package com.baidu.client.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.PhoneHistoryEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.LoginStateUtil;
import com.baidu.bcpoem.basic.helper.StringUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.user.activity.DispatchClickListener;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.botian.ftyun.R;

import app.account.presenter.LoginSmsPresenter;
import login.LoginNavigator;

import java.util.List;

/**
 * Log in with the phone number and an SMS code (user/login-verify-code, user/verify-code-login).
 * Every GlobalJumpUtil.loginOut lands here.
 */
public class LoginSmsActivity extends BaseMvpActivity<LoginSmsPresenter> {

    public EditText mPhoneText;
    public ImageView mDeletePhone;
    public EditText mCodeText;
    public TextView mGetCode;
    public TextView mLogin;
    public CheckBox mAgreementCheck;
    public TextView mAgreementText;
    public String phoneNumber;
    public boolean loginEnabled = true;
    public BaseTimeCountUtil countDownTimer;
    public DbFetcher dbFetcher;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginSmsActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.app_activity_login_sms;
    }

    @Override
    public LoginSmsPresenter initPresenter() {
        return new LoginSmsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbFetcher = DataManager.instance().dbFetcher();
        mPhoneText = findViewById(R.id.et_sms_phone);
        mDeletePhone = findViewById(R.id.iv_sms_delete_phone);
        mCodeText = findViewById(R.id.et_sms_code);
        mGetCode = findViewById(R.id.tv_sms_get_code);
        mLogin = findViewById(R.id.tv_sms_login);
        mAgreementCheck = findViewById(R.id.cb_sms_agreement);
        mAgreementText = findViewById(R.id.tv_sms_agreement);

        // the number last logged in with is filled in
        List<PhoneHistoryEntity> history = dbFetcher.queryPhoneHistory(this);
        if (history != null && history.size() > 0) {
            mPhoneText.setText(history.get(0).getPhone());
            mPhoneText.setSelection(mPhoneText.length());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setBg();
            }
        };
        mPhoneText.addTextChangedListener(watcher);
        mCodeText.addTextChangedListener(watcher);
        setBg();

        mAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreementText.setHighlightColor(Color.TRANSPARENT);
        String text = getResources().getString(R.string.user_sms_agreement);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        setAgreementSpan(builder, text, "用户使用协议、", "agreement", AppBuildConfig.userAgreementUrl);
        setAgreementSpan(builder, text, "隐私政策、", "private_policy", AppBuildConfig.privacyPolicyUrl);
        setAgreementSpan(builder, text, "免责声明", "statement", AppBuildConfig.disclaimerUrl);
        mAgreementText.setText(builder);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        mDeletePhone.setOnClickListener(clickListener);
        mGetCode.setOnClickListener(clickListener);
        mLogin.setOnClickListener(clickListener);
        findViewById(R.id.tv_password_login).setOnClickListener(clickListener);
        findViewById(R.id.tv_sms_register).setOnClickListener(clickListener);
        StatisticsHelper.statisticsStatInfo("loginSmsActivity", null);
    }

    public void setAgreementSpan(SpannableStringBuilder builder, String text, String key, String rel, String linkUrl) {
        int start = text.lastIndexOf(key);
        if (start < 0) {
            return;
        }
        final DispatchClickListener listener = new DispatchClickListener(this, linkUrl, rel, 2);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.basic_color_557FB0));
                ds.setUnderlineText(false);
            }
        }, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * The login button is usable with an 11-digit number and a code; the clear button shows
     * while there is a number.
     */
    public void setBg() {
        if (mPhoneText == null || mLogin == null) {
            return;
        }
        int phoneLength = mPhoneText.getText().toString().trim().length();
        mDeletePhone.setVisibility(phoneLength > 0 ? View.VISIBLE : View.GONE);
        if (phoneLength == 11 && mCodeText.getText().toString().trim().length() > 0) {
            mLogin.setEnabled(true);
            mLogin.setBackgroundResource(R.drawable.basic_common_red_button_bg);
        } else {
            mLogin.setEnabled(false);
            mLogin.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
        }
    }

    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_sms_delete_phone) {
            mPhoneText.setText("");
            mPhoneText.requestFocus();
        } else if (id == R.id.tv_sms_get_code) {
            String phone = mPhoneText.getText().toString().trim();
            if (StringUtil.isEmpty(phone)) {
                ToastHelper.show(getResources().getString(R.string.user_must_fill_in_phone_number));
                return;
            }
            if (!StringHelper.isMobileNO(phone)) {
                ToastHelper.show(getResources().getString(R.string.user_check_phone_number));
                return;
            }
            if (!AbstractNetworkHelper.isConnected(this)) {
                ToastHelper.show(getResources().getString(R.string.user_no_available_network));
                return;
            }
            phoneNumber = phone;
            mGetCode.setEnabled(false);
            mPresenter.sendSms(phone);
        } else if (id == R.id.tv_sms_login) {
            if (!loginEnabled) {
                return;
            }
            String phone = mPhoneText.getText().toString().trim();
            String code = mCodeText.getText().toString().trim();
            StatisticsHelper.statisticsStatInfo("click_login_sms", null);
            if (!StringHelper.isMobileNO(phone)) {
                ToastHelper.show(getResources().getString(R.string.user_check_phone_number));
                return;
            }
            if (StringUtil.isEmpty(code)) {
                ToastHelper.show(getResources().getString(R.string.user_must_fill_in_sms_captcha));
                return;
            }
            if (!mAgreementCheck.isChecked()) {
                ToastHelper.show(getResources().getString(R.string.user_check_agreement_first));
                return;
            }
            if (!AbstractNetworkHelper.isConnected(this)) {
                ToastHelper.show(getResources().getString(R.string.user_no_available_network));
                return;
            }
            phoneNumber = phone;
            loginEnabled = false;
            mLogin.setText(R.string.user_logging_in);
            InputMethodUtil.hideActivitySoftInput(this);
            mPresenter.checkSmsLogin(phone, code);
        } else if (id == R.id.tv_password_login) {
            LoginNavigator.startLogin(mContext, "login_sms");
        } else if (id == R.id.tv_sms_register) {
            launchActivity(RegisterActivity.getStartIntent(mContext, "login"));
        }
    }

    public void sendSMSSuccess(String msg) {
        ToastHelper.show(msg);
        if (mGetCode == null) {
            return;
        }
        mGetCode.setEnabled(false);
        mGetCode.setTextColor(getResources().getColor(R.color.basic_text_copy));
        countDownTimer = new BaseTimeCountUtil(BaseTimeCountUtil.SECOND, "秒后可重新获取", mGetCode, mGetCode, 60000L, 1000L) {
            @Override
            public void afFinish() {
                if (mGetCode != null) {
                    mGetCode.setTextColor(getResources().getColor(R.color.base_app_common_color));
                    mGetCode.setVisibility(View.VISIBLE);
                    mGetCode.setEnabled(true);
                    mGetCode.setText("重新发送");
                }
            }
        };
        countDownTimer.start();
        mCodeText.requestFocus();
    }

    public void sendSMSFail(String msg) {
        ToastHelper.show(msg);
        if (mGetCode != null) {
            mGetCode.setEnabled(true);
        }
    }

    public void sendSMSErrorCode(String msg) {
        ToastHelper.show(msg);
        if (mGetCode != null) {
            mGetCode.setEnabled(true);
        }
    }

    public void checkLoginFail(String msg) {
        ToastHelper.show(msg);
        loginEnabled = true;
        if (mLogin != null) {
            mLogin.setText(R.string.user_login);
        }
    }

    /**
     * Keeps the account data of the new session, then opens the home screen.
     */
    public void checkLoginSuccess(UserInfo userInfo) {
        GlobalUtil.needGetBadge = true;
        String phone = userInfo.getPhone();
        if (StringUtil.isEmpty(phone)) {
            phone = phoneNumber;
        }
        UserGlobalDataHolder.instance().setUserBindPhone(phone);
        UserGlobalDataHolder.instance().setThirdParty(false);
        CCSPUtil.put(mContext, "userBindPhone", phone);
        CCSPUtil.put(mContext, "userId", userInfo.getUserID());
        CCSPUtil.put(mContext, "username", phoneNumber);
        CCSPUtil.put(mContext, "login_type", "1");
        LoginStateUtil.onLogin(userInfo.getUserID());
        dbFetcher.insertPhoneHistory(mContext, phoneNumber);

        InputMethodUtil.hideActivitySoftInput(this);
        GlobalUtil.DEVICE_ROOT_STATUS.clear();
        GlobalUtil.needFindPadStatistic = true;
        GlobalUtil.needRefreshPadList = true;
        GlobalUtil.needRefreshTaskList = true;
        GlobalUtil.needRefreshPersonalInfo = true;
        GlobalUtil.needRefreshMessageList = true;
        GlobalUtil.needRefreshOneRequest = true;
        ActivityStackMgr.getInstance().finishActivityByName("CustomerServiceActivity");
        GlobalDataHolder.instance().setNeedShowScreenAd(true);
        GlobalDataHolder.instance().setAutoLoginSuccess(false);
        // After a logout the home screen is still under this one; otherwise it is started.
        if (GlobalUtil.needReLogin) {
            GlobalUtil.needReLogin = false;
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
