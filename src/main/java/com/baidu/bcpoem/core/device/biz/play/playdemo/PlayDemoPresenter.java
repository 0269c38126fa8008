/*
 * Presenter for the trial-play screen that ends control when a countdown runs out and refits a
 * mask overlay when the play container's height changes. onInitPlayDemoTimer reads the allowed
 * seconds from the fragment's cloud game data. It then starts a one-second CountDownTimer whose
 * finish shows a toast and closes the fragment. A layout listener added in onCreateView passes
 * container size changes to the mask manager. onDestroy drops the mask manager and cancels the
 * timer so neither acts on a destroyed host.
 */
package com.baidu.bcpoem.core.device.biz.play.playdemo;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.core.device.helper.PlayDemoMaskManager;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class PlayDemoPresenter extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel> {

    private static final String TAG = "PlayDemoPresenter";

    private PlayDemoTimer playDemoTimer;

    private PlayDemoMaskManager playDemoMaskManager = null;

    @Override
    public void onCreateView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.onCreateView(inflater, rootView, savedInstanceState);
        initView();
    }

    private void initView() {
        //触摸屏区域监听
        mHostFragment.mPlayContainer.addOnLayoutChangeListener(this::onLayoutChanged);
    }

    /**
     * Static entry that lets outside code drive the private layout handler with the same arguments
     * a View.OnLayoutChangeListener receives.
     */
    public static void forwardLayoutChange(PlayDemoPresenter presenter, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        presenter.onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The mask manager must be present, so nothing is resized until one has been set.
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && mHostFragment.mPlayContainer != null && playDemoMaskManager != null) {
            // Only a changed bottom edge counts, and an oldBottom of 0 marks the first layout, so
            // that pass is skipped; e.g. bottom 1080 to 1920 resizes the mask, but 0 to 1920 does
            // not.
            if (bottom != oldBottom && oldBottom != 0) {
                Rlog.d(TAG, "setRootView");
                playDemoMaskManager.upDateMaskView(mHostFragment.mPlayContainer.getWidth(), mHostFragment.mPlayContainer.getHeight());
            }
        }
    }

    @Override
    public void onDestroy() {
        playDemoMaskManager = null;
        if (playDemoTimer != null) {
            playDemoTimer.cancel();
            playDemoTimer = null;
        }
        super.onDestroy();
    }


    public void onInitPlayDemoTimer() {
        // Any running countdown is cancelled first, so a restart never leaves two timers that
        // would both finish the fragment.
        if (playDemoTimer != null) {
            playDemoTimer.cancel();
            playDemoTimer = null;
        }
        Rlog.d("playDemo", "PlayDemoTimer " + " control time:" + mHostFragment.dataHolder().mCloudGameBean.getControlTime());
        // Control time is in seconds; the 1000L factor makes the product a long in milliseconds,
        // e.g. 300 s gives 300000 ms, ticking every 1000 ms.
        playDemoTimer = new PlayDemoTimer(mHostFragment.dataHolder().mCloudGameBean.getControlTime() * 1000L, 1000L);
        playDemoTimer.start();
    }

    public class PlayDemoTimer extends CountDownTimer {

        public PlayDemoTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The timer can outlive the fragment, so the toast and finish run only while the host
            // is still alive.
            if (!isHostSurvival()) {
                return;
            }
            Rlog.d("playDemo", "Play Demo Timer exit");
            ToastHelper.show("试玩时间已到，退出控制", mHostFragment.getDirection());
            mHostFragment.finish();
        }
    }

}
