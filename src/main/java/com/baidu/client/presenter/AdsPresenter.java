/*
 * Drives the splash screen's advertisement and decides when the host activity may jump to its main
 * screen. Ad data arrives through the success and failure callbacks, which store a url and play
 * time and then call showAd. An empty url jumps straight on; otherwise a SplashThirdPartyAd counts
 * down using the handler it is given. Message handling, the skip button and the pause/resume
 * callbacks share the adCompleted and canJump flags, so a completion message that arrives while
 * paused defers the jump to the next onResume. onDestroy clears the handler, after which pool work
 * posts nothing.
 */
package com.baidu.client.presenter;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.account.presenter.SplashThirdPartyAd;

import splashbiz.SplashBizModel;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.bean.AdvertisementImage;
import com.baidu.bcpoem.basic.bean.ImageLinkBean;
import com.baidu.bcpoem.basic.bean.SplashAdsBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.ApkUtils;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.client.activity.SplashActivity;

import com.google.gson.Gson;

import java.util.List;

public class AdsPresenter extends BaseActBizPresenter<SplashActivity, BaseActBizModel> implements BaseOuterHandler.IMsgCallback {
    /**
     * Play time from the latest ad data; 0 leaves the ad view's own setting, because showAd only
     * forwards non-zero values.
     */
    public int playTime;
    public static final int MESSAGE_COMPLETE_AD_TIME = 0;
    /**
     * Routes messages back to handleMessage on this presenter; it is nulled in onDestroy, which is
     * why code that posts to it checks for null.
     */
    public BaseOuterHandler<AdsPresenter> handler = new BaseOuterHandler<>(this);
    /**
     * Passed to the countdown as its start value; it stays 0 unless checkVersionGetAds stamps the
     * current time.
     */
    public long startTime = 0;
    /**
     * Url reused by the fallback paths; it stays null until ad data or the default image sets it,
     * and showAd treats null as empty and jumps to main.
     */
    public String adUrl;

    //拉起应用加判断(前后台切换跳转处理)
    public boolean canJump = false;
    /**
     * Set once the ad is done or skipped; the skip button checks it so it jumps at most once, and
     * the empty-url path in showAd sets it too.
     */
    public boolean adCompleted = false;

