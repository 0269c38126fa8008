/*
 * Adds four edge buttons for switching devices to the play container of a fragment, and makes them
 * fade out after a pause. The buttons are added only after the decor view has run a posted task.
 * Their saved per-user positions and the on/off setting are read back from preferences. The
 * rotation stored in direction picks which pair is visible and how top and bottom clicks map to
 * the next or previous device. Touch callbacks keep each pair aligned and restart a three-second
 * countdown, whose finish posts MESSAGE_TRANSPARENCY to the handler built with this presenter as
 * its callback. onDestroy saves the positions and releases the views, the timer and the handler.
 */
package com.baidu.bcpoem.core.device.biz.play.devicequickswitch;

import android.app.Service;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.helper.PlayerDeviceQuickViewHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.core.device.widget.PlayerDeviceQuickView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;

public class DeviceQuickSwitchPresenter extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel> implements PlayerDeviceQuickView.OnQuickViewTouchListener, PlayerDeviceQuickView.OnQuickViewClickListener, BaseOuterHandler.IMsgCallback {

    private static final String TAG = "DeviceListSwitchPresenter";
    /**
     * Value of Message.what that QuickCutViewTimer sends when its countdown ends; handleMessage
     * treats it as the signal to make all four views transparent.
     */
    private static final int MESSAGE_TRANSPARENCY = 0;
    private PlayerDeviceQuickView quickCutTopView;
    private PlayerDeviceQuickView quickCutBottomView;
    private PlayerDeviceQuickView quickCutLeftView;
    private PlayerDeviceQuickView quickCutRightView;

    private QuickCutViewTimer quickCutViewTimer;

    /**
     * Last rotation in degrees given to updateRotation. 0 or 180 shows the left/right pair, and
     * any other value shows the top/bottom pair. A value of 270 also swaps which of top and bottom
     * goes to the next device.
     */
    private int direction;
    /**
     * Mirrors the saved "key_dev_quick_switch" setting and later quickCutSwitch calls; when false,
     * updateRotation only records the direction.
     */
    private boolean isShow;


    /**
     * Size last given to updateScreenSizeData, kept so updateViewLocation can reapply it to all
     * four views.
     */
    private int screenWidth, screenHeight;

    /**
     * Builds one edge view sized to the container and registers this presenter for its touch
     * events; the click listener is attached separately in addPlayerQuickCutViews.
     */
    private PlayerDeviceQuickView createQuickView(int location, int containerWidth, int containerHeight, int width, int height) {
        PlayerDeviceQuickView playerDeviceQuickView = new PlayerDeviceQuickView(mContext, containerWidth, containerHeight);
        playerDeviceQuickView.setLocation(location);
        playerDeviceQuickView.setFloatViewControlWidthAndHeight(width, height);
        playerDeviceQuickView.setOnQuickViewTouchListener(this);
        return playerDeviceQuickView;
    }

    private BaseOuterHandler<DeviceQuickSwitchPresenter> handler = new BaseOuterHandler<>(this);


    private void initPlayerQuickCutView() {
        if (mHostFragment.getActivity() == null) {
            return;
        }
        View decorView = mHostFragment.getActivity().getWindow().getDecorView();
        // Posting to the decor view defers the work until the current layout pass has run, so
        // playContainer.getWidth/getHeight are measured instead of zero.
        decorView.post(() -> runPlayerQuickCutInit(this)); // add views action.
    }

    public static void runPlayerQuickCutInit(DeviceQuickSwitchPresenter deviceQuickSwitchPresenter) {
        deviceQuickSwitchPresenter.addPlayerQuickCutViews();
    }

