/*
 * Shows a disconnect notice over the play screen and runs a countdown on the main thread; if the
 * user neither continues nor exits before it ends, the host fragment is finished.
 * handleDisconnected shows the tip and restarts the timer. The continue button stops the timer and
 * resumes control, while the exit button finishes the host at once. The static methods are entry
 * points that take the presenter explicitly, and the two timer ones rethrow any exception
 * unchanged.
 */
package com.baidu.bcpoem.core.device.biz.play.disconnectbynoop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.helper.DispatchingListener;
import com.baidu.bcpoem.basic.helper.DispatchingRunnable;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;


public class DisconnectNoticePresenter extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel> {

    /**
     * Subscription of the running countdown; null before the first disconnect and after onDestroy.
     */
    private Disposable mDisposable;

    /**
     * 初始化view
     */
    @Override
    public void onCreateView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.onCreateView(inflater, view, savedInstanceState);
        initEvent();
    }

    @Override
    public void onDestroy() {
        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * 释放timer
     */
    private void disposeTimer() {
        // Disposes but keeps the reference, so a later handleDisconnected disposes the same
        // subscription again, which has no effect.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
    }

    /**
     * 初始化点击事件
     */
    private void initEvent() {
        // The tip consumes every touch so taps do not reach the play view under it.
        mHostFragment.mDropMenuTip.setOnTouchListener(DisconnectNoticePresenter::consumeTouch);
        mHostFragment.mContinuePlayTip.setOnClickListener(v -> continuePlay(v));
        mHostFragment.mDropPlayTip.setOnClickListener(v -> exitPlay(v));
    }

    private static boolean alwaysConsumeTouch(View v, MotionEvent event) {
        return true;
    }

    public static boolean consumeTouch(View v, MotionEvent event) {
        return alwaysConsumeTouch(v, event);
    }

    public static void onContinueClick(DisconnectNoticePresenter presenter, View v) {
        presenter.continuePlay(v);
    }

    public static void onExitClick(DisconnectNoticePresenter presenter, View v) {
        presenter.exitPlay(v);
    }

    /**
     * 断流弹窗次数的展示
     */
    public void handleDisconnected() {
        mHostFragment.mDropMenuTip.setVisibility(View.VISIBLE);
        // Any earlier countdown is stopped first so two timers never update the same label.
        disposeTimer();
        // Emits 0 through 10, the first at once and then one per second, so the label reads 10s
        // down to 0s and completion comes about ten seconds after the notice appears.
        mDisposable = Observable.intervalRange(0, 11, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new DispatchingListener(this, 5))
                .doOnComplete(new DispatchingRunnable(this, 1))
                .subscribe();
    }

    public static void onTimerTick(DisconnectNoticePresenter presenter, Long num) {
        try {
            presenter.updateCountdown(num);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * 继续控制
     */
    private void continuePlay(View v) {
        mHostFragment.mDropMenuTip.setVisibility(View.GONE);
        Rlog.d("EventCode", "continue_play");
        mHostFragment.onContinueControl();
        // Disposing here stops the completion step, which would otherwise finish the host after
        // the user chose to continue.
        disposeTimer();
    }

    /**
     * 退出
     */
    private void exitPlay(View v) {
        mHostFragment.mDropMenuTip.setVisibility(View.GONE);
        mHostFragment.finish();
    }

    /**
     * 更新倒计时
     */
    private void updateCountdown(Long num) throws Exception {
        if (isHostSurvival()) {
            // For num 3 this shows 继续控制(7s).
            mHostFragment.mContinuePlayTip.setText(new StringBuilder("继续控制(").append(10 - num).append("s)").toString());
        }
    }

    public static void onCountDownComplete(DisconnectNoticePresenter presenter) {
        try {
            presenter.onCountdownComplete();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * 倒计时完成
     */
    private void onCountdownComplete() throws Exception {
        // The host may already be gone when the countdown ends, so finishing is skipped then.
        if (isHostSurvival()) {
            mHostFragment.mDropMenuTip.setVisibility(View.GONE);
            mHostFragment.finish();
        }
    }

    /**
     * 不经包装地重新抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so a checked throwable leaves
        // without being declared or wrapped; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
