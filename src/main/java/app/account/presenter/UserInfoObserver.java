/*
 * Handles the "getUserInfo" response after a login. When the presenter's view is still attached,
 * it records the bound phone, the user id and the login credentials in shared preferences, adds or
 * refreshes the account row in the local user database, then hides loading and opens the main
 * screen. It reads shared state from the view's fields (loginUsername, loginPassword,
 * userEntities, dbFetcher), so these must be set before the response arrives. An exception at any
 * step stops the rest, including navigation.
 */
package app.account.presenter;

import android.text.TextUtils;

import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.util.Iterator;
import java.util.List;

public final class UserInfoObserver extends ObjectObserver
{
    /**
     * Gives onSuccess access to the view's login fields, context and database helper.
     */
    public final LoginPresenter presenter;

    public UserInfoObserver( LoginPresenter presenter, Class clazz )
    {
        // The base observer receives the request name and the class the response body is parsed
        // into.
        super( "getUserInfo", clazz );
        this.presenter = presenter;
    }

    @Override
    public final void onErrorCode( String msg )
    {}

    @Override
    public final void onSuccess( Object bean )
    {
        UserInfo userInfo = (UserInfo)bean;
        // With no attached view, nothing is stored and no navigation happens.
        if ( presenter.mView == null )
        {
            return;
        }
        GlobalUtil.needGetBadge = true;
        try
        {
            // The server phone wins, falling back to the typed login name: an empty phone with
            // username "alice" stores "alice", and both empty store "".
            if ( TextUtils.isEmpty( presenter.mView.loginUsername ) && TextUtils.isEmpty( userInfo.getPhone() ) )
            {
                UserGlobalDataHolder.instance().setUserBindPhone( "" );
                CCSPUtil.put( presenter.mView.mContext, "userBindPhone", "" );
            }
            else
            {
                String phone = userInfo.getPhone();
                if ( TextUtils.isEmpty( phone ) )
                {
                    phone = presenter.mView.loginUsername;
                }
                UserGlobalDataHolder.instance().setUserBindPhone( phone );
                CCSPUtil.put( presenter.mView.mContext, "userBindPhone", phone );
            }
            // record current login user id
            if ( null != userInfo )
            {
                CCSPUtil.put( presenter.mView.mContext, "userId", userInfo.getUserID() );
            }

            UserGlobalDataHolder.instance().setThirdParty( false );
            // The same hashed value goes into the database row and the "password" preference.
            String passwordMD5 = StringHelper.convertMD5( presenter.mView.loginPassword );
            // database insert
            if ( presenter.mView.dbFetcher != null && userInfo != null )
            {
                boolean isExist = false;
                String uid = String.valueOf( userInfo.getUserID() );
                List<UserEntity> userEntities = presenter.mView.userEntities;
                // A linear scan over the cached entities, comparing user id strings, decides
                // between an update and an insert, so each user id gets one row.
                if ( userEntities != null )
                {
                    Iterator<UserEntity> iterator = userEntities.iterator();

                    while ( iterator.hasNext() )
                    {
                        if ( uid.equals( iterator.next().getUserid() ) )
                        {
                            isExist = true;
                            break;
                        }
                    }
                }

                if ( isExist )
                {
                    presenter.mView.dbFetcher.updateUseRloginTime( presenter.mView.getActivity(), String.valueOf( userInfo.getUserID() ), System.currentTimeMillis() );
                    presenter.mView.dbFetcher.updateUserPassword( presenter.mView.getActivity(), String.valueOf( userInfo.getUserID() ), passwordMD5 );
                }
                else
                {
                    // A new row holds the id, the typed username and the hashed password.
                    presenter.mView.dbFetcher.insertNewUserIntoDataBase( presenter.mView.getActivity(), new UserEntity( String.valueOf( userInfo.getUserID() ), presenter.mView.loginUsername, passwordMD5 ) );
                }
            }

            CCSPUtil.put( presenter.mView.mContext, "username", presenter.mView.loginUsername );
            CCSPUtil.put( presenter.mView.mContext, "password", passwordMD5 );
            CCSPUtil.put( presenter.mView.mContext, "login_type", "0" );
            GlobalUtil.needFindPadStatistic = true;
            // These run last, only after every write above has completed without throwing.
            presenter.mView.hideLoading();
            presenter.mView.jump2Main();

        }
        catch ( Exception ex )
        {
            // Only the message is printed; the exception is not rethrown.
            SystemPrintUtil.out( ex.getMessage() );
        }
    }
}
