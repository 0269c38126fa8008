/*
 * Runs the splash screen, which drives four presenters (agreement, auto-login, ads and
 * version/init) and decides when to move on to the main screen. It reports device details as
 * statistics on create and starts a callback service on every start. Auto-login reads the saved
 * user id from shared preferences, loads that user from the database and either skips auto-login
 * or sends a login check whose result goes to CheckLoginObserver. jump2Main moves on only once
 * both the auto-login flag and the ad-time flag are set, so it can be called many times and does
 * nothing until both are true.
 */
package com.baidu.client.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import model.CheckLoginObserver;
import model.SplashBizModel2;

import app.account.presenter.LogoutSplashPresenter;
import app.account.presenter.SplashAgreementPresenter;
import app.account.presenter.SplashInitPresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.config.CustomConfig;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.client.presenter.AdsPresenter;
import com.baidu.client.service.OemSdkCallbackService;
import com.botian.ftyun.R;

import java.util.Arrays;
import java.util.List;

/**
 * 启动页 广告页
 */

public class SplashActivity extends BaseMvpActivity2 {
    /**
     * Views are bound by id from the layout returned by getContentLayoutId.
     */
    @BindView(R.id.splash_image)
    public ImageView adView;
    @BindView(R.id.rl_tx_splash_ad)
    public FrameLayout adsContainer;
    @BindView(R.id.default_splash_bar)
    public ImageView defaultSplashBar;
    @BindView(R.id.dot_contain)
    public LinearLayout dotContain;
    @BindView(R.id.fl_private_agreement)
    public FrameLayout flPrivateAgreement;
    @BindView(R.id.skip_ad)
    public TextView skipAdView;
    @BindView(R.id.splash_guide)
    public ViewPager viewPage;
    /**
     * All four presenters are built in the constructor, so they already exist when the base class
     * asks getLifeCyclePresenters for them.
     */
    public SplashInitPresenter versionPresenter;
    public LogoutSplashPresenter autoLoginPresenter;
    public SplashAgreementPresenter startupPresenter;
    public AdsPresenter adsPresenter;

    public SplashActivity() {
        autoLoginPresenter = new LogoutSplashPresenter();
        startupPresenter = new SplashAgreementPresenter();
        adsPresenter = new AdsPresenter();
        versionPresenter = new SplashInitPresenter();
    }

