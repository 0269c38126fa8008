/*
 * Runs splash-time setup for the splash activity. initSplash starts the version check and ad step,
 * and resets the base URL when the stored version name differs from the build's. It then builds a
 * SplashHelper and SplashState and acts on each permission already granted: it installs phone
 * info, marks storage access and prepares storage on a pool thread, or starts a location task.
 * Next it sets up the host, flags that a screen ad is needed, posts a loading-hide task and loads
 * auto-login data. onResume reports the activity with the permission result and may query the
 * stored user, and onDestroy drops the helper's activity reference.
 */
package app.account.presenter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseLifeCycleActivity;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.NetworkInitor;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.helper.BuriedPointUtils;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.client.activity.SplashActivity;

import model.SplashInitBizModel;
import splash.PermissionLocationTask;
import splash.SplashHelper;
import splash.SplashState;
import lambda.HideLoadingTask;

public final class SplashInitPresenter extends BaseActBizPresenter
{
    public SplashHelper splashHelper;
    public boolean sameVersion;

    public final void initSplash( boolean logoutThirdSwitch )
    {
        // 展示闪屏广告
        ( (SplashActivity)mHostActivity ).checkVersionGetAds( logoutThirdSwitch );

        String version = (String)CCSPUtil.get( mHostActivity, "versionName", "" );
        // True only when the stored name equals the build's; an empty or missing stored name
        // counts as a new version.
        sameVersion = AppBuildConfig.versionName.equals( version );
        if ( !sameVersion )
        {
            NetworkInitor.setBaseUrl( mHostActivity, AppBuildConfig.hostAddress );
        }
        // 初始化中数据
        splashHelper = new SplashHelper( ( (SplashActivity)mHostActivity ) );
        SplashActivity activity = splashHelper.activity;
        SplashState state = new SplashState( activity );
        // The state is attached to the helper so that onResume can later read permissionGranted
        // through it.
        splashHelper.state = state;
        // check the granted permissions
        if ( PermissionMgr.checkReadPhoneStatePermission( activity ) )
        {
            // Both Exception and Error are caught and printed, so a failing install does not stop
            // the rest of the splash setup.
            try
            {
                PhoneMessageUtil.install( state.activity );
            }
            catch ( Exception ex )
            {
                SystemPrintUtil.out( ex.getMessage() );
            }
            catch ( Error err )
            {
                SystemPrintUtil.out( err.getMessage() );
            }
        }
        if ( PermissionMgr.checkWRPermission( activity ) )
        {
            // Set before the background preparation starts; onResume reads this flag.
            state.permissionGranted = true;
            if ( PermissionMgr.checkWRPermission( state.activity ) )
            {
                // Storage preparation runs on the pool, so it may still be running when initSplash
                // returns.
                RFThreadPool.runInPool( () -> SplashState.prepareStorage( state ) );
            }
            Rlog.d( "StartApp", "SplashActivity_getPermission_permissionPass = true;" );
        }
        if ( PermissionMgr.checkLocationPermission( activity ) )
        {
            // The location task also gets the shared state and runs off the calling thread.
            RFThreadPool.runInPool( new PermissionLocationTask( state ) );
        }
        // set host address
        SingletonHolder.initHost();
        GlobalDataHolder.instance().setNeedShowScreenAd( true );
        BaseLifeCycleActivity hostActivity = mHostActivity;
        View adsContainer = ( (SplashActivity)hostActivity ).adsContainer;
        if ( hostActivity != null && adsContainer != null )
        {
            adsContainer.post( new HideLoadingTask( hostActivity, 17 ) );
        }

        // init other user info depend on SplashHelper instance.
        ( (SplashActivity)mHostActivity ).initAutoLoginData();

        // Below Android 10 (API 29) the clipboard step runs; here it only writes a log line.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.Q )
        {
            startClipboardService();
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if ( splashHelper != null )
        {
            if ( splashHelper.activity != null )
            {
                // Only the helper's own reference is cleared; the SplashState built in initSplash
                // keeps its own activity field.
                splashHelper.activity = null;
            }
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if ( splashHelper != null )
        {
            SplashState state = splashHelper.state;
            // A missing state counts as permission not granted.
            BuriedPointUtils.getInstance().putActivity( mHostActivity, state != null ? state.permissionGranted : false );
            // The database query runs only while the activity is alive and no version name is
            // stored, the same empty case that initSplash treats as a new version.
            if ( LifeCycleChecker.isActivitySurvival( splashHelper.activity )
                    && TextUtils.isEmpty( (String)CCSPUtil.get( splashHelper.activity, "versionName", "" ) ) )
            {
                Rlog.d( "RFDatabase", "splash access db!" );
                DataManager.instance().dbFetcher().queryUserInfoFromDatabase( splashHelper.activity );
            }
        }
    }

    @Override
    public final BaseActBizModel getBizModel()
    {
        return new SplashInitBizModel();
    }

    private void startClipboardService()
    {
        Rlog.d( "ClipboardService", "startClipboardService" );
    }
}
