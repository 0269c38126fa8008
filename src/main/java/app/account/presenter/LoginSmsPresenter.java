/*
 * Drives SMS login in two steps. sendSms asks the server to send a code to the phone.
 * checkSmsLogin sends the phone and that code with the build's merchant and client ids and device
 * details. Each request is subscribed with its own observer, which receives this presenter so
 * results reach the activity through it.
 */
package app.account.presenter;

import android.os.Build;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.client.activity.LoginSmsActivity;

public final class LoginSmsPresenter extends AbsPresenter<LoginSmsActivity>
{
    // send the login code to the phone
    public final void sendSms( String phone )
    {
        addSubscribe( DataManager.instance().loginSendSMS( AppBuildConfig.merchantId, AppBuildConfig.clientId, phone )
                                 .subscribeWith( new SmsSendObserver( this ) ) );
    }

    // log in with the phone and the code it received
    public final void checkSmsLogin( String phone, String verifyCode )
    {
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setMerchantId( AppBuildConfig.merchantId );
        requestBean.setClientId( AppBuildConfig.clientId );
        requestBean.setPhone( phone );
        requestBean.setVerifyCode( verifyCode );
        requestBean.setDeviceName( Build.DEVICE );
        // The device name and a per-device id go along with the code.
        requestBean.setDeviceIdentification( PhoneMessageUtil.getUniqueCUID( mContext ) );
        addSubscribe( DataManager.instance().checkSmsLogin( requestBean )
                                 .subscribeWith( new SmsCheckLoginObserver( this, AccessTokenBean.class ) ) );
    }
}
