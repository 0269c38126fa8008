/*
 * Handles the reset-password response for RestorePasswordActivity. A failure hides the SMS prompt
 * and toasts the message. A success, provided the activity is still alive, toasts a message chosen
 * by activity.type. It then returns the new password to the caller as a RESULT_OK result under the
 * "Password" extra and finishes the activity.
 */
package app.account.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.activity.RestorePasswordActivity;

import com.google.gson.JsonObject;

/**
 * 提交重置密码的请求
 */
public final class ResetPasswordObserver extends ObjectObserver {

    public final RestorePasswordPresenter presenter;

    public ResetPasswordObserver(RestorePasswordPresenter presenter) {
        super("resetPassword", JsonObject.class);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorCode(String errorMessage) {
        IBaseView mView = presenter.mView;
        if (mView != null) {
            ((RestorePasswordActivity) mView).mSmsPrompt.setVisibility(View.INVISIBLE);
            ToastHelper.show(errorMessage);
        }
    }


    @Override
    public final void onSuccess(Object data) {
        JsonObject jsonObjectParams = (JsonObject) data;
        IBaseView mView = presenter.mView;
        if (mView != null) {
            RestorePasswordActivity activity = (RestorePasswordActivity) mView;
            // The toast, the result and finish() happen only while the activity survives, so a
            // late response does nothing to a finished activity.
            if (LifeCycleChecker.isActivitySurvival(activity)) {
                // A type of 1 shows the change-password message; any other value shows the
                // recovery message.
                if (activity.type == 1) {
                    ToastHelper.show("密码修改成功");
                } else {
                    // 密码找回
                    ToastHelper.show("密码找回并修改成功");
                }
                // The caller reads the new password from the "Password" extra of this RESULT_OK
                // intent.
                Intent intent = new Intent();
                intent.putExtra("Password", activity.password);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
