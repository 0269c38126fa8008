package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.bean.AuthorizationInfoBean;
import com.baidu.bcpoem.core.device.presenter.AuthorizationPadPresenter;
import com.baidu.bcpoem.core.device.presenter.impl.AuthorizationPadPresenterImp;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.ClipboardUtil;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Authorization of one cloud phone. While the phone is not authorized it shows the form: to an
 * account (phone number) or by an authorization code, for a number of days, to control or only
 * to watch, after agreeing to the terms. Once authorized it shows the authorization (account or
 * code, permission, state, expiry) and lets the owner cancel it. Opened from the pad's manage
 * panel (fromPad true) or from the authorization list, which reloads when this returns
 * RESULT_OK.
 */
public class AuthorizationPadActivity extends BaseMvpActivity<AuthorizationPadPresenter> {
    public static final String KEY_PAD_CODE = "padCode";
    public static final String KEY_FROM_PAD = "fromPad";

    /** Authorization status of an authorized phone. */
    private static final int STATUS_AUTHORIZED = 1;

    @BindView(R.id.custom_help)
    public ImageView ivCustomHelp;
    @BindView(R.id.iv_authorization_code_copy)
    public ImageView ivAuthorizationCodeCopy;
    @BindView(R.id.cb_phone_select)
    public CheckBox cbPhoneSelect;
    @BindView(R.id.cb_code_select)
    public CheckBox cbCodeSelect;
    @BindView(R.id.cb_allow_control)
    public CheckBox cbAllowControl;
    @BindView(R.id.cb_agree_to_terms)
    public CheckBox cbAgreeToTerms;
    @BindView(R.id.ll_input_phone)
    public LinearLayout llInputPhone;
    @BindView(R.id.ll_hint_code)
    public LinearLayout llHintPhone;
    @BindView(R.id.et_input_days)
    public EditText etInputDays;
    @BindView(R.id.et_input_phone)
    public EditText etInputPhone;
    @BindView(R.id.fl_authorization_msk)
    public FrameLayout flAuthorizationMsk;
    @BindView(R.id.tv_device_name)
    public TextView tvDeviceName;
    @BindView(R.id.tv_device_code)
    public TextView tvDeviceCode;
    @BindView(R.id.tv_device_day)
    public TextView tvDeviceDay;
    @BindView(R.id.tv_authorization_code_hint)
    public TextView tvAuthorizationCodeHint;
    @BindView(R.id.tv_authorization_code)
    public TextView tvAuthorizationCode;
    @BindView(R.id.tv_authorization_phone)
    public TextView tvAuthorizationPhone;
    @BindView(R.id.tv_authorization_permission)
    public TextView tvAuthorizationPermission;
    @BindView(R.id.tv_authorization_state)
    public TextView tvAuthorizationState;
    @BindView(R.id.tv_authorization_account)
    public TextView tvAuthorizationAccount;
    @BindView(R.id.tv_authorization_expire)
    public TextView tvAuthorizationExpire;
    @BindView(R.id.tv_cancle_info)
    public TextView tvCancleInfo;
    @BindView(R.id.ll_grant_account_access)
    public LinearLayout llGrantAccountAccess;
    @BindView(R.id.ll_authorize_with_code)
    public LinearLayout llAuthorizeWithCode;
    @BindView(R.id.ll_allow_control)
    public LinearLayout llAllowControl;
    @BindView(R.id.ll_agree_to_terms)
    public LinearLayout llAgreeToTerms;
    @BindView(R.id.ll_authorization_info)
    public LinearLayout llAuthorizationInfo;
    @BindView(R.id.ll_cancle_info)
    public LinearLayout llCancleInfo;
    @BindView(R.id.ll_authorization_days)
    public LinearLayout llAuthorizationDays;
    @BindView(R.id.ll_authorization_phone)
    public LinearLayout llAuthorizationPhone;
    @BindView(R.id.line_authorization_phone)
    public View lineAuthorizationPhone;
    @BindView(R.id.line_authorization_account)
    public View lineAuthorizationAccount;
    @BindView(R.id.ll_authorization_code)
    public LinearLayout llAuthorizationCode;
    @BindView(R.id.ll_authorization_state)
    public LinearLayout llAuthorizationState;
    @BindView(R.id.ll_authorization_account)
    public LinearLayout llAuthorizationAccount;
    @BindView(R.id.ll_authorization_expire)
    public LinearLayout llAuthorizationExpire;
    @BindView(R.id.line_authorization_state)
    public View lineAuthorizationState;
    @BindView(R.id.line_authorization_code)
    public View lineAuthorizationCode;

    private String mPadCode;
    private boolean mFromPad;
    private AuthorizationInfoBean mInfo;
    private boolean mChanged;
    private boolean mGrantPending;

