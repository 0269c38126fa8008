/*
 * A quick-action button that sits on one edge of its parent RelativeLayout and slides only along
 * that edge, placed by writing leftMargin and topMargin. A touch listener on the inner control
 * container drives a state machine held in controlMode. A press enters INTERCEPT and schedules a
 * long-press runnable. A release with little movement reports a click, a long press switches to
 * IDLE so later moves drag the view, and a large early move cancels the gesture. Every position
 * change passes through checkRawXY, which clamps coordinates to the screen size minus the control
 * size, so the screen and control sizes must be set before the view is moved.
 */
package com.baidu.bcpoem.core.device.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * 支持上下左右吸附和屏幕内拖拽移动的快捷控制view
 */
public class PlayerDeviceQuickView extends LinearLayout {

    /**
     * TOP等只能用于设置View的显示位置
     */
    public static final int TOP = 0;
    /**
     * The edge decides which margin getFixDirectionMargin pins and which one follows the finger;
     * location starts at 0, i.e. TOP, until setLocation is called.
     */
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;

    /**
     * IDLE:闲置模式（长按触发后或移动结束后）
     * EXPANDED: 展开模式（此模式下不移动）
     * INTERCEPT: 等待拦截模式（按下后，等待长按、点击或取消）
     * MOVE: 移动模式（如果移动距离大于 {@link #MOVE_DISTANCE_MIN}）
     * CANCEL: 取消模式（在 INTERCEPT 模式下移动距离大于50px）
     */
    public static final int IDLE = 0;
    public static final int EXPANDED = 2;
    public static final int INTERCEPT = 3;
    public static final int MOVE = 1;
    public static final int CANCEL = 4;


    /**
     * Compared on each axis against the finger displacement since ACTION_DOWN, so more than 10 px
     * on either axis allows a drag or suppresses a click.
     */
    private static final int MOVE_DISTANCE_MIN = 10;//最小多少px认为是移动

    private ImageView ivDeviceQuickCut;
    /**
     * Delay before the posted runnable calls handleLongDown; an ACTION_UP, or a move beyond 50 px
     * while waiting, removes it first.
     */
    private int longDownTime = 800;//最小多少毫秒认为是触摸触发长按事件
    /**
     * With a value other than TOP, BOTTOM, LEFT or RIGHT, dragging and the positioning methods do
     * nothing and getPosition returns 0.
     */
    private int location;


    private ViewGroup floatViewController;//响应触摸的控制容器
    private View floatViewQuick;//快捷按钮的根布局
    private int screenWidth;
    private int screenHeight;
    /**
     * Control size in pixels: the upper bound in checkRawXY and part of the far-edge margin, first
     * taken from an unconstrained measure and later replaced by setFloatViewControlWidthAndHeight.
     */
    private int floatViewControlWidth;
    private int floatViewControlHeight;


    //触摸状态：0-闲置；1-移动；2-展开；3-等待拦截；4-取消
    private int controlMode = IDLE;

    /**
     * 按下时事件坐标与控件原点（左上角）坐标的差
     */
    private float mRawX;
    private float mRawY;


    /**
     * Margins captured at ACTION_DOWN; later checks compare event.getRawX() - savedLeftMargin with
     * mRawX, which equals the finger displacement since the press, e.g. down at 500 and now at 530
     * gives 30.
     */
    public int savedLeftMargin;
    public int savedTopMargin;

    private OnQuickViewClickListener onClickListener;
    private OnQuickViewTouchListener onTouchListener;

    /**
     * This constructor inflates nothing, so no touch handling is installed and the container,
     * image view and screen size stay unset.
     */
    public PlayerDeviceQuickView(Context context) {
        super(context);
    }

    @SuppressLint("InflateParams")
    public PlayerDeviceQuickView(Context context, int screenWidth, int screenHeight) {
        super(context);
        Rlog.d("menu", "w:" + screenWidth + ";h" + screenHeight);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        // Inflated without a parent, so the root gets its layout params from addView below rather
        // than from the XML root.
        floatViewQuick = LayoutInflater.from(context).inflate(R.layout.device_view_play_quick, null);
        floatViewController = floatViewQuick.findViewById(R.id.control_container);
        // measure(0, 0) passes UNSPECIFIED specs, so the container reports its natural size, used
        // for clamping before any layout pass.
        floatViewController.measure(0, 0);
        floatViewControlWidth = floatViewController.getMeasuredWidth();
        floatViewControlHeight = floatViewController.getMeasuredHeight();

        controlMode = RIGHT;
        addView(floatViewQuick);
        init(floatViewQuick);
    }


