/*
 * Handles the reset SMS response for RestorePasswordActivity. Error code -1 disables the next
 * button, while any other code hides the SMS prompt; both toast the message. On success it shows
 * which number the code was sent to, then disables and greys the resend control mAdTime. It then
 * starts a ButtonCountDownTimer on mAdTime and marks the activity as counting down.
 */
package app.account.presenter;

import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.activity.RestorePasswordActivity;
import com.botian.ftyun.R;

import restore.ButtonCountDownTimer;

public final class RestoreSendSmsObserver extends ObjectObserver {

    public final RestorePasswordPresenter presenter;

    public RestoreSendSmsObserver(RestorePasswordPresenter presenter) {
        super("sendSMS");
        this.presenter = presenter;
    }


    @Override
    public final void onErrorCode(int errorCode, String errorMessage) {
        IBaseView mView = presenter.mView;
        if (mView == null) {
            return;
        }
        // For -1, the next button is disabled so the user cannot go on to the reset step. The
        // button is null-checked, and the SMS prompt is left as it is.
        if (errorCode == -1) {
            View mNxtButton = ((RestorePasswordActivity) mView).mNxtButton;
            if (mNxtButton != null) {
                mNxtButton.setEnabled(false);
            }
            ToastHelper.show(errorMessage);
        } else {
            ((RestorePasswordActivity) mView).mSmsPrompt.setVisibility(View.INVISIBLE);
            ToastHelper.show(errorMessage);
        }
    }


    @Override
    public final void onSuccess(Object data) {
        String result = (String) data;
        IBaseView mView = presenter.mView;
        if (mView != null) {
            RestorePasswordActivity activity = (RestorePasswordActivity) mView;
            ToastHelper.show("短信发送成功");
            activity.mSmsPrompt.setVisibility(View.VISIBLE);
            activity.mSmsPrompt.setText(new StringBuilder("验证码已经发送至")
                    .append(activity.phoneNumber).toString());
            // Disabled before the timer starts, so the resend control cannot be tapped during the
            // countdown.
            activity.mAdTime.setEnabled(false);
            activity.mAdTime.setTextColor(activity.getResources().getColor(R.color.basic_text_copy));
            activity.countDownTimer = new ButtonCountDownTimer(activity, BaseTimeCountUtil.SECOND,
                    activity.mAdTime, activity.mAdTime);
            activity.countDownTimer.start();
            // Unlike the register flow, the counting-down flag is set after start().
            activity.setCountingDown(true);
        }
    }

    /**
     * Left empty; failure handling for this request lives in onErrorCode(int, String).
     */
    @Override
    public final void onErrorCode(String errorMessage) {

    }
}