    private void addPlayerQuickCutViews() {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        RelativeLayout playContainer = mHostFragment.mPlayContainer;
        if (playContainer == null) {
            return;
        }
        int height = playContainer.getHeight();
        int width = playContainer.getWidth();

        // Each view is built only while its field is null, so the existing instances are reused
        // until onDestroy clears them.
        if (quickCutTopView == null) {
            quickCutTopView = createQuickView(PlayerDeviceQuickView.TOP, width, height, 50, 37);
        }
        if (quickCutBottomView == null) {
            quickCutBottomView = createQuickView(PlayerDeviceQuickView.BOTTOM, width, height, 50, 37);
        }
        if (quickCutLeftView == null) {
            quickCutLeftView = createQuickView(PlayerDeviceQuickView.LEFT, width, height, 37, 50);
        }
        if (quickCutRightView == null) {
            quickCutRightView = createQuickView(PlayerDeviceQuickView.RIGHT, width, height, 37, 50);
        }

        quickCutTopView.setImageResource(R.drawable.device_icon_quick_cut_top);
        quickCutBottomView.setImageResource(R.drawable.device_icon_quick_cut_bottom);
        quickCutLeftView.setImageResource(R.drawable.device_icon_quick_cut_left);
        quickCutRightView.setImageResource(R.drawable.device_icon_quick_cut_right);

        quickCutTopView.setOnQuickViewClickListener(this);
        quickCutBottomView.setOnQuickViewClickListener(this);
        quickCutLeftView.setOnQuickViewClickListener(this);
        quickCutRightView.setOnQuickViewClickListener(this);

        // Each insert goes at getChildCount() - 1, just before whatever is currently the last
        // child, so that child stays on top of the new buttons. For example, with 3 children the
        // top view goes to index 2, and the old last child moves to index 3.
        playContainer.addView(quickCutTopView, playContainer.getChildCount() - 1);
        Rlog.d(TAG, "mPlayContainer.addView(quickCutBottomView");
        playContainer.addView(quickCutBottomView, playContainer.getChildCount() - 1);
        Rlog.d(TAG, "mPlayContainer.addView(quickCutLeftView");
        playContainer.addView(quickCutLeftView, playContainer.getChildCount() - 1);
        Rlog.d(TAG, "mPlayContainer.addView(quickCutRightView");
        playContainer.addView(quickCutRightView, playContainer.getChildCount() - 1);

        // isShow still holds its earlier value here, and is false on the first creation, so this
        // mainly records direction 0. showDeviceQuick below applies the visibility once isShow is
        // loaded.
        updateRotation(0);
        // 初始化菜单的位置
        long userId = (long) CCSPUtil.get(mContext, "userId", 0L);
        // Keys carry the stored userId, so each account keeps its own offsets. A missing value
        // reads as -1 and falls back to resetPosition. The left and right views share the vertical
        // offset, and the top and bottom views share the horizontal one.
        int location_vertical = (int) CCSPUtil.get(mContext, "key_quick_location_vertical_" + userId, -1);
        int location_horizontal = (int) CCSPUtil.get(mContext, "key_quick_location_horizontal_" + userId, -1);
        if (location_vertical != -1) {
            quickCutLeftView.setPosition(location_vertical);
            quickCutRightView.setPosition(location_vertical);
        } else {
            quickCutLeftView.resetPosition();
            quickCutRightView.resetPosition();
        }
        if (location_horizontal != -1) {
            quickCutTopView.setPosition(location_horizontal);
            quickCutBottomView.setPosition(location_horizontal);
        } else {
            quickCutTopView.resetPosition();
            quickCutBottomView.resetPosition();
        }
        //快捷切换是否显示的状态
        boolean showQuick = (boolean) CCSPUtil.get(mContext, "key_dev_quick_switch", true);
        Rlog.d(TAG, "onCreateView:" + showQuick);
        isShow = showQuick;
        if (showQuick) {
            showDeviceQuick();
        } else {
            hideDeviceQuick();
        }
    }


