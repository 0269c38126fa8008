/*
 * Handles the splash screen's logged-out path. It either marks auto-login as done or clears the
 * stored user. In both cases it moves to the home screen if the splash activity is still alive.
 * The credential, user entity, db fetcher and start-time fields are public and only declared here;
 * jumped records that the move happened.
 */
package app.account.presenter;

import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.activity.SplashActivity;

import model.SplashBizModel2;

public final class LogoutSplashPresenter extends BaseActBizPresenter
{
    public String username;
    public String password;
    public UserEntity userEntity;
    public DbFetcher dbFetcher;
    public long startTime = 0;
    public boolean jumped = false;
    /**
     * Set once auto-login has ended (logged in, skipped or failed); the splash only leaves for the
     * home screen after that and after the ad time.
     */
    public boolean completeAutoLogin = false;

    public final void skipAutoLogin()
    {
        completeAutoLogin = true;
        // Sets the flag before jumping, so anything reading completeAutoLogin after the jump sees
        // it as done.
        jumpToMainIfAlive();
    }

    public final void logoutWithMessage( String message )
    {
        if ( !TextUtils.isEmpty( message ) )
        {
            ToastHelper.show( message );
        }

        // The stored user is removed whether or not a message was shown; a null or empty message
        // only skips the toast.
        DataManager.instance().getSpFetcher().deleteUser();

        jumpToMainIfAlive();
    }

    public final void jumpToMainIfAlive()
    {
        // If the checker reports the activity as not alive, nothing happens and jumped stays
        // false.
        if ( !LifeCycleChecker.isActivitySurvival( mHostActivity ) )
        {
            return;
        }
        jumped = true;
        ( (SplashActivity)mHostActivity ).jump2Main();
    }

    @Override
    public final BaseActBizModel getBizModel()
    {
        return new SplashBizModel2();
    }
}
