/*
 * Shows a full-screen startup overlay with a simulated progress bar and status text over a
 * caller-supplied parent view. After an 800 ms delay, a Timer ticks every SPEED ms and advances an
 * elapsed-time counter and a progress counter. Progress creeps to 90 during the ad window and
 * holds at 90 until startupComplete(true). It then climbs to 100, and the overlay detaches and
 * resets itself. The counters are atomics because the timer thread writes them while updates are
 * posted to the main thread. Call show() to attach the overlay, startup() to start ticking and
 * startupComplete(true) when ready; destroy() stops everything.
 */
package com.baidu.bcpoem.core.device.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.widget.PadSplashLayout;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @desc: 进度条
 */

public class PadSplashHelper {


    // 默认广告时间
    private static final int DEFAULT_TIME = 3000;
    // 步速
    private static final int SPEED = 67;
    // 定时器
    private Timer mTimer;
    // 广告时间
    private final AtomicInteger mAdTime;
    // 启动是否完成
    private final AtomicBoolean mStartupComplete;
    // 启动时间
    private final AtomicInteger mStartupTime;
    // 进去条进度
    private final AtomicInteger mProgress;
    // 支持 Rx 取消
    private final CompositeDisposable mCompositeDisposable;
    // padSplash 父 View
    private ViewGroup mParentView;
    // 上下文
    private Activity mContext;
    // 是否显示
    private boolean isShow;
    // view
    private PadSplashLayout mPadSplashLayout;

    /**
     * The layout is built here, so show() can attach it right away and a reset only has to clear
     * its progress and tip.
     */
    public PadSplashHelper(Activity context) {
        mContext = context;
        mAdTime = new AtomicInteger(DEFAULT_TIME);
        mStartupComplete = new AtomicBoolean(false);
        mStartupTime = new AtomicInteger(0);
        mProgress = new AtomicInteger(0);
        mCompositeDisposable = new CompositeDisposable();
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mPadSplashLayout = new PadSplashLayout(mContext);
        mPadSplashLayout.setProgress(0);
        mPadSplashLayout.setStatusTip("");
        showDefaultStartupImage();
        // 拦截事件
        mPadSplashLayout.setInterceptTouch(true);
    }

    /**
     * 重置状态
     */
    private void resetConfig() {
        // Restores the counters so that the next startup() begins from zero elapsed time and zero
        // progress, with a fresh ad window.
        mAdTime.set(DEFAULT_TIME);
        mStartupComplete.set(false);
        mStartupTime.set(0);
        mProgress.set(0);
    }

    /**
     * 销毁 资源
     */
    public void destroy() {
        Rlog.d("PadSplashHelper", "destroy");
        if (mTimer != null) {
            // Cancelling stops future ticks; a tick already running can still post one last UI
            // update.
            mTimer.cancel();
            mTimer = null;
        }
        mCompositeDisposable.clear();
        hide();
        mContext = null;
    }

    /**
     * 隐藏进度条PadSplash
     */
    public void hide() {
        // Acts only while attached; mParentView being null means the overlay is not shown, so
        // repeated calls do nothing.
        if (mParentView != null) {
            mParentView.removeView(mPadSplashLayout);
            mParentView = null;
            isShow = false;
        }
    }

    /**
     * 重置
     */
    public void resetSplash() {
        // Stops ticking and zeroes state but does not detach the view; callers that want it gone
        // also call hide(), as the finishing tick does.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        resetConfig();
        mCompositeDisposable.clear();
        if (mPadSplashLayout != null) {
            mPadSplashLayout.setProgress(0);
            mPadSplashLayout.setStatusTip("");
        }

    }

    /**
     * 显示进度条PadSplash
     */
    public void show(ViewGroup parentView) {
        if (null == parentView) {
            return;
        }
        // The isShow guard prevents adding the same view twice; ViewGroup throws if a child
        // already has a parent.
        if (!isShow) {
            mParentView = parentView;
            ViewGroup.LayoutParams lpParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parentView.addView(mPadSplashLayout, lpParams);
            isShow = true;
        }
    }

    public void showDefaultStartupImage() {
        // The startup image is sized to the full screen dimensions, read from the layout's own
        // context.
        int screenWidth = DisplayUtil.getScreenWidth(mPadSplashLayout.getContext());
        int screenHeight = DisplayUtil.getScreenHeight(mPadSplashLayout.getContext());
        mPadSplashLayout.showImage(R.mipmap.device_bg_startup, screenWidth, screenHeight);
    }


    /**
     * 启动
     */
    public void startup() {
        Rlog.d("PadSplashHelper", "startup");
        mPadSplashLayout.setProgress(0);
        // mTimer holds only the latest Timer, and resetSplash and destroy cancel only that one.
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // 状态提示
                String tip;
                // 启动时间
                int time = mStartupTime.getAndAdd(SPEED);
                int progress;
                // 默认广告页的时间
                if (time < mAdTime.get()) {
                    mProgress.getAndAdd(2);
                    // Once elapsed time passes the window, progress is pinned to exactly 90 so the
                    // waiting phase starts from 90.
                    if (mStartupTime.get() >= mAdTime.get()) {
                        mProgress.set(90);
                    }
                    progress = mProgress.get() >= 90 ? 90 : mProgress.get();
                } else {
                    // Until startupComplete(true), each tick rewrites 90. After that, progress
                    // goes 92, 94, … and the displayed value is capped at 100, reached five ticks
                    // later.
                    if (!mStartupComplete.get()) {
                        progress = 90;
                        mProgress.set(progress);
                    } else {
                        mProgress.getAndAdd(2);
                        progress = mProgress.get() > 100 ? 100 : mProgress.get();
                    }
                }

                // 状态提示
                if (progress <= 30) {
                    tip = "正在加载基础服务…";
                } else if (progress <= 60) {
                    tip = "正在构建运行环境…";
                } else {
                    tip = "正在连接至服务器…";
                }
                // The Timer runs off the UI thread, so the view update is posted to the main
                // thread with the values computed for this tick.
                runOnMainThread(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        if (mPadSplashLayout != null) {
                            mPadSplashLayout.setProgress(progress);
                            mPadSplashLayout.setStatusTip(tip);
                        }
                        // The counter keeps rising past the displayed 100; hiding waits until it
                        // reaches 110 or more, about five ticks later, so 100 stays visible briefly.
                        if (mProgress.get() >= 110) {
                            // hide() detaches the overlay, and resetSplash() cancels the timer
                            // from inside its own posted update and zeroes the counters for the
                            // next startup.
                            hide();
                            resetSplash();
                        }
                    }
                });

            }
        };
        mTimer.schedule(timerTask, 800, SPEED);
    }

    /**
     * 主线程
     *
     * @param function function
     */
    private void runOnMainThread(ObservableOnSubscribe function) {
        // The returned Disposable is dropped rather than added to mCompositeDisposable, so
        // clearing that set does not cancel updates already posted.
        Observable
                .create(function)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public boolean isShowing() {
        return isShow;
    }

    /**
     * Has effect only after the ad window has elapsed; a true set earlier is simply read once
     * progress reaches the waiting phase.
     */
    public void startupComplete(boolean value) {
        mStartupComplete.set(value);
    }
}