    /**
     * Replaced on each showAd call that has a non-empty url.
     */
    public SplashThirdPartyAd splashAdView;
    /**
     * Screen size is filled in only by onCreate when the host is the task root, or by
     * showDefaultImageAd.
     */
    public int screenWidth;
    public int screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skip handling and screen size are set up only when the host is non-null and is the root
        // of its task; otherwise both stay unset.
        if(mHostActivity != null) {
            if(mHostActivity.isTaskRoot()) {
                if(mHostActivity.skipAdView != null) {
                    mHostActivity.skipAdView.setOnClickListener(view -> {
                        // splashAdView is only created in showAd, so it may still be null here.
                        if(splashAdView != null) {
                            splashAdView.stopCountDown();
                        }
                        Rlog.d("SplashLogic", "用户点击跳过 onSkipClick");

                        //判断活动是否已经跳转过了
                        if(!isCompleteAdTime()) {
                            // Marking complete before jumping blocks a second jump, whether from a
                            // repeated tap or after showAd already jumped on an empty url.
                            setCompleteAdTime(true);
                            //立即跳转
                            mHostActivity.jump2Main();
                        }
                    });
                }

                //获取屏幕的宽高
                screenWidth = DisplayUtil.getScreenWidth(mHostActivity);
                screenHeight = DisplayUtil.getScreenHeight(mHostActivity);
            }
        }
    }

    public final void showAd(ImageView view, String url) {
        // The shown flag is stored before the url check, so it is written even when the empty-url
        // path jumps straight to main.
        CCSPUtil.put(mHostActivity, "splash_ advertising_show", 1);
        Rlog.d("SplashLogic", "展示活动广告  url：" + url);
        // TextUtils.isEmpty is true for null as well as an empty string, so a fallback call made
        // before any ad data arrives lands here and leaves at once.
        if(TextUtils.isEmpty(url)) {
            Rlog.d("SplashLogic", "url为空，展示默认");
            setCompleteAdTime(true);

            mHostActivity.jump2Main();
            return;
        }

        // Each call builds a new ad view tied to the host's container and skip view and to this
        // presenter's handler.
        splashAdView = new SplashThirdPartyAd(mHostActivity, handler, mHostActivity.adsContainer, mHostActivity.skipAdView);
        if(playTime != 0) {
            splashAdView.setPlayTime(playTime);
        }

        // splashAdView was assigned just above, so both branches start the countdown with a null
        // first argument and startTime; the ImageView only decides which line is logged.
        if(view == null) {
            Rlog.d("SplashLogic", "draweeView为空，展示默认");
            if(splashAdView != null) {
                splashAdView.countdown(null, startTime);
            } else {
                setCompleteAdTime(true);
            }
        } else {
            if(splashAdView != null) {
                splashAdView.countdown(null, startTime);
            }
        }
    }

    /**
     * 0.老用户是否第一次安装
     */
    public void checkVersionGetAds(boolean oldUserFirstInstall) {
        String versionName = (String) CCSPUtil.get(mHostActivity, "versionName", "");
        String oneInstall = (String) CCSPUtil.get(mHostActivity, "oneInstall", "0");

        Rlog.d("SplashLogic", "非第一次安装");

        //非第一次安装
        if(oldUserFirstInstall) {
            Rlog.d("SplashLogic", "非第一次安装");
            //广告
            startTime = System.currentTimeMillis();
            showDefaultImageAd();
            if(mHostActivity.viewPage != null) mHostActivity.viewPage.setVisibility(View.GONE);
        }
    }

    public boolean isCompleteAdTime() {
        return adCompleted;
    }

    public void setCompleteAdTime(boolean complete) {
        adCompleted = complete;
    }

    /**
     * Falls back to whatever adUrl holds now; with no earlier data it is null, so showAd jumps to
     * main.
     */
    public void getAdPlatformFail() {
        Rlog.d("SplashLogic", "getAdPlatformFail");
        showAd(mHostActivity.adView, adUrl);
    }

    public void getAdPlatformSuccess(SplashAdsBean adsBean) {
        if(null == adsBean) {
            Rlog.d("SplashLogic", "接口返回数据异常：adsBean = null");
            showAd(mHostActivity.adView, adUrl);
        } else {
            // The bean is cached as JSON in shared preferences before the app type lookup starts.
            String adsJson = new Gson().toJson(adsBean);
            Rlog.d("SplashLogic", "adsJson：" + adsJson);
            CCSPUtil.put(mHostActivity, "splash_ads_json", adsJson);

            //获取应用的启动方式后回答广告信息
            RFThreadPool.runInPool(new Runnable() {
                @Override
                public void run() {
                    String appType = ApkUtils.checkApkType(mHostActivity);

                    adsBean.setAppType(appType);
                    // The handler is null after onDestroy, so a lookup that finishes late posts
                    // nothing.
                    if(AdsPresenter.this.handler != null) {
                        Message message = AdsPresenter.this.handler.obtainMessage();
                        message.what = 4;
                        message.obj = adsBean;
                        AdsPresenter.this.handler.sendMessage(message);
                    }
                }
            });
        }
    }

    public void getAdvertisingImagesSuccess(List<AdvertisementImage> adList) {
        if(adList != null) Rlog.d("SplashLogic", "getAdvertisingImagesSuccess adList.size" + adList.size());
        // Only the first image is used; a null list, an empty list or a null first entry all fall
        // back to showAd with the current adUrl.
        if(adList != null && adList.size() > 0) {
            AdvertisementImage adsBean = adList.get(0);
            if(adsBean == null) {
                showAd(mHostActivity.adView, adUrl);
                return;
            }
            if(!TextUtils.isEmpty(adsBean.getShieldGrades())) {
                String[] split = TextUtils.split(adsBean.getShieldGrades(), ",");
                String userGrades = (String) CCSPUtil.get(mHostActivity, "userGrades", "");
                String userIOSGrades = (String) CCSPUtil.get(mHostActivity, "userIOSGrades", "");

                String finnalGrades = TextUtils.isEmpty(userGrades) ? "" : userGrades;
                if(!TextUtils.isEmpty(userIOSGrades)) {
                    finnalGrades = TextUtils.isEmpty(userGrades) ? "" : userGrades;
                }
            }
            // The first image supplies adUrl and playTime, which the showAd call below uses.
            adUrl = adsBean.getSixPictureUrl();
            Rlog.d("SplashLogic", "getAdvertisingImagesSuccess url:" + adUrl);
            playTime = adsBean.getPlayTime();
            Rlog.d("SplashLogic", "getAdvertisingImagesSuccess playTime" + adsBean.getPlayTime());

            ImageLinkBean imageLinkBean = adsBean.getImageLinkBean();

            if(imageLinkBean != null) {
                String linkType = adsBean.getImageLinkBean().getLinkType();
                //如果 linkType = 2，则以 H5 方式打开
                String webUrl = adsBean.getImageLinkBean().getWebLink();

                // Without link parameters the flag is "-1" and taps on the ad image are ignored;
                // with them, only linkType "2" with a non-blank web link opens a page.
                final String linkFlag;
                if(TextUtils.isEmpty(adsBean.getLinkParametersJson())) {
                    linkFlag = "-1";
                } else {
                    linkFlag = "1";
                }

                // The listener captures linkType, linkFlag and imageLinkBean from this response,
                // so a later call replaces it with one built from new values.
                mHostActivity.adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //linkFlag为-1时不跳转
                        if("-1".equals(linkFlag)) {
                            return;
                        }

                        if("2".equals(linkType)) {
                            if(!TextUtils.isEmpty(imageLinkBean.getWebLink())) {
                                if(!TextUtils.isEmpty(imageLinkBean.getWebLink().trim())) {
                                    Rlog.d("webUrl", "imageLinkBean.getWebLink():" + imageLinkBean.getWebLink());

                                    //页面已结束时不跳转
                                    if(mHostActivity.isFinishing()) {
                                        return;
                                    }
                                    if(mHostActivity.isDestroyed()) {
                                        return;
                                    }
                                    GlobalJumpUtil.launchWeb(mHostActivity, imageLinkBean.getWebLink(), "red_finger_web");
                                }
                            }
                        }
                    }
                });
            }

            // Runs whether or not a link listener was attached.
            showAd(mHostActivity.adView, adUrl);
            Rlog.d("SplashLogic", "showSplashThumb");
        } else {
            showAd(mHostActivity.adView, adUrl);
        }
    }

    public void getAdvertisingImagesFail() {
        Rlog.d("SplashLogic", "ad request net fail");
        showAd(mHostActivity.adView, adUrl);
    }


    @Override
    public void handleMessage(Message msg) {
        // Message 0 ends the ad timing; message 4 carries the bean posted by getAdPlatformSuccess.
        switch (msg.what) {
            case MESSAGE_COMPLETE_AD_TIME:
                //完成了广告计时
                Rlog.d("SplashLogic", "完成了广告计时");
                setCompleteAdTime(true);

                //只有在onPause时页面不会跳转
                if(canJump) {
                    mHostActivity.jump2Main();
                } else {
                    Rlog.d("SplashLogic", "onADDismissed  canJump set true");
                    canJump = true;
                }
                break;
            case 4:
                SplashAdsBean splashAdsBean = (SplashAdsBean) msg.obj;
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Blocks jumps on ad completion while the activity is in the background.
        canJump = false;
        Rlog.d("SplashLogic", "onPause  canJump set false");
    }

    @Override
    public void onResume() {
        super.onResume();
        Rlog.d("SplashLogic", "onResume  canJump:" + canJump);
        // canJump starts false and onPause resets it, so here it is true only if a completion
        // message arrived while paused; the deferred jump happens now.
        if(canJump) {
            mHostActivity.jump2Main();
        }
        Rlog.d("SplashLogic", "onResume  canJump set true");
        // Reopens jumping, so a completion message that arrives while in the foreground jumps at
        // once.
        canJump = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(handler != null) {
            // Removing all callbacks and messages drops any pending completion or app-type
            // message; nulling the handler stops the pool thread from posting.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void showDefaultImageAd() {
        // Fixed play time for the default image; showAd passes it on because it is non-zero.
        playTime = 2000;
        screenHeight = DisplayUtil.getScreenHeight(mHostActivity);
        screenWidth = DisplayUtil.getScreenWidth(mHostActivity);

        adUrl = "https://cdn.example/6feb63cece3d04e6060da2cb0087db01.png";

        showAd(mHostActivity.adView, adUrl);
    }

    @Override
    public final BaseActBizModel getBizModel() {
        // A new SplashBizModel is built on each call.
        return new SplashBizModel();
    }
}
