/*
 * Handles the result of the registration SMS request by updating RegisterFragment. On failure it
 * ends loading, shows the login link, hides the SMS prompt and toasts the message. On success it
 * hides the keyboard, reveals the verification layout, shows which number the code went to, and
 * starts a countdown on the resend control. Both filled-in callbacks read the view from the
 * presenter and do nothing when it is null, so a response that arrives after the view is detached
 * leaves the screen alone.
 */
package app.account.presenter;

import android.text.TextUtils;
import android.view.View;

import login.RegisterCountDownTimer;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.fragment.RegisterFragment;
import com.botian.ftyun.R;

/**
 * 获取验证码监听
 */
public final class RegisterSendSmsObserver extends ObjectObserver {

    public final RegisterPresenter presenter;
    /**
     * Set to an empty string in the constructor and never changed, so every TextUtils.isEmpty(tag)
     * check below takes its first branch.
     */
    public final String tag;

    public RegisterSendSmsObserver(RegisterPresenter presenter) {
        super("sendSMS");
        this.presenter = presenter;
        tag = "";
    }

    @Override
    public final void onErrorCode(int errorCode, String errorMessage) {
        IBaseView mView = presenter.mView;
        if (mView == null) {
            return;
        }
        // Error code -1 and every other code end in the same view state: loading finished, login
        // link visible, SMS prompt hidden and the message toasted. Only the order of the steps
        // differs.
        if (errorCode == -1) {
            RegisterFragment fragment = (RegisterFragment) mView;
            if (TextUtils.isEmpty(tag)) {
                fragment.loadingHelper.successLoad();
                fragment.mTvLogin.setVisibility(View.VISIBLE);
            }
            ToastHelper.show(errorMessage);
            fragment.mSmsPrompt.setVisibility(View.INVISIBLE);
        } else {
            RegisterFragment fragment = (RegisterFragment) mView;
            fragment.mSmsPrompt.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(tag)) {
                fragment.loadingHelper.successLoad();
                fragment.mTvLogin.setVisibility(View.VISIBLE);
            }
            ToastHelper.show(errorMessage);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        String result = (String) data;
        IBaseView mView = presenter.mView;
        if (mView != null) {
            RegisterFragment fragment = (RegisterFragment) mView;
            UIUtils.hideActivitySoftInput(fragment.getActivity());
            if (TextUtils.isEmpty(tag)) {
                fragment.loadingHelper.successLoad();
                // Reveals the code entry area and hides the login link, which is the reverse of
                // what the error path does.
                fragment.mLayoutVerification.setVisibility(View.VISIBLE);
                fragment.mTvLogin.setVisibility(View.GONE);
            } else {
                ToastHelper.show("短信发送成功");
            }
            fragment.mSmsPrompt.setVisibility(View.VISIBLE);
            // The text is built from fragment.phoneNumber rather than from the request argument,
            // so the fragment must already hold the number when the response arrives.
            fragment.mSmsPrompt.setText(new StringBuilder("验证码已经发送至")
                    .append(fragment.phoneNumber).toString());
            // Greys out and disables the countdown text so it cannot be tapped again while the
            // timer runs.
            fragment.mTvCountDown.setTextColor(fragment.getResources().getColor(R.color.basic_text_copy));
            fragment.mTvCountDown.setEnabled(false);
            // A new timer is built on each success and takes the fragment,
            // BaseTimeCountUtil.SECOND, and the countdown view passed twice.
            fragment.countDownTimer = new RegisterCountDownTimer(fragment, BaseTimeCountUtil.SECOND,
                    fragment.mTvCountDown, fragment.mTvCountDown);
            // The counting-down flag is set before start(), so it is already on while the timer
            // runs.
            fragment.setCountingDown(true);
            fragment.countDownTimer.start();
        }
    }

    /**
     * Left empty; failure handling for this request lives in onErrorCode(int, String).
     */
    @Override
    public final void onErrorCode(String errorMessage) {

    }
}
