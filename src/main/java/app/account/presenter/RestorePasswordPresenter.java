/*
 * Drives the two steps of password recovery for RestorePasswordActivity. The first sends a reset
 * SMS code; the second submits the phone number, code and new password. Each request carries the
 * build's merchant id and reports to its own observer.
 */
package app.account.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.client.activity.RestorePasswordActivity;

public final class RestorePasswordPresenter extends AbsPresenter<RestorePasswordActivity> {

    /**
     * 获取找回密码的短信验证码
     */
    public final void sendSms(String phoneNumber) {
        addSubscribe(DataManager.instance().sendResetSMS(AppBuildConfig.merchantId, phoneNumber)
                .subscribeWith(new RestoreSendSmsObserver(this)));
    }

    /**
     * 用手机号、短信验证码设置新密码
     */
    public final void resetPassword(String phoneNumber, String verifyCode, String password) {
        // The merchant id goes last here but first in sendSms, following each DataManager method's
        // parameter order.
        addSubscribe(DataManager.instance().resetPassword(phoneNumber, verifyCode, password, AppBuildConfig.merchantId)
                .subscribeWith(new ResetPasswordObserver(this)));
    }
}
