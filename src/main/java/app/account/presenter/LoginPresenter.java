/*
 * Sends a login request and, on success, chains a user-info fetch. checkLogin subscribes to the
 * login call, and a returned token is stored before the purchase config refresh and the user-info
 * request start. That request goes to a UserInfoObserver given this presenter. Both failure
 * callbacks write the is_apply preference, then end the view's loading state and show the server
 * message, but only while a view is attached.
 */
package app.account.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.config.CustomConfig;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.fragment.LoginFragment;

public final class LoginPresenter extends AbsPresenter<LoginFragment>
{
    public final void checkLogin( LoginRequestBean loginRequestBean )
    {
        addSubscribe( DataManager.instance().checkLogin( loginRequestBean, true ).subscribeWith( new ObjectObserver( "checkLogin", AccessTokenBean.class )
        {
            @Override
            public final void onSuccess( Object bean )
            {
                AccessTokenBean accessTokenBean = (AccessTokenBean)bean;
                // The token is stored before the follow-up requests are started.
                DataManager.instance().setToken( mContext, accessTokenBean );
                CustomConfig.getPurchaseCustomConfig();

                // Registered through addSubscribe like the outer call, so both subscriptions sit
                // in the presenter's list.
                addSubscribe( DataManager.instance().getUserInfo().subscribeWith( new UserInfoObserver( LoginPresenter.this,
                                                                                                        UserInfo.class ) ) );
            }

            @Override
            public final void onErrorCode( String msg )
            {
                // stop load
                CCSPUtil.put( mContext, "is_apply", 1 );
                // The preference write above happens even with no view attached; only the UI steps
                // are skipped when the view is gone.
                if ( mView == null )
                {
                    return;
                }
                mView.endLoad();
                ToastHelper.show( msg );
            }

            @Override
            public final void onLoginOut( String msg )
            {
                // Same handling as onErrorCode, with the flag written before the stop step.
                CCSPUtil.put( mContext, "is_apply", 1 );
                // stop load
                if ( mView == null )
                {
                    return;
                }
                mView.endLoad();
                ToastHelper.show( msg );
            }
        } ) );
    }
}