    /**
     * w and h are in dp; the converted pixel values replace the control size used for clamping and
     * are applied to both the image and the container, keeping the bounds and the drawn size
     * equal.
     */
    public void setFloatViewControlWidthAndHeight(int w, int h) {
        floatViewControlWidth = DpToPxUtil.dip2px(getContext(),w);
        floatViewControlHeight = DpToPxUtil.dip2px(getContext(),h);
        // Without the inflated layout only the stored size changes, which still affects clamping
        // and the edge margins.
        if (floatViewController != null){
            ViewGroup.LayoutParams layoutParams = ivDeviceQuickCut.getLayoutParams();
            layoutParams.width = floatViewControlWidth;
            layoutParams.height = floatViewControlHeight;
            ivDeviceQuickCut.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = floatViewController.getLayoutParams();
            layoutParams1.width = floatViewControlWidth;
            layoutParams1.height = floatViewControlHeight;
            floatViewController.setLayoutParams(layoutParams1);
        }
    }

    /**
     * The bounds are read on each move, so after a change refreshFixDirectionMargin or
     * resetPosition re-snaps the view.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(View view) {

        ivDeviceQuickCut = view.findViewById(R.id.iv_quick_cut);

        // Returning true consumes the whole gesture, so ACTION_MOVE and ACTION_UP keep arriving at
        // this container.
        floatViewController.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The parent must be a RelativeLayout, since its params are cast here and
                    // their margins are the view's position.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                    savedLeftMargin = params.leftMargin;
                    savedTopMargin = params.topMargin;
                    // Finger offset from the view's top-left margin point; e.g. a press at rawX
                    // 500 with leftMargin 420 gives 80, so a finger at 600 later places the view
                    // at 520 under the same spot.
                    mRawX = event.getRawX()-savedLeftMargin;
                    mRawY = event.getRawY()-savedTopMargin;
                    if (onTouchListener != null) {
                        onTouchListener.onDown(PlayerDeviceQuickView.this);
                    }
                    controlMode = INTERCEPT;
                    // Removing first stops a runnable left from an earlier press from firing early
                    // in this gesture.
                    removeCallbacks(runnable);
                    postDelayed(runnable, longDownTime);
                    Rlog.d("DeviceQuick","按下rawX:"+event.getRawX());
                    Rlog.d("DeviceQuick","按下rawY:"+event.getRawY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Before the long press fires, a move of more than 50 px on either axis drops
                    // the gesture into CANCEL, which neither drags nor clicks until the next
                    // press.
                    if (controlMode == INTERCEPT && (Math.abs(event.getRawX()-savedLeftMargin-mRawX) > 50 || Math.abs(event.getRawY()-savedTopMargin-mRawY) > 50)) {
                        removeCallbacks(runnable);
                        controlMode = CANCEL;
                    }
                    // The view follows the finger only after a long press (IDLE) or during a drag;
                    // a move of more than 10 and at most 50 px in INTERCEPT does nothing.
                    if ((controlMode == IDLE || controlMode == MOVE) && isNeedUpdateViewPosition(mRawX, event.getRawX()-savedLeftMargin, mRawY,
                            event.getRawY()-savedTopMargin)) {
                        controlMode = MOVE;
                        if (location == TOP) {
                            moveViewWithFingerAndCallback(PlayerDeviceQuickView.this, event.getRawX() - mRawX, 0);
                        } else if (location == BOTTOM) {
                            // The along-edge margin follows the finger and the other is pinned;
                            // e.g. for BOTTOM with screenHeight 1920 and control height 120,
                            // topMargin is 1800.
                            moveViewWithFingerAndCallback(PlayerDeviceQuickView.this, event.getRawX() - mRawX, screenHeight - floatViewControlHeight);
                        } else if (location == LEFT) {
                            moveViewWithFingerAndCallback(PlayerDeviceQuickView.this, 0, event.getRawY() - mRawY);
                        } else if (location == RIGHT) {
                            moveViewWithFingerAndCallback(PlayerDeviceQuickView.this,screenWidth - floatViewControlWidth, event.getRawY() - mRawY);
                        }

                        Rlog.d("DeviceQuick","11移动rawX:"+event.getRawX());
                        Rlog.d("DeviceQuick","11移动rawY:"+event.getRawY());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    removeCallbacks(runnable);
                    // Ending a drag returns to IDLE; CANCEL and INTERCEPT are left as they are for
                    // the click check below.
                    if (controlMode == MOVE) {
                        controlMode = IDLE;
                    }
                    if (onTouchListener != null) {
                        onTouchListener.onUp(PlayerDeviceQuickView.this);
                    }
                    // Releases that stay in INTERCEPT but end more than 10 px away report no
                    // click.
                    if (controlMode == INTERCEPT &&
                            !isNeedUpdateViewPosition(mRawX, event.getRawX()-savedLeftMargin, mRawY, event.getRawY()-savedTopMargin)) {
                        // 按下-抬起-移动距离最小值，触发点击事件（注意：由于长按和滑动 controlMode 状态会被改变）
                        if (onClickListener != null) {
                            onClickListener.onClick(PlayerDeviceQuickView.this);
                        }
                    }
                    Rlog.d("DeviceQuick","11移动rawX:"+event.getRawX());
                    Rlog.d("DeviceQuick","11移动rawY:"+event.getRawY());
                    break;
                default:
                    break;
            }
            return true;
        });
    }


    /**
     * 准备用于长按的runnable
     */
    private final Runnable runnable = () -> handleLongDown();



