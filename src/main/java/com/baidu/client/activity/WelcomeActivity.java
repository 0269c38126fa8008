/*
 * Welcome screen where the user picks register or login, and where a WeChat sign-in result
 * arriving by broadcast is passed on to the presenter. Before the base class sets up the screen,
 * onCreate makes sure a persistent uuid is stored; onStart records the app version and registers
 * an "authlogin" receiver once, which onDestroy unregisters. Register and login clicks open their
 * screens and finish this one. The receiver turns the broadcast into a CheckLoginRequestBean for
 * WelcomePresenter, and checkLoginSuccess then raises the global refresh flags and closes this
 * screen.
 */
package com.baidu.client.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.CheckLoginRequestBean;
import com.baidu.bcpoem.basic.bean.LoginBean;
import com.baidu.bcpoem.basic.data.http.NetworkInitor;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.HttpConfig;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.basic.listener.WelcomePageCallback;
import com.baidu.bcpoem.core.home.helper.main.HomeKeyDownUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.botian.ftyun.R;

import app.account.presenter.WelcomePresenter;
import login.LoginNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WelcomeActivity extends BaseMvpActivity2<WelcomePresenter> implements WelcomePageCallback {
    public static final String QQ_OUT = "key_qq_out";


    /**
     * Guards onStart, which can run many times in one lifetime, so the receiver is registered only
     * once.
     */
    public boolean registered = false;
    public AuthLoginReceiver authReceiver;
    public IntentFilter authFilter;
    @BindView(R.id.tv_temp)
    public TextView tvWelcom;


    /**
     * Defers to the platform back handling only while the activity is not already finishing.
     */
    public void callBackPressed() {
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }
    @Override
    public final int getContentLayoutId() {
        return R.layout.app_activity_welcome;
    }

    @Override
    public final WelcomePresenter initPresenter() {
        return new WelcomePresenter();
    }

    @Override
    public final List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
        // A new empty list on every call, so no extra presenters are tied to this activity's
        // lifecycle.
        return new ArrayList<>();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the transition and the stored uuid are in place before the
        // base class builds the layout and binds tvWelcom.
        overridePendingTransition(R.anim.basic_transition_left_in, R.anim.basic_transition_left_out);
        checkAndSetUuid();
        super.onCreate(savedInstanceState);

        tvWelcom.setText(getString(R.string.app_welcom) + AppBuildConfig.appName);

    }

    public void checkAndSetUuid() {
        // The empty-string default means "no uuid yet"; a uuid found in storage is left untouched
        // and the interceptors are not set here.
        String uuidTemp = (String) CCSPUtil.get(SingletonHolder.application, "uuid_code", "");
        if (TextUtils.isEmpty(uuidTemp)) {
            // A freshly generated random UUID is saved, then attached as the "uuid" parameter to
            // every later POST and GET request.
            String temp = UUID.randomUUID().toString();
            CCSPUtil.put(SingletonHolder.application, "uuid_code", temp);
            NetworkInitor.setPostParamsInterceptor("uuid", temp);
            NetworkInitor.setGetParamsInterceptor("uuid", temp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authReceiver != null) {
            unregisterReceiver(authReceiver);
            authReceiver = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        String appVersionName = AppBuildConfig.versionName;
        // The stored version name is rewritten only when it differs from the running build, such
        // as after an app update.
        Object spVersionname = CCSPUtil.get(mContext, "versionName", "");
        if (!appVersionName.equals(spVersionname)) {
            CCSPUtil.put(mContext, "versionName", appVersionName);
        }
        if (!registered) {
            authReceiver = new AuthLoginReceiver();
            authFilter = new IntentFilter();
            authFilter.addAction("authlogin");
            // On API 33 and above the receiver is flagged not exported; older versions instead
            // require senders to hold the package-scoped permission built from the package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(authReceiver, authFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(authReceiver, authFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
            registered = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return HomeKeyDownUtil.onKeyDown(this, keyCode, event);
    }

    @OnClick({R.id.tv_third_part_login, R.id.tv_register, R.id.tv_login})
    public void onViewClicked(View view) {
        // A second guard on top of the debouncing listeners: a tap too soon after the last one is
        // ignored.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Only register and login have cases; either one opens its screen with source "welcome",
        // logs a stat event, then finishes this activity.
        switch (view.getId()) {
            case R.id.tv_register://注册
                mContext.startActivity(RegisterActivity.getStartIntent(mContext, "welcome"));
                StatisticsHelper.statisticsStatInfo("click_welcome_register_btn", null);
                finish();
                break;
            case R.id.tv_login://登录
                LoginNavigator.startLogin(mContext, "welcome");
                StatisticsHelper.statisticsStatInfo("click_welcome_login_btn", null);
                finish();
                break;

        }
    }

    @Override
    public void checkLoginForThirdParty(CheckLoginRequestBean requestBean) {
        if (mPresenter != null) {
            mPresenter.checkLoginForThirdParty(requestBean);
        }
    }

    /**
     * GlobalUtil.needGetBadge is set before the try, so it stays set even if reading resultData
     * throws.
     */
    public void checkLoginSuccess(LoginBean resultData, int loginWay) {
        GlobalUtil.needGetBadge = true;
        // A null resultData throws at getUserId; the catch only prints the message, so the refresh
        // flags stay unset and this screen does not finish.
        try {
            long userId = resultData.getUserId();
            String session = resultData.getSessionId();
            String userAccessToken = resultData.getAccessToken();
            String refreshToken = resultData.getRefreshToken();
            Rlog.d("checkLogin", "userId: " + userId);
            // Session and token are logged only as "***" or empty, so their values never reach the
            // log.
            Rlog.d("checkLogin", "session: " + (TextUtils.isEmpty(session) ? "" : "***"));
            Rlog.d("checkLogin", "accessToken: " + (TextUtils.isEmpty(userAccessToken) ? "" : "***"));
            Rlog.d("checkLogin", "mobilePhone: " + resultData.getMobilePhone());
            GlobalUtil.needRefreshOneRequest = true;
            GlobalUtil.needRefreshPadList = true;
            GlobalUtil.needRefreshTaskList = true;
            GlobalUtil.needRefreshPersonalInfo = true;
            GlobalUtil.needRefreshMessageList = true;
            // Closes any open CustomerServiceActivity along with this one once login succeeds.
            ActivityStackMgr.getInstance().finishActivityByName("CustomerServiceActivity");
            finish();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Builds a WeChat check-login request from the "authlogin" broadcast and hands it to the outer
     * activity.
     */
    public final class AuthLoginReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            //微信登录
            String code = intent.getStringExtra("weixin_code");
            // Marks the request as a WeChat login with isAuto "0"; the code taken from the
            // "weixin_code" extra is null when the extra is missing.
            CheckLoginRequestBean requestBean = new CheckLoginRequestBean();
            requestBean.setPadUnique(HttpConfig.getInstance().cuid);
            requestBean.setWeixinCode(code);
            requestBean.setThirdType(CheckLoginRequestBean.WECHAT);
            requestBean.setIsAuto("0");
            // The request carries whatever activity is on top of the stack, not necessarily this
            // one, and only when it is a FragmentActivity.
            Activity activity = ActivityStackMgr.getInstance().topActivity();
            if (activity instanceof FragmentActivity) {
                requestBean.setFragmentActivity((FragmentActivity) activity);
            }
            // This does nothing when mPresenter is null.
            checkLoginForThirdParty(requestBean);
        }
    }

}