    /**
     * Sends locality, longitude and latitude as string values in one "Geographical" statistics
     * event.
     */
    public void getGeographical(String s, String s1, String s2) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("locality", s);
        jsonObject.put("longitude", s1);
        jsonObject.put("latitude", s2);
        StatisticsHelper.statisticsStatInfo("Geographical", jsonObject);
    }

    /**
     * Passes the flag through to initSplash unchanged, as initLogic does.
     */
    public void initApp(boolean accept) {
        versionPresenter.initSplash(accept);
    }

    /**
     * Writes straight into the auto-login presenter's fields and then uses its model, so that
     * presenter must already be attached to this activity (mHostActivity, mModel).
     */
    public void initAutoLoginData() {
        LogoutSplashPresenter presenter = autoLoginPresenter;
        presenter.dbFetcher = DataManager.instance().dbFetcher();
        // A missing key gives 0L, so the lookup then asks for user "0"; a saved id of 12345 asks
        // for "12345".
        long userId = (Long) CCSPUtil.get(presenter.mHostActivity, "userId", 0L);
        UserEntity entity = presenter.dbFetcher.queryUserInfoFromDatabase(presenter.mHostActivity, "" + userId);
        presenter.userEntity = entity;
        // When no user is found, the skip happens here and control still runs on to the version
        // and username checks below.
        if (entity == null) {
            CustomConfig.getPurchaseCustomConfig();
            presenter.skipAutoLogin();
        } else {
            presenter.username = entity.getUsername();
            // The stored password goes through convertMD5 before it is put in the login request.
            presenter.password = StringHelper.convertMD5(presenter.userEntity.getPassword());
        }
        presenter.startTime = System.currentTimeMillis();
        Rlog.d("SplashLogic", "\u81ea\u52a8\u767b\u5f55\u6d41\u7a0b autoLogin start time:" + presenter.startTime);
        // A missing "versionName" entry reads as "", which never equals the build's version name,
        // so a first launch skips auto-login.
        if (!AppBuildConfig.versionName.equals((String) CCSPUtil.get(presenter.mHostActivity, "versionName", ""))) {
            Rlog.d("SplashLogic", "!isSameVersion");
            CustomConfig.getPurchaseCustomConfig();
            presenter.skipAutoLogin();
        } else if (TextUtils.isEmpty(presenter.username)) {
            Rlog.d("SplashLogic", "SplashActivity_autoLogin   TextUtils.isEmpty(username");
            CustomConfig.getPurchaseCustomConfig();
            presenter.skipAutoLogin();
        } else {
            // log in again with the account stored on the device
            LoginRequestBean bean = new LoginRequestBean();
            bean.setMerchantId(AppBuildConfig.merchantId);
            bean.setClientId(AppBuildConfig.clientId);
            bean.setPassword(presenter.password);
            bean.setPhone(presenter.username);
            bean.setDeviceName(Build.DEVICE);
            bean.setDeviceIdentification(PhoneMessageUtil.getUniqueCUID(presenter.mHostActivity));
            // Without a model no request is sent, and skipAutoLogin is not called on this path
            // either.
            if (presenter.mModel != null) {
                Rlog.d("SplashLogic", "checkLogin");
                SplashBizModel2 model = (SplashBizModel2) presenter.mModel;
                // The subscription is added to the model, and the response is parsed as
                // AccessTokenBean by CheckLoginObserver.
                model.addSubscribe(DataManager.instance().checkLogin(bean, true)
                        .subscribeWith(new CheckLoginObserver(model, AccessTokenBean.class)));
            }
        }
    }

    /**
     * Reports the flag kept by the version presenter.
     */
    public boolean isSameVersion() {
        return versionPresenter.sameVersion;
    }

    public void jump2Main() {
        Rlog.d("SplashLogic", "jump2Main  completeAutoLogin:" + autoLoginPresenter.completeAutoLogin
                + "  completeADTime:" + adsPresenter.isCompleteAdTime());
        // Both conditions must hold; if either is still false the call has no effect.
        if (autoLoginPresenter.completeAutoLogin && adsPresenter.isCompleteAdTime()) {
            DataManager.instance().getSpFetcher().isUserNotLogin();
            GlobalJumpUtil.launchMain(this.mContext);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Rlog.e("adView", "onCreate time:" + System.currentTimeMillis());
        super.onCreate(savedInstanceState);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("brand", Build.BRAND);
        jsonObject.put("model", Build.MODEL);
        jsonObject.put("romVersion", Build.VERSION.RELEASE);
        // Resolution is written as width "x" height, for example "1080x2340", with the height
        // taken to include the virtual keyboard.
        jsonObject.put("clientResolution", String.format("%sx%s", DisplayUtil.getScreenWidth(getApplicationContext()), UIUtils.getScreenHeightWithVirtualKeyboard(getApplicationContext())));
        StatisticsHelper.statisticsStatInfo("startApp", jsonObject);
        // Resets the no-Wi-Fi dialog flag on every launch of this screen.
        CCSPUtil.put(this, "dialogNO_WIFI", false);
        Rlog.e("adView", "onCreate time:" + System.currentTimeMillis());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports only the first, non-repeated back press as handled, and never calls super, so
        // Activity's default key handling does not run from here.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }

    /**
     * Goes to the main screen without checking the auto-login or ad flags.
     */
    public void onSplashToWelcome() {
        GlobalJumpUtil.launchMain(this.mContext);
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this screen starts the service again.
        startService(new Intent(this, OemSdkCallbackService.class));
    }

    public void checkVersionGetAds(boolean agreePolicy) {
        adsPresenter.checkVersionGetAds(agreePolicy);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.app_activity_splash;
    }

    @Override
    public final AbsPresenter initPresenter() {
        // No single main presenter is used; lifecycle work goes to the list below.
        return null;
    }

    @Override
    public final List<? extends BaseActBizPresenter> getLifeCyclePresenters() {
        // The presenters are listed in a fixed order: agreement, auto-login, ads, version.
        return Arrays.asList(new BaseActBizPresenter[]{startupPresenter, autoLoginPresenter, adsPresenter, versionPresenter});
    }

    @Override
    public final boolean useCustomLayout() {
        return true;
    }

    /**
     * Same call as initApp; the flag is passed to initSplash unchanged.
     */
    public void initLogic(boolean isFirstInstall) {
        versionPresenter.initSplash(isFirstInstall);
    }

}
