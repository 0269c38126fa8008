/*
 * Manages the draggable control button laid over the remote screen. The button is created once the
 * play container has a size, placed from a position saved per pad code, and saved again by
 * onStopPlay. Layout changes of the container refresh the screen size and, in full-content
 * layouts, move the button. The button's callbacks drive a ten-second timer and a Handler: showing
 * opens the default function dialog after 100 ms, and if the timer is not restarted in time the
 * dialog is hidden and the button image turned off.
 */
package com.baidu.bcpoem.core.device.biz.play.floatview;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.widget.PlayerFloatView;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.helper.PlayerFloatViewHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.DpiHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;


/**
 * 改变底控窗大小位置
 *
 */
public class FloatViewPresenter extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel> {

    private static final String TAG = "FloatViewPresenter";
    /**
     * Milliseconds of inactivity before the function dialog closes.
     */
    private static final int FUNC_DIALOG_SHOW_TIMES = 10000;
    private PlayerFloatView playerFloatView = null;
    /**
     * Sizes used by onStopPlay; set only through updateScreenSizeData, so they stay 0 until that
     * is called.
     */
    private int screenWidth, screenHeight;

    public static void onPlayContainerLayoutChange(FloatViewPresenter presenter, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        presenter.handlePlayContainerLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public static void refreshFloatViewPosition(FloatViewPresenter presenter) {
        presenter.refreshFloatViewPositionNow();
    }

    /**
     * Messages come from onShowAction, so the dialog opens 100 ms after the button's show action.
     */
    private final Handler animatorHandler = new Handler(message -> handleAnimatorMessage(message));

    /**
     * 主机存活且未显示切换线路弹窗时，显示默认功能弹窗
     */
    private boolean handleAnimatorMessage(Message message) {
        // Returning true marks the message handled; returning false after showing the dialog lets
        // the Handler's own handleMessage run as well.
        if (isHostSurvival() && !mHostFragment.isSwitchLineDialogShowing()) {
            mHostFragment.showDefaultFunctionDialog();
            return false;
        }
        return true;
    }

    private FloatViewClickTimer floatViewClickTimer;

    @Override
    public void onCreateView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.onCreateView(inflater, view, savedInstanceState);
        initView();
        // Ten-second countdown with one-second ticks; started only through restartFloatViewTimer.
        floatViewClickTimer = new FloatViewClickTimer(FUNC_DIALOG_SHOW_TIMES, 1000L);
    }

    /**
     * 创建控制栏
     */
    private void initPlayerFloatView() {
        if (null == mHostFragment.getActivity()) {
            return;
        }
        // Posted to the decor view so the container has been laid out and reports a real width and
        // height when the button is built.
        mHostFragment.getActivity().getWindow().getDecorView().post(() -> initFloatViewDeferred(this));
    }

    public static void initFloatViewDeferred(FloatViewPresenter presenter) {
        presenter.createPlayerFloatView();
    }

    private void createPlayerFloatView() {
        RelativeLayout mPlayContainer = mHostFragment.mPlayContainer;
        if (!isHostSurvival() || null == mPlayContainer) {
            return;
        }
        Activity act = mHostFragment.getActivity();
        // An existing button makes later onResume calls return here, so it is built at most once.
        if (null == act || act.isFinishing() || act.isDestroyed() || null != playerFloatView) {
            return;
        }
        int[] screenDimension = new int[2];
        DpiHelper.getScreenDimension(act, screenDimension);
        // These locals shadow the fields; placement uses the container size, while the display
        // size read above is only logged.
        int screenHeight = mPlayContainer.getHeight();
        int screenWidth = mPlayContainer.getWidth();
        mHostFragment.updateScreenSize(screenWidth, screenHeight);
        Rlog.e("Height", "screenHeight=" + screenHeight + " screenDimension height=" + screenDimension[1]);
        playerFloatView = new PlayerFloatView(mContext, screenWidth, screenHeight);

        if ("IOS".equals(mHostFragment.dataHolder().mPadType)) {
            playerFloatView.setViewImage(R.drawable.base_button_ios);
        }

        // Empty when nothing was stored for this pad; otherwise the text onStopPlay wrote.
        String save = CCSPUtil.get(mContext, mHostFragment.dataHolder().mPadCode, "").toString();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (TextUtils.isEmpty(save)) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // With no saved position the button is pinned to the container's top-left corner.
            playerFloatView.setAlignWindow(3);
            playerFloatView.setLayoutParams(lp);
        } else {
            if (save.contains(":")) {
                Rlog.d("PlayerFloatView:X、Y", "runnable" + save);
                String[] local = save.split(":");
                // A part that is not a number throws NumberFormatException, as nothing here
                // catches it.
                float x = Float.valueOf(local[0]);
                float y = Float.valueOf(local[1]);

                // Four parts give absolute margins; two give fractions of the container. For
                // "0.25:0.5" in a 1080 x 1920 container the margins become 270 and 960.
                int leftMargin = (local.length == 4) ? Integer.parseInt(local[2]) : Math.round(x * screenWidth);
                int topMargin = (local.length == 4) ? Integer.parseInt(local[3]) : Math.round(y * screenHeight);

                lp.leftMargin = leftMargin;
                lp.topMargin = topMargin;
                Rlog.d("playerFloatView1", "topMargin=" + lp.topMargin + ",leftMargin=" + lp.leftMargin + ",screenHeight=" + screenHeight + ",screenWidth=" + screenWidth + ",save=" + save);
                playerFloatView.setLayoutParams(lp);
                // In full-content layouts the helper corrects the restored position for the
                // current container size.
                if (mHostFragment.devicePlayLayout != null && mHostFragment.devicePlayLayout.isFullyContent()) {
                    PlayerFloatViewHelper.updateFloatViewLocation(playerFloatView, screenWidth, screenHeight);
                }
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                playerFloatView.setAlignWindow(3);
                playerFloatView.setLayoutParams(lp);
            }
        }