    public static Intent getStartIntent(Context context, String padCode, boolean fromPad) {
        Intent intent = new Intent(context, AuthorizationPadActivity.class);
        intent.putExtra(KEY_PAD_CODE, padCode);
        intent.putExtra(KEY_FROM_PAD, fromPad);
        return intent;
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.device_activity_authorization_pad;
    }

    @Override
    public AuthorizationPadPresenter initPresenter() {
        return new AuthorizationPadPresenterImp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPadCode = getIntent().getStringExtra(KEY_PAD_CODE);
        mFromPad = getIntent().getBooleanExtra(KEY_FROM_PAD, false);
        setUpToolBar(R.id.title, mFromPad ? "授权云手机" : "授权详情");
        if (TextUtils.isEmpty(mPadCode)) {
            ToastHelper.show("云手机信息有误");
            finish();
            return;
        }
        tvDeviceCode.setText(mPadCode);
        flAuthorizationMsk.setVisibility(View.GONE);
        cbPhoneSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbCodeSelect.setChecked(false);
            }
            showGrantMode();
        });
        cbCodeSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbPhoneSelect.setChecked(false);
            }
            showGrantMode();
        });
        cbPhoneSelect.setChecked(true);
        showForm();
        if (mPresenter != null) {
            showLoading();
            mPresenter.queryInstanceAuthInfo(mPadCode);
        }
    }

    /**
     * Authorizing to an account asks for the phone number; by code it does not.
     */
    private void showGrantMode() {
        boolean byPhone = cbPhoneSelect.isChecked();
        llInputPhone.setVisibility(byPhone ? View.VISIBLE : View.GONE);
        llHintPhone.setVisibility(byPhone ? View.GONE : View.VISIBLE);
    }

    private void showForm() {
        llGrantAccountAccess.setVisibility(View.VISIBLE);
        llAuthorizeWithCode.setVisibility(View.VISIBLE);
        llAuthorizationDays.setVisibility(View.VISIBLE);
        llAllowControl.setVisibility(View.VISIBLE);
        llAgreeToTerms.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_confirm_auth).setVisibility(View.VISIBLE);
        llAuthorizationInfo.setVisibility(View.GONE);
        llCancleInfo.setVisibility(View.GONE);
        showGrantMode();
    }

    private void showInfo(AuthorizationInfoBean info) {
        llGrantAccountAccess.setVisibility(View.GONE);
        llAuthorizeWithCode.setVisibility(View.GONE);
        llAuthorizationDays.setVisibility(View.GONE);
        llAllowControl.setVisibility(View.GONE);
        llAgreeToTerms.setVisibility(View.GONE);
        llInputPhone.setVisibility(View.GONE);
        llHintPhone.setVisibility(View.GONE);
        findViewById(R.id.tv_confirm_auth).setVisibility(View.GONE);
        llAuthorizationInfo.setVisibility(View.VISIBLE);

        boolean byCode = !TextUtils.isEmpty(info.getAuthorizationCode());
        llAuthorizationCode.setVisibility(byCode ? View.VISIBLE : View.GONE);
        lineAuthorizationCode.setVisibility(byCode ? View.VISIBLE : View.GONE);
        tvAuthorizationCode.setText(info.getAuthorizationCode());
        tvAuthorizationCodeHint.setText(byCode ? "授权码有效期至 " + formatTime(info.getAuthorizationCodeExpireTime()) : "");

        boolean hasPhone = !TextUtils.isEmpty(info.getAuthorizedPhone());
        llAuthorizationPhone.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        lineAuthorizationPhone.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        tvAuthorizationPhone.setText(info.getAuthorizedPhone());

        tvAuthorizationPermission.setText(info.getGrantControlString());
        llAuthorizationState.setVisibility(View.VISIBLE);
        lineAuthorizationState.setVisibility(View.VISIBLE);
        tvAuthorizationState.setText(info.getAuthorizationStatus() == STATUS_AUTHORIZED ? "已授权" : "未授权");
        llAuthorizationAccount.setVisibility(TextUtils.isEmpty(info.getAuthorizeMode()) ? View.GONE : View.VISIBLE);
        lineAuthorizationAccount.setVisibility(llAuthorizationAccount.getVisibility());
        tvAuthorizationAccount.setText("authorization_code".equals(info.getAuthorizeMode()) ? "授权码授权" : "账号授权");
        llAuthorizationExpire.setVisibility(info.getAuthorizeExpireTime() > 0 ? View.VISIBLE : View.GONE);
        tvAuthorizationExpire.setText(formatTime(info.getAuthorizeExpireTime()));
        // Only the owner, reaching this from the pad or from the list of pads he authorized, can
        // cancel.
        llCancleInfo.setVisibility(info.getInstanceAuthorizationId() > 0 ? View.VISIBLE : View.GONE);
        tvCancleInfo.setText("取消授权");
    }

    private static String formatTime(long time) {
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public void updateInfoSuccess(AuthorizationInfoBean info) {
        stopLoading();
        if (mGrantPending) {
            // A grant went through: the result panel shows over the new authorization.
            mGrantPending = false;
            mChanged = true;
            setResult(RESULT_OK);
            flAuthorizationMsk.setVisibility(View.VISIBLE);
        }
        if (info == null) {
            showForm();
            return;
        }
        mInfo = info;
        if (!TextUtils.isEmpty(info.getUserInstanceName())) {
            tvDeviceName.setText(info.getUserInstanceName());
        }
        if (!TextUtils.isEmpty(info.getInstanceCode())) {
            tvDeviceCode.setText(info.getInstanceCode());
        }
        if (info.getExpireTime() > 0) {
            long days = Math.max(0, (info.getExpireTime() - System.currentTimeMillis()) / (24L * 60 * 60 * 1000));
            tvDeviceDay.setText(String.format(Locale.CHINA, "剩余%d天", days));
        }
        if (info.getAuthorizationStatus() == STATUS_AUTHORIZED || !TextUtils.isEmpty(info.getAuthorizationCode())) {
            showInfo(info);
        } else {
            showForm();
        }
    }

    public void updateInfoFailed(String message) {
        stopLoading();
        mGrantPending = false;
        ToastHelper.show(TextUtils.isEmpty(message) ? "获取授权信息失败" : message);
    }

    public void cancelAuthSuccess() {
        stopLoading();
        ToastHelper.show("已取消授权");
        mChanged = true;
        setResult(RESULT_OK);
        mInfo = null;
        showForm();
        if (mPresenter != null) {
            mPresenter.queryInstanceAuthInfo(mPadCode);
        }
    }

    public void cancelAuthFailed(String message) {
        stopLoading();
        ToastHelper.show(TextUtils.isEmpty(message) ? "取消授权失败" : message);
    }

    @OnClick({R.id.custom_help, R.id.iv_authorization_code_copy, R.id.ll_cancle_info, R.id.back,
            R.id.btn_close, R.id.tv_confirm_auth, R.id.tv_agree_to_terms})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_close) {
            flAuthorizationMsk.setVisibility(View.GONE);
        } else if (id == R.id.custom_help) {
            NewCommonDialog dialog = new NewCommonDialog();
            dialog.isContentCenter(false);
            openDialog(dialog, dialog.getArgumentsBundle("授权说明",
                    "授权给账号：对方登录该手机号的账号后即可使用这台云手机。\n授权码授权：把生成的授权码发给对方，对方绑定授权码后即可使用。\n可控制的授权能操作云手机，仅观看只能看画面。",
                    "我知道了", null));
        } else if (id == R.id.iv_authorization_code_copy) {
            String code = tvAuthorizationCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastHelper.show("复制内容为空");
            } else {
                ClipboardUtil.copy2Board(SingletonHolder.application, code);
                ToastHelper.show("已复制授权码");
            }
        } else if (id == R.id.ll_cancle_info) {
            if (mInfo == null || mPresenter == null) {
                return;
            }
            NewCommonDialog dialog = new NewCommonDialog();
            dialog.isContentCenter(true);
            dialog.setOkClickeListener(() -> {
                showLoading();
                mPresenter.cancelAuth(mInfo.getInstanceAuthorizationId());
            });
            openDialog(dialog, dialog.getArgumentsBundle("取消授权", "取消后对方将无法再使用这台云手机，确定取消吗？", "确定", "取消"));
        } else if (id == R.id.tv_agree_to_terms) {
            cbAgreeToTerms.setChecked(!cbAgreeToTerms.isChecked());
        } else if (id == R.id.tv_confirm_auth) {
            submitGrant();
        }
    }

    private void submitGrant() {
        if (mPresenter == null) {
            return;
        }
        String daysText = etInputDays.getText().toString().trim();
        int days;
        try {
            days = Integer.parseInt(daysText);
        } catch (NumberFormatException e) {
            days = 0;
        }
        if (days <= 0) {
            ToastHelper.show("请输入授权天数");
            return;
        }
        if (!cbAgreeToTerms.isChecked()) {
            ToastHelper.show("请先阅读并同意授权协议");
            return;
        }
        String grantControl = cbAllowControl.isChecked() ? "CONTROL" : "WATCH";
        InputMethodUtil.hideActivitySoftInput(this);
        if (cbPhoneSelect.isChecked()) {
            String phone = etInputPhone.getText().toString().trim();
            if (phone.length() != 11) {
                ToastHelper.show("请输入正确的手机号");
                return;
            }
            showLoading();
            mPresenter.grantAuth(mPadCode, grantControl, days, phone);
        } else {
            showLoading();
            mPresenter.getAuthCode(mPadCode, grantControl, days);
        }
        mGrantPending = true;
    }

    @Override
    public void finish() {
        if (mChanged) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