    //长按触发：回到闲置模式并回调
    private void handleLongDown() {
        // IDLE is what lets ACTION_MOVE drag, so a finger still down can drag straight after the
        // long press.
        controlMode = IDLE;
        if (onTouchListener != null) {
            onTouchListener.onLongDown(PlayerDeviceQuickView.this);
        }
    }

    /**
     * @return 判断是否需要控件移动 MOVE_DISTANCE_MIN 的移
     */
    private boolean isNeedUpdateViewPosition(float startX, float endX, float startY, float endY) {
        // Strict comparison, so exactly 10 px on both axes still counts as a tap.
        return (Math.abs(endX - startX) > MOVE_DISTANCE_MIN
                || Math.abs(endY - startY) > MOVE_DISTANCE_MIN);
    }

    /**
     * 0 for TOP and LEFT; for RIGHT and BOTTOM, the screen size minus the control size, which puts
     * the control flush with the far edge.
     */
    private int getFixDirectionMargin() {
        if (location == TOP) {
            return 0;
        } else if (location == LEFT) {
            return 0;
        } else if (location == RIGHT) {
            return screenWidth-floatViewControlWidth;
        } else if (location == BOTTOM) {
            return screenHeight-floatViewControlHeight;
        }
        return 0;
    }

    /**
     * 拖拽 view 移动到指定坐标
     */
    private void moveViewWithFinger(View view, float rawX, float rawY) {
        // Same clamped placement as a drag but without onMoving; used by the programmatic
        // positioning methods.
        if (controlMode == EXPANDED) return;
        float[] recalculatedRawXY = checkRawXY(rawX, rawY);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = (int) recalculatedRawXY[0];
        params.topMargin = (int) recalculatedRawXY[1];
        view.setLayoutParams(params);
    }

    /**
     * 拖拽 view 移动到指定坐标，并回调移动信息
     */
    private void moveViewWithFingerAndCallback(View view, float rawX, float rawY) {
        if (controlMode == EXPANDED) return;
        float[] recalculatedRawXY = checkRawXY(rawX, rawY);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = (int) recalculatedRawXY[0];
        params.topMargin = (int) recalculatedRawXY[1];
        view.setLayoutParams(params);
        // The listener receives the requested coordinates before clamping, so they can lie off
        // screen, e.g. negative when dragged past the left edge.
        if (onTouchListener != null) {
            onTouchListener.onMoving(this, rawX, rawY);
        }
    }

