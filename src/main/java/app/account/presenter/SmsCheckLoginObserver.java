/*
 * Observer for the SMS login reply. A token reply is cast and stored, the purchase config is
 * requested, and a user-info request is chained through the presenter. That request uses an
 * SmsUserInfoObserver, which reports the final result. An error code goes to the view's
 * login-failure handler when a view is attached.
 */
package app.account.presenter;

import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.config.CustomConfig;

public final class SmsCheckLoginObserver extends ObjectObserver
{
    public final LoginSmsPresenter presenter;

    public SmsCheckLoginObserver( LoginSmsPresenter presenter, Class clazz )
    {
        super( "checkSmsLogin", clazz );
        this.presenter = presenter;
    }

    @Override
    public final void onErrorCode( String msg )
    {
        if ( presenter.mView == null )
        {
            return;
        }
        presenter.mView.checkLoginFail( msg );
    }

    @Override
    public final void onSuccess( Object bean )
    {
        // The cast relies on AccessTokenBean.class having been passed in by checkSmsLogin.
        DataManager.instance().setToken( presenter.mContext, (AccessTokenBean)bean );
        CustomConfig.getPurchaseCustomConfig();
        presenter.addSubscribe( DataManager.instance().getUserInfo().subscribeWith( new SmsUserInfoObserver( presenter,
                                                                                                             UserInfo.class ) ) );
    }
}