        Rlog.d(TAG, "runnable " + lp.leftMargin + "  LayoutParams  " + lp.topMargin);
        Rlog.d("playerFloatView2", "topMargin=" + lp.topMargin + ",leftMargin=" + lp.leftMargin + ",screenHeight=" + screenHeight + ",screenWidth=" + screenWidth + ",save=" + save);

        playerFloatView.setTimerCallBack(callBack);//注册回调函数
        // The check keeps the view from being added to a parent twice.
        if (playerFloatView.getParent() == null) {//将控制栏添加到父容器中
            mPlayContainer.addView(playerFloatView);
        }

        // The button is shown only in control mode.
        if (mHostFragment.getControlMode()) {
            playerFloatView.setVisibility(View.VISIBLE);
        } else {
            playerFloatView.setVisibility(View.GONE);
        }
    }

    private PlayerFloatView.TimeCallBack callBack = new PlayerFloatView.TimeCallBack() {

        @Override
        public void callBack() {
            // Any interaction reported by the button restarts the ten-second idle timer.
            restartFloatViewTimer();
        }

        @Override
        public void onShowAction() {
            Rlog.d("onShowAction", "onShowAction");
            if (mHostFragment.getControlMode()) {
                animatorHandler.sendEmptyMessageDelayed(0, 100);
            }
        }

        @Override
        public void onCloseAction() {
            if (mHostFragment.getControlMode()) {
                mHostFragment.hideFunctionDialog();
            }
        }
    };


    public void onStopPlay() {
        if (null != playerFloatView) {
            playerFloatView.hideController();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) playerFloatView.getLayoutParams();
            // With a field width of 1080 and a left margin of 270 this stores 0.25; while the
            // fields are 0 the division gives Infinity or NaN, which Float.valueOf still reads
            // back, and restore uses the stored margins instead.
            float sx = lp.leftMargin * 1.0f / screenWidth;
            float sy = lp.topMargin * 1.0f / screenHeight;
            // Format is sx:sy:left:top, read back by createPlayerFloatView under the same pad
            // code.
            String save = sx + ":" + sy + ":" + lp.leftMargin + ":" + lp.topMargin;
            Rlog.d(TAG, "stop" + save);
            Rlog.d("playerFloatView3", "topMargin=" + lp.topMargin + ",leftMargin=" + lp.leftMargin + ",screenHeight=" + screenHeight + ",screenWidth=" + screenWidth + ",save=" + save);
            CCSPUtil.put(mContext, mHostFragment.dataHolder().mPadCode, save);
        }
    }

    /**
     * 隐藏控制栏
     */
    public void hideFloatView() {
        if (playerFloatView != null) {
            playerFloatView.hideController();
        }
    }

    /**
     * 改变按钮的状态
     */
    public void onFunctionDialogsDismiss() {
        if (playerFloatView != null) {
            playerFloatView.setImageOff();
        }
    }

    /**
     * 获取底控窗的位置
     */
    public float[] getFloatViewPosition() {
        float[] floatViewPosition = new float[2];
        // Returns {0, 0} when the button is missing or not yet measured.
        if (playerFloatView == null || playerFloatView.getHeight() == 0 || playerFloatView.getWidth() == 0) {
            return floatViewPosition;
        }
        // Center of the button in parent coordinates; the halves use integer division, so a height
        // of 51 adds 25.
        floatViewPosition[1] = playerFloatView.getY() + playerFloatView.getHeight() / 2;
        floatViewPosition[0] = playerFloatView.getX() + playerFloatView.getWidth() / 2;
        return floatViewPosition;
    }


    private void initView() {
        // Kind 0 routes the container's layout changes to handlePlayContainerLayoutChange.
        mHostFragment.mPlayContainer.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 0));
    }

    private void handlePlayContainerLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && null != mHostFragment.mPlayContainer) {
            mHostFragment.updateScreenSize(mHostFragment.mPlayContainer.getWidth(), mHostFragment.mPlayContainer.getHeight());
            // An old bottom of 0 means the container had no earlier layout, so only a real height
            // change after that moves the button.
            if (bottom != oldBottom && oldBottom != 0 && null != playerFloatView) {
                updatePlayerFloatViewPosition();
            }
        }
    }



    public void updateRotation(int rotation) {
        if (playerFloatView != null) {
            playerFloatView.setRotation(rotation);
        }
    }

    public void updateScreenSizeData(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public void showPlayerFloatView() {
        if (playerFloatView != null) {
            if (mHostFragment.getControlMode()) {
                playerFloatView.setVisibility(View.VISIBLE);
            }
            playerFloatView.showControllerAndFunction();
        }
    }

    /**
     * Sets the float view to VISIBLE.
     */
    public void setFloatViewVisible() {
        if (playerFloatView != null) {
            playerFloatView.setVisibility(View.VISIBLE);
        }
    }

    public void setFloatViewGone() {
        if (playerFloatView != null) {
            playerFloatView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置网速
     */
    public void setNetworkSpeed(int speedLevel) {
        if (playerFloatView != null) {
            // iOS pads keep the fixed iOS image instead of a speed indicator.
            if ("IOS".equals(mHostFragment.dataHolder().mPadType)) {
                playerFloatView.setViewImage(R.drawable.base_button_ios);
            } else {
                playerFloatView.setNetworkSpeed(speedLevel);
            }
        }
    }

    public void restartFloatViewTimer() {
        if (floatViewClickTimer != null) {
            // Cancel then start restarts the full ten seconds rather than continuing the current
            // count.
            floatViewClickTimer.cancel();
            floatViewClickTimer.start();
        }
    }

    private void refreshFloatViewPositionNow() {
        // Runs from a post, so the activity may have ended by then.
        if (mHostFragment.getActivity() == null || mHostFragment.getActivity().isFinishing() || mHostFragment.getActivity().isDestroyed()) {
            return;
        }
        PlayerFloatViewHelper.updateFloatViewLocation(playerFloatView, screenWidth, screenHeight);
    }

    private void updatePlayerFloatViewPosition() {
        // Only full-content layouts reposition the button; posting waits until the new layout has
        // been applied.
        if (mHostFragment.devicePlayLayout == null || !mHostFragment.devicePlayLayout.isFullyContent()) {
            return;
        }
        if (mHostFragment.getActivity() == null) {
            return;
        }
        mHostFragment.getActivity().getWindow().getDecorView().post(() -> refreshFloatViewPosition(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume tries to build the button; createPlayerFloatView returns early once it
        // exists.
        initPlayerFloatView();
    }

    /**
     * Idle timer whose only work is in onFinish; ticks are ignored.
     */
    public class FloatViewClickTimer extends CountDownTimer {

        public FloatViewClickTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (!isHostSurvival()) {
                return;
            }

            // Outside control mode the dialog and button image are left as they are.
            if (mHostFragment.getControlMode()) {
                if (null != getPlayerFloatView(FloatViewPresenter.this)) {
                    getPlayerFloatView(FloatViewPresenter.this).setImageOff();
                }
                mHostFragment.hideFunctionDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        playerFloatView = null;
        if (floatViewClickTimer != null) {
            // Cancelling stops a pending onFinish from hiding the dialog after destruction.
            floatViewClickTimer.cancel();
            floatViewClickTimer = null;
        }

        if (callBack != null) {
            callBack = null;
        }
        super.onDestroy();
    }

    /**
     * Static accessors let code outside the instance reach the handler and button, as
     * FloatViewClickTimer does.
     */
    public static Handler getAnimatorHandler(FloatViewPresenter presenter) {
        return presenter.animatorHandler;
    }

    public static PlayerFloatView getPlayerFloatView(FloatViewPresenter presenter) {
        return presenter.playerFloatView;
    }
}
