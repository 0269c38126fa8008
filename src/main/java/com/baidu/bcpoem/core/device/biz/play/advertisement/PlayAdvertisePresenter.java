/*
 * Shows a timed advertisement overlay on the play screen for users whose pad grade is "0". The
 * trigger is handler message 1025. showAdvertisement loads the first URL with Fresco, takes the
 * first time entry as the duration (default 12000 ms), stores that duration in the fragment's
 * dataHolder, and starts an AdvertiseTimer. The timer updates the countdown text every second and
 * hides the overlay when it ends. mAdvertiseTimer is the shared state: while it is non-null no
 * second ad starts, and stopAdvertiseTimer cancels it and clears it.
 */
package com.baidu.bcpoem.core.device.biz.play.advertisement;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.SharedTouchListener;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;




/**
 *  广告播放业务Presenter
 *
 */

public class PlayAdvertisePresenter extends
        BaseFragBizPresenter<SwPlayFragment, PlayAdvertiseModel> implements BaseOuterHandler.IMsgCallback {

    private static final String TAG = "PlayAdvertisePresenter";

    /**
     * The msg.what value that handleMessage answers by showing the ad.
     */
    private static final int TIPS_ADVERTISEMENT_EVENT = 1025;

    /****************
     * 广告播放逻辑
     *********************/

    // 普通用户

    private static final String NORMAL = "0";

    /**
     * Built with this presenter as its message callback.
     */
    private final BaseOuterHandler<PlayAdvertisePresenter> advertiseHandler = new BaseOuterHandler<>(this);

    private AdvertiseTimer mAdvertiseTimer;

    private List<String> mUrls;

    /**
     * Only index 0 of mUrls and mTimes is read, the time being in milliseconds.
     */
    private final List<Integer> mTimes = new ArrayList<>();

    private int partTime = 0;


    private void showAdvertisement() {
        View advertisementView = mHostFragment.mAdvertisementView;
        // Without the overlay view the method returns before any timer is created.
        if (advertisementView == null) {
            return;
        }
        SimpleDraweeView iv_ordinary_advertising = advertisementView.findViewById(R.id.iv_ordinary_advertising);
        if(iv_ordinary_advertising!=null){
            //设置touch事件
            iv_ordinary_advertising.setOnTouchListener(SharedTouchListener.PLAY_ADVERTISE);
            GenericDraweeHierarchy roundingParams =  iv_ordinary_advertising.getHierarchy();
            // 设置占位图
            roundingParams.setPlaceholderImage(R.drawable.basic_bg_logo_play);
            // 图片缩放方式设为FIT_XY
            roundingParams.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        }

        // The default of 12 s applies unless both lists are non-empty; for example, mTimes.get(0)
        // = 5000 gives a 5-second countdown.
        int advertisementTime = 12 * 1000;
        if ((mUrls != null && mUrls.size() != 0)
                && (mTimes != null && mTimes.size() != 0)) {
            Rlog.d(TAG, "mUrls:" + mUrls.get(0));
            Rlog.d(TAG, "mTimes:" + mTimes.get(0));
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mUrls.get(0)));
            // The image is decoded at half the play layout's size to keep the bitmap small.
            requestBuilder.setResizeOptions(new ResizeOptions(mHostFragment.displayLayout.getHeight() / 2, mHostFragment.displayLayout.getWidth() / 2));
            requestBuilder.setProgressiveRenderingEnabled(true);
            requestBuilder.setRotationOptions(RotationOptions.autoRotate());
            ImageRequest request = requestBuilder.build();
            AbstractDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setImageRequest(request);
            // Lets animated images play as soon as they load.
            controller.setAutoPlayAnimations(true);
            iv_ordinary_advertising.setController(controller.build());
            advertisementTime = mTimes.get(0);
        }
        // The chosen duration is stored on the fragment's data holder.
        mHostFragment.dataHolder().mAdPlayTime = advertisementTime;
        // Ticks every 1000 ms, so a 12000 ms ad counts down roughly from 12 to 1 before onFinish.
        mAdvertiseTimer = new AdvertiseTimer(advertisementTime, 1000);
        Rlog.d(TAG, "timer_advertise.start();");
        mAdvertiseTimer.start();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case TIPS_ADVERTISEMENT_EVENT:
                Rlog.d(TAG, "TIPS_ADVERTISEMENT_EVENT");
                // Both conditions are required: a timer already present means an ad is running,
                // and only grade "0" users see ads.
                if (mAdvertiseTimer == null && NORMAL.equals(mHostFragment.dataHolder().mPadGrade)) {
                    showAdvertisement();
                }
                break;
        }
    }

    /**
     * 广告计时器
     */
    public class AdvertiseTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public AdvertiseTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Returns early if the host fragment is gone, so views are not touched after teardown.
            if(!isHostSurvival()) return ;
            Rlog.d(TAG, "onTick:" + millisUntilFinished);
            if (mHostFragment.mAdvertisementView == null){
                return;
            }
            TextView textView_advertise = mHostFragment.mAdvertisementView
                    .findViewById(R.id.textView_advertise);
            // Integer division floors the seconds, so 11999 ms remaining shows "广告 11 秒".
            textView_advertise.setText("广告 "
                    + (millisUntilFinished / 1000) + " 秒");
        }

        @Override
        public void onFinish() {
            if(!isHostSurvival()) return ;
            Rlog.d(TAG, "onFinish");
            if (mHostFragment.mAdvertisementView == null){
                return;
            }
            TextView textView_advertise = mHostFragment.mAdvertisementView
                    .findViewById(R.id.textView_advertise);
            textView_advertise.setText("广告 " + 0 + " 秒");
            Rlog.d(TAG, "关闭广告");
            // 关闭播放界面广告
            if (mHostFragment.mAdvertisementView.getVisibility() != View.GONE) {
                mHostFragment.mAdvertisementView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 停止广告计时器
     */
    public void stopAdvertiseTimer() {
        if (mAdvertiseTimer != null) {
            mAdvertiseTimer.cancel();
            // Clearing the field lets a later message 1025 start a fresh ad.
            mAdvertiseTimer = null;
        }
    }

    /**
     * 获取广告的 BizModel 实例
     */
    @Override
    public PlayAdvertiseModel getBizModel() {
        // A new model instance is created on every call.
        return new PlayAdvertiseModel();
    }

    /** Hook onTouch，让触摸在蒙层上的事件不能传递下去 */
    public static boolean consumeTouch(View v, MotionEvent event) {
        // Returning true marks every touch as handled, so it does not reach the views under the
        // overlay.
        return true;

    }
}
