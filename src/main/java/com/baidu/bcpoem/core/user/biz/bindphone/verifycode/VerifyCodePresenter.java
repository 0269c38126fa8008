/*
 * Validates the phone number typed on BindPhoneActivity before a verification code is requested or
 * the binding is submitted. Both entry points copy the trimmed number into the activity's
 * mPhoneNum and show a toast when it is empty or not a mobile number. Only a number that passes
 * both checks moves on. verifyCountDown then switches the code style and shows loading, while
 * verify copies the password into the activity and goes on to needValidCode.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.verifycode;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.activity.BindPhoneActivity;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class VerifyCodePresenter extends BaseActBizPresenter<BindPhoneActivity, VerifyCodeModel> {
    /**
     * 定时器工具
     */
    private BaseTimeCountUtil time;


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.time != null) {
            this.time.cancel();
        }
    }

    @Override
    public VerifyCodeModel getBizModel() {
        // A fresh model is built on each call.
        return new VerifyCodeModel();
    }

    public void init() {
        // Applies the initial code style with false, so no loading indicator appears at start.
        startVerifyCodeStyle(false);
    }

    public void verifyCountDown() {
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        // mPhoneNum is written even when validation then fails, so the activity always holds the
        // last typed value.
        mHostActivity.mPhoneNum = mHostActivity.mEtPhoneNum.getText().toString().trim();
        if ("".equals(mHostActivity.mPhoneNum) || mHostActivity.mPhoneNum.length() == 0) {
            ToastHelper.show("请输入手机号码");
        } else {
            if (!StringHelper.isMobileNO(mHostActivity.mPhoneNum)) {
                ToastHelper.show(mHostActivity.getResources().getString(R.string.user_check_phone_number));
            } else {
                startVerifyCodeStyle(true);
            }
        }
    }

    public void verify() {

        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        mHostActivity.mPhoneNum = mHostActivity.mEtPhoneNum.getText().toString().trim();

        if ("".equals(mHostActivity.mPhoneNum) || mHostActivity.mPhoneNum.length() == 0) {
            ToastHelper.show("请输入手机号码");
        } else {
            if (!StringHelper.isMobileNO(mHostActivity.mPhoneNum)) {
                ToastHelper.show(mHostActivity.getResources().getString(R.string.user_check_phone_number));
            } else {
                // The password is copied only after the phone number passes both checks.
                mHostActivity.mPassword = mHostActivity.mEtPassword.getText().toString().trim();
                needValidCode();
            }

        }
    }

    private void needValidCode() {
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
    }

    /**
     * 验证码样式切换
     */
    private void startVerifyCodeStyle(boolean startVerifyCode) {
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        // The model may be absent, in which case only the loading step below can run.
        if (mModel != null) {
            mModel.verifyCodeStyle(startVerifyCode);
        }
        if (startVerifyCode) {
            // Loading is shown only when a code is actually requested, never from init.
            mHostActivity.startLoad("加载");
        }
    }
}
