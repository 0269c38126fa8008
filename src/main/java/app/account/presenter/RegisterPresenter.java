/*
 * Requests a registration SMS code for a phone number, sending the build's merchant id with it,
 * and hands the response to RegisterSendSmsObserver, which updates the RegisterFragment view.
 */
package app.account.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.client.fragment.RegisterFragment;

public final class RegisterPresenter extends AbsPresenter<RegisterFragment> {

    /**
     * 获取验证码
     */
    public final void sendSms(String phoneNumber) {
        addSubscribe(
                DataManager.instance().registerSendSMS(AppBuildConfig.merchantId, phoneNumber)
                        .subscribeWith(new RegisterSendSmsObserver(this))
        );
    }

}