    /**
     * 面板大小变化监听回调
     */
    private void onPlayContainerLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Forwards the container's new width and height to the fragment on every layout change,
        // but only while the fragment is still alive.
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && mHostFragment.mPlayContainer != null) {
            mHostFragment.updateScreenSize(mHostFragment.mPlayContainer.getWidth(), mHostFragment.mPlayContainer.getHeight());
        }
    }

    /**
     * Only the top and left views are read, because onMoving keeps the bottom and right views at
     * the same offsets as their partners.
     */
    private void saveQuickPosition() {
        long userId = (long) CCSPUtil.get(mContext, "userId", 0L);
        if (quickCutTopView != null) {
            CCSPUtil.put(mContext, "key_quick_location_horizontal_" + userId, quickCutTopView.getPosition());
        }
        if (quickCutLeftView != null) {
            CCSPUtil.put(mContext, "key_quick_location_vertical_" + userId, quickCutLeftView.getPosition());
        }
    }

    private void initView() {
        mHostFragment.mPlayContainer.addOnLayoutChangeListener(this::onPlayContainerLayoutChanged);
    }

    private void setQuickCutViewOpacity() {
        if (quickCutTopView == null || quickCutBottomView == null || quickCutLeftView == null || quickCutRightView == null) {
            return;
        }
        quickCutTopView.setOpacity();
        quickCutBottomView.setOpacity();
        quickCutLeftView.setOpacity();
        quickCutRightView.setOpacity();
    }

    private void vibrate(long milliseconds) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        if (mHostFragment.getActivity() == null) {
            return;
        }
        //震动提示功能
        Vibrator vibrator = (Vibrator) mHostFragment.getActivity().getSystemService(Service.VIBRATOR_SERVICE);
        // Single vibration of the given length, used as feedback for a long press.
        vibrator.vibrate(milliseconds);
    }


    /**
     * Runs when the countdown finishes. It fades all four views, but drops the message if the host
     * is gone or any view has already been cleared.
     */
    @Override
    public void handleMessage(Message msg) {
        //来消息了
        switch (msg.what) {
            case MESSAGE_TRANSPARENCY:
                if (!isHostSurvival()) {
                    return;
                }
                if (quickCutTopView == null || quickCutBottomView == null || quickCutLeftView == null || quickCutRightView == null) {
                    return;
                }
                quickCutTopView.setTransparency();
                quickCutBottomView.setTransparency();
                quickCutLeftView.setTransparency();
                quickCutRightView.setTransparency();
                break;
        }
    }

    /**
     * 隐藏快捷切换控件
     */
    public void hideDeviceQuick() {
        if (quickCutTopView == null || quickCutBottomView == null || quickCutLeftView == null || quickCutRightView == null) {
            return;
        }
        quickCutTopView.setVisibility(View.GONE);
        quickCutBottomView.setVisibility(View.GONE);
        quickCutLeftView.setVisibility(View.GONE);
        quickCutRightView.setVisibility(View.GONE);
    }


    /**
     * 快捷切换按钮的点击事件
     */
    @Override
    public void onClick(PlayerDeviceQuickView view) {
        //防抖动功能
        if (ClickUtil.isFastDoubleClick(2500)) {
            return;
        }
        // Left is always previous and right is always next. Top is previous and bottom is next,
        // except that at direction 270 the two are swapped, so top becomes next.
        int location = view.getLocation();
        if (location == PlayerDeviceQuickView.TOP) {
            if (direction == 270) {
                mHostFragment.cutNextDevice();
            } else {
                mHostFragment.cutLastDevice();
            }
        } else if (location == PlayerDeviceQuickView.BOTTOM) {
            if (direction == 270) {
                mHostFragment.cutLastDevice();
            } else {
                mHostFragment.cutNextDevice();
            }
        } else if (location == PlayerDeviceQuickView.LEFT) {
            mHostFragment.cutLastDevice();
        } else if (location == PlayerDeviceQuickView.RIGHT) {
            mHostFragment.cutNextDevice();
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, View root, Bundle bundle) {
        super.onCreateView(inflater, root, bundle);
        initPlayerQuickCutView();
        initView();
        // A 3000 ms countdown with 1000 ms ticks. Only its finish matters, because onTick does
        // nothing.
        quickCutViewTimer = new QuickCutViewTimer(3000, 1000, handler);
        setQuickCutViewOpacity();

        if (quickCutViewTimer != null) {
            quickCutViewTimer.cancel();
            quickCutViewTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        // Positions are saved before the view fields are nulled, because saveQuickPosition reads
        // them. Pending handler messages are removed so that a late fade cannot run after
        // teardown.
        saveQuickPosition();
        quickCutTopView = null;
        quickCutBottomView = null;
        quickCutLeftView = null;
        quickCutRightView = null;
        if (quickCutViewTimer != null) {
            quickCutViewTimer.cancel();
            quickCutViewTimer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDown(PlayerDeviceQuickView view) {
        //按下的时候就不进行透明和消失了
        if (quickCutViewTimer != null) {
            quickCutViewTimer.cancel();
        }
        setQuickCutViewOpacity();
    }

    @Override
    public void onMoving(PlayerDeviceQuickView view, float p1, float p2) {
        // A dragged view moves its opposite partner to the same offset. Top and bottom follow p1,
        // and left and right follow p2, so each pair stays aligned.
        int location = view.getLocation();
        if (location == PlayerDeviceQuickView.TOP) {
            if (quickCutBottomView != null) {
                quickCutBottomView.setPosition(p1);
            }
        } else if (location == PlayerDeviceQuickView.BOTTOM) {
            if (quickCutTopView != null) {
                quickCutTopView.setPosition(p1);
            }
        } else if (location == PlayerDeviceQuickView.LEFT) {
            if (quickCutRightView != null) {
                quickCutRightView.setPosition(p2);
            }
        } else if (location == PlayerDeviceQuickView.RIGHT) {
            if (quickCutLeftView != null) {
                quickCutLeftView.setPosition(p2);
            }
        }
    }

    @Override
    public void onUp(PlayerDeviceQuickView view) {
        // On release the countdown restarts from the full 3000 ms, so the fade begins three
        // seconds after the last touch.
        if (quickCutViewTimer != null) {
            quickCutViewTimer.cancel();
            quickCutViewTimer.start();
        }
    }

    @Override
    public void onLongDown(PlayerDeviceQuickView view) {
        vibrate(60);
    }


    public void quickCutSwitch(boolean isShow) {
        this.isShow = isShow;
        JSONObject jsonObject = new JSONObject();

        // Logs a statistics event with status "on" or "off" before changing visibility.
        jsonObject.put("status", isShow ? "on" : "off");
        StatisticsHelper.statisticsStatInfo("click_device_virtual_btn_switch", jsonObject);

        if (isShow) {
            showDeviceQuick();
        } else {
            hideDeviceQuick();
        }
    }

    public void showDeviceQuick() {
        if (quickCutTopView == null || quickCutBottomView == null || quickCutLeftView == null || quickCutRightView == null) {
            return;
        }
        // Showing reapplies the last recorded direction, so the correct pair appears even if the
        // rotation changed while the views were hidden.
        updateRotation(direction);
    }

    public void updateRotation(int direction) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment) || quickCutLeftView == null || quickCutRightView == null || quickCutTopView == null || quickCutBottomView == null) {
            return;
        }
        // While switched off, only the direction is stored. A later showDeviceQuick then reapplies
        // it.
        this.direction = direction;
        if (!isShow) { // 状态关闭的时候，不需要更新位置
            return;
        }
        // Only one pair is visible at a time. For example, direction 90 shows top and bottom and
        // hides left and right.
        if (direction == 0 || direction == 180) {
            quickCutTopView.setVisibility(View.GONE);
            quickCutBottomView.setVisibility(View.GONE);

            quickCutLeftView.setVisibility(View.VISIBLE);
            quickCutRightView.setVisibility(View.VISIBLE);
        } else {
            quickCutTopView.setVisibility(View.VISIBLE);
            quickCutBottomView.setVisibility(View.VISIBLE);

            quickCutLeftView.setVisibility(View.GONE);
            quickCutRightView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新屏幕大小
     */
    public void updateScreenSizeData(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        updateViewLocation();
    }

    /**
     * 更新控件位置
     */
    public void updateViewLocation() {
        // The helper receives each view with the stored size. The views may still be null if this
        // runs before the posted creation.
        PlayerDeviceQuickViewHelper.updateViewLocation(quickCutTopView, screenWidth, screenHeight);
        PlayerDeviceQuickViewHelper.updateViewLocation(quickCutBottomView, screenWidth, screenHeight);
        PlayerDeviceQuickViewHelper.updateViewLocation(quickCutLeftView, screenWidth, screenHeight);
        PlayerDeviceQuickViewHelper.updateViewLocation(quickCutRightView, screenWidth, screenHeight);
    }

    /**
     * A countdown that only reports its end, as a MESSAGE_TRANSPARENCY message on the given
     * handler.
     */
    public static class QuickCutViewTimer extends CountDownTimer {
        private final Handler handler;

        public QuickCutViewTimer(long millisInFuture, long countDownInterval, Handler handler) {
            super(millisInFuture, countDownInterval);
            this.handler = handler;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The handler given at construction may be null, and in that case the finish is
            // silently dropped.
            if (handler != null) {
                handler.sendEmptyMessage(MESSAGE_TRANSPARENCY);
            }
        }
    }
}
