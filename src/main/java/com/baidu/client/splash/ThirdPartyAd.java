/*
 * A base for splash-ad handlers that keeps two timers, both of which end by sending message what =
 * 0 through the shared handler. countdown drives the skip-button countdown for whatever remains of
 * playTime since a given start timestamp, and startAdTotalTiming starts an AdTimeoutTimer for what
 * remains of the fixed 3500 ms total. setCallback and showAds do little here and are meant to be
 * overridden. Of its constructor arguments, only the handler is kept.
 */
package com.baidu.client.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.bcpoem.basic.bean.SplashAdsBean;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;

/**
 * 第三方广告逻辑抽象类
 * <p>
 * 提供播放超时计时、跳过按钮倒计时等核心功能。
 * </p>
 */
public abstract class ThirdPartyAd {


    // ==================== 常量定义 ====================

    /**
     * 默认开屏广告总计时时长（毫秒）
     * <p>作为广告总等待时间的基准</p>
     */
    public static final int DEFAULT_SPLASH_TOTAL_TIMING = 3500;

    // ==================== 成员变量 ====================

    /**
     * 跳过按钮倒计时实例
     */
    public BaseTimeCountUtil countdownTimer ;

    /**
     * 当前播放倒计时时长（毫秒）
     * <p>可通过 {@link #setPlayTime(int)} 方法修改，默认为 {@link #DEFAULT_SPLASH_TOTAL_TIMING}</p>
     */
     public int playTime = DEFAULT_SPLASH_TOTAL_TIMING;

    /**
     * 消息Handler实例
     * <p>用于跳转首页消息处理</p>
     */
     public BaseOuterHandler handler;


    // ==================== 构造方法 ====================

    /**
     * 构造方法
     *
     * @param activity Activity上下文
     * @param handler  消息Handler
     * @param adsLayout 广告布局容器
     * @param skipView  跳过按钮
     */
    public ThirdPartyAd(Activity activity, BaseOuterHandler handler, FrameLayout adsLayout, TextView skipView) {
        // The activity, layout and skip view are not stored by this base class.
        this.handler = handler;
    }

    /**
     * 设置广告播放结果回调
     *
     * @param callback 播放结果回调
     */
    public void setCallback(PlayCallback callback) {
        // 基类可留空，由子类实现

    }


    /**
     * Remaining time is playTime minus the time elapsed since start; with playTime 3500 and start
     * 1200 ms ago, the countdown runs 2300 ms, and once 3500 ms or more have passed it runs 0 ms.
     */
    public void countdown(TextView skipView,long start) {
        // Only one skip countdown per instance: a second call returns here without restarting,
        // even with a different start.
        if (countdownTimer != null) {
            return;
        }
        long nowTime=System.currentTimeMillis();
        long shouldDelayMills = nowTime - start;
        if (shouldDelayMills> playTime) {
            shouldDelayMills = 0;
        } else {
            shouldDelayMills=  playTime - shouldDelayMills;
        }
        Rlog.d("SplashLogic", "countdown 计算出还需要延时多久 shouldDelayMills:"+shouldDelayMills);
        // The 1000 ms interval makes the skip view update once per second from the remaining time.
        countdownTimer = new BaseTimeCountUtil(BaseTimeCountUtil.PROBABLY, "跳过", null, skipView, shouldDelayMills,
                1000) {
            @Override
            public final void afFinish() {
                Rlog.d("SplashLogic", "倒计时结束");
                if (handler == null) {
                    return;
                }
                //跳转首页消息
                final Message message = handler.obtainMessage();
                // Both timers send the same what value, so the handler cannot tell which one
                // ended.
                message.what = 0;
                handler.sendMessage(message);
            }
        };
        countdownTimer.start();
    }


    /**
     * 获取倒计时实例
     *
     * @return 当前使用的倒计时实例，可能为null
     */
    public BaseTimeCountUtil getTime() {
        return countdownTimer;
    }


    /**
     * 显示广告
     * <p>基类仅在存在次要广告ID时记录日志</p>
     *
     * @param keyInfo   广告键信息
     * @param adsId     广告ID
     * @param secAdId   次要广告ID
     * @param laterTime 时长（毫秒）
     */
    public void showAds(SplashAdsBean.PlatformsBean keyInfo,
                        String adsId, String secAdId, long laterTime) {
        // keyInfo must not be null; the base implementation reads only keyInfo and just logs when
        // a secondary id is present.
        if(!TextUtils.isEmpty(keyInfo.getSecAdId())){
            // 检查是否有次要id
            Rlog.d("SplashLogic", "有可用次要ID"+keyInfo.getSecAdId());
        }


    }


    // ==================== 播放回调接口 ====================

    /**
     * 广告播放结果回调接口
     */
    public interface PlayCallback {

    }






    /**
     * 设置当前播放时长
     *
     * @param time 播放时长（毫秒）
     */
    public void setPlayTime(int time) {
        // No range check is applied, and the value affects only countdown, not startAdTotalTiming,
        // which uses the fixed constant.
        this.playTime = time;
    }


    /**
     * As an inner class it reads the outer handler when it finishes, so clearing handler before
     * then suppresses the message; ticks are ignored.
     */
    public final class AdTimeoutTimer extends CountDownTimer {
        public AdTimeoutTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }
        @Override
        public final void onTick(long millisUntilFinished) {
            // 无需处理每秒回调
        }
        @Override
        public final void onFinish() {
            if (handler == null) {
                return;
            }
            Rlog.d("SplashLogic", "总获取时间已到达设定时间，跳转主页");
            Message message = handler.obtainMessage();
            message.what = 0;
            handler.sendMessage(message);
        }
    }

    /**
     * 根据起始时间计算距总计时3500毫秒还剩的等待时间，并启动超时计时
     * @param endFutureTime 起始时间戳（毫秒）
     * @return 是否还有剩余等待时间并已启动计时
     */
    public boolean startAdTotalTiming(long endFutureTime) {
        // With a start 1000 ms ago the timer runs 2500 ms and true is returned; at exactly 3500 ms
        // elapsed or more the remainder becomes 0 and nothing is started.
        long nowTime = System.currentTimeMillis();
        long shouldDelayMills = nowTime - endFutureTime;
        if (shouldDelayMills> DEFAULT_SPLASH_TOTAL_TIMING) {
            shouldDelayMills = 0;
        } else {
            shouldDelayMills=   DEFAULT_SPLASH_TOTAL_TIMING - shouldDelayMills;
        }
        if(shouldDelayMills == 0){
            Rlog.d("SplashLogic", "超过计时, 不请求备用广告");
            return false;
        }
        Rlog.d("SplashLogic", "计算出还有多少获取广告等待时间 shouldDelayMills:"+shouldDelayMills);
        // No reference to the timer is kept, so it cannot be cancelled, and each successful call
        // starts another one.
        new AdTimeoutTimer(shouldDelayMills).start();
        return true;
    }

}
