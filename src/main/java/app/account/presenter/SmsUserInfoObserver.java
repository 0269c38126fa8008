/*
 * Last step of SMS login. On the user-info reply it passes the UserInfo to the view's
 * checkLoginSuccess, or an error message to checkLoginFail, and does nothing when no view is
 * attached.
 */
package app.account.presenter;

import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;

public final class SmsUserInfoObserver extends ObjectObserver
{
    public final LoginSmsPresenter presenter;

    public SmsUserInfoObserver( LoginSmsPresenter presenter, Class clazz )
    {
        super( "getUserInfo", clazz );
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
        // The cast relies on UserInfo.class having been passed to the constructor.
        UserInfo userInfo = (UserInfo)bean;
        if ( presenter.mView == null )
        {
            return;
        }
        presenter.mView.checkLoginSuccess( userInfo );
    }
}