    /**
     * 检查 RawX 和 RawY 符合范围
     * 回想一下 getRawX 和 getX 的区别就知道这个计算公式
     *
     * @param rawX 传入原始 x 坐标
     * @param rawY 传入原始 y 坐标
     * @return 重新计算的 rawX, rawY
     */
    private float[] checkRawXY(float rawX, float rawY) {
        // Clamps each coordinate to [0, screen size - control size]; e.g. with screenWidth 1080
        // and width 120, rawX 1000 becomes 960 and -30 becomes 0. The upper check runs last, so a
        // control larger than the screen yields that negative bound.
        float[] result = new float[2];
        if (rawX < 0)
            rawX = 0;
        if (rawX > (screenWidth - floatViewControlWidth))
            rawX = screenWidth - floatViewControlWidth;
        if (rawY < 0)
            rawY = 0;
        if (rawY > (screenHeight - floatViewControlHeight)) {
            rawY = (screenHeight - floatViewControlHeight);
        }
        result[0] = rawX; // 修正后RawX的值
        result[1] = rawY; // 修正后RawY值
        return result;
    }

    /**
     * The along-edge margin, the same value setPosition accepts, so a caller can save and restore
     * the spot.
     */
    public int getPosition() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        if (location == TOP || location == BOTTOM) {
            return params.leftMargin;
        } else if (location == LEFT || location == RIGHT) {
            return params.topMargin;
        }
        return 0;
    }

    /**
     * Keeps the along-edge margin and re-applies the pinned one, e.g. after the screen size or
     * edge changed.
     */
    public void refreshFixDirectionMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        if (location == TOP || location == BOTTOM) {
            moveViewWithFinger(this, params.leftMargin, getFixDirectionMargin());
        } else if (location == LEFT || location == RIGHT) {
            moveViewWithFinger(this, getFixDirectionMargin(), params.topMargin);
        }
    }

    public int getLocation() {
        return location;
    }

    public void setImageResource(int resId){
        ivDeviceQuickCut.setImageResource(resId);
    }

    /**
     * Centres along the edge; e.g. screenWidth 1080 and width 120 give leftMargin 480.
     */
    public void resetPosition() {
        if (location == TOP || location == BOTTOM) {
            moveViewWithFinger(this, (screenWidth - floatViewControlWidth) / 2f, getFixDirectionMargin());
        } else if (location == LEFT || location == RIGHT) {
            moveViewWithFinger(this, getFixDirectionMargin(), (screenHeight - floatViewControlHeight) / 2f);
        }
    }

    public void setPosition(float value) {
        if (location == TOP || location == BOTTOM) {
            moveViewWithFinger(this, value, getFixDirectionMargin());
        } else if (location == LEFT || location == RIGHT) {
            moveViewWithFinger(this, getFixDirectionMargin(), value);
        }
    }

    public void setLocation(int location) {
        this.location = location;
    }

    /**
     * Read when the runnable is posted, so a new delay applies from the next press.
     */
    public void setLongDownTime(int longDownTime) {
        this.longDownTime = longDownTime;
    }

    public void setOnQuickViewClickListener(OnQuickViewClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnQuickViewTouchListener(OnQuickViewTouchListener listener) {
        this.onTouchListener = listener;
    }

    /**
     * 设置为透明样式
     */
    public void setTransparency() {
        setAlpha(0.4f);
    }

    /**
     * 设置为不透明样式
     */
    public void setOpacity() {
        if (getAlpha() < 1.0f) setAlpha(1.0f);
    }

    /**
     * Runs the long-press path from outside, switching to IDLE and calling onLongDown; a runnable
     * already posted is not removed and may fire again.
     */
    public static void dispatchLongDown(PlayerDeviceQuickView controlView) {
        controlView.handleLongDown();
    }

    public interface OnQuickViewTouchListener {
        void onDown(PlayerDeviceQuickView controlView);

        void onUp(PlayerDeviceQuickView controlView);

        void onMoving(PlayerDeviceQuickView controlView, float moveX, float moveY);

        void onLongDown(PlayerDeviceQuickView controlView);
    }

    public interface OnQuickViewClickListener {
        void onClick(PlayerDeviceQuickView controlView);
    }

}
