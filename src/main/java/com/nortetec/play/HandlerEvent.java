/*
 * Turns Android touch and mouse MotionEvents into remote input for a SWDataSource.
 * handlerMotionEvent first maps every pointer from view pixels into video coordinates in mX, mY
 * and mForce, and both public handlers run it before they read those arrays. handleMouse turns
 * button state and wheel scrolls into sendInputGameController calls, using the previous button
 * state to produce releases. handlerTouchEvent treats finger or mouse down, up and move as left
 * clicks and cursor moves when Util.isUseMouse() is on, and otherwise hands the coordinates to the
 * key-event handler under the shared lock. The last coordinates, last actions, left-button flag
 * and last cursor-adjust time carry over between events.
 */
package com.nortetec.play;

import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.baidu.armvm.log.SWLog;

import java.util.HashMap;

public class HandlerEvent  {
    /**
     * Sentinel meaning no coordinate has been recorded yet.
     */
    private final static int MIN_LOCATION = -9999;
    /**
     * At most 8 pointers are mapped; any further pointers in an event are ignored.
     */
    private final static int MAX_TOUCH_POINT = 8;
    private final static long SCROLL_SLEEP_TIME = 50;
    /**
     * In milliseconds, compared with a currentTimeMillis difference: small moves within 22.5 s of
     * the last adjustment are dropped.
     */
    private final static long ADJUST_MOUSE_TIME = 22500;
    private final static float MIN_VSCROLL_VALUE = 0;
    /**
     * Wheel steps larger than this trigger the extra scroll events in handleMouse.
     */
    private final static float MID_VSCROLL_VALUE = 2;
    private final static float FLOAT_MODULE = 1;
    private  SWDataSource swDataSource;
    /**
     * Reused for every event, so only the first min(pointerCount, 8) entries belong to the current
     * event.
     */
    private final  int mX[] = new int[MAX_TOUCH_POINT];
    private final int mY[] = new int[MAX_TOUCH_POINT];
    private final float mForce[] = new float[MAX_TOUCH_POINT];

    private GLSurfaceView glSurfaceView;
    private byte[] lock;
    private SWKeyEvent keyEvent;

    public HandlerEvent(SWDataSource swDataSource, byte[] lock, SWKeyEvent keyEvent, GLSurfaceView surfaceView) {
        this.swDataSource = swDataSource;
        this.lock = lock;
        this.keyEvent = keyEvent;
        this.glSurfaceView = surfaceView;
    }

    /**
     * Returns true only when it sends a cursor-position event (code 24) for the first pointer. An
     * event is dropped while the left button is down, or when the pointer moved under 3 pixels on
     * both axes less than ADJUST_MOUSE_TIME after the last adjustment. For example, after an
     * adjustment at (100,200), a move to (102,201) one second later gives differences of 2 and 1
     * and 1000 ms elapsed, so the method returns false. After a send, later moves return false
     * until more than Util.getAdjustMouseCursorTime() has passed since the stored time.
     */
    private boolean adjustMouseCursor(int action, int x[], int y[]) {
        long mouseTiem = System.currentTimeMillis() - mMouseHandlerTime;
        int xVar = Math.abs(x[0] - mLastAdjustX);
        int yVar = Math.abs(y[0] - mLastAdjustY);
        Util.getAdjustMouseCursorTime();
        HashMap<Integer, String> featureNames = SWLog.featureNames;
        // The first call sees mMouseHandlerTime 0, so the elapsed time equals the current clock
        // and passes the time check.
        boolean discardEvent = mIsMouseLeftDown || (xVar < 3 && yVar < 3 && mouseTiem < ADJUST_MOUSE_TIME);

        if (discardEvent) {
            return false;
        } else {
            // Only this branch refreshes mMouseHandlerTime, so the timer measures from the start
            // of an adjust period, not from the last event.
            if (mouseTiem > Util.getAdjustMouseCursorTime()) {  //超过调整时间定义为新的调整
                mIsMouseFirstMove = true;    //判断是不是第一次需要调整鼠标位置
                mMouseHandlerTime = System.currentTimeMillis(); //更新最后调整鼠标的时间
            }

            if (mIsMouseFirstMove) {
                mLastAdjustX = x[0];         //记录第一次调整鼠标所在的位置
                mLastAdjustY = y[0];

                int m = x[0];
                int n = y[0];

                // The position goes in the heightX and heightY argument slots, with 24 as the key
                // code.
                swDataSource.sendInputGameController(0, 0, 24, 0, 0, x[0], y[0], 0, 0);
                mIsMouseFirstMove = false;
                return true;
            } else {
                return  false;
            }
        }
    }

    private int mLastCoordinateX = MIN_LOCATION;  //上次鼠标事件X坐标
    private int mLastCoordinateY = MIN_LOCATION;  //上次鼠标事件Y坐标
    private int eventAction;
    private long mMouseHandlerTime = 0;           //鼠标事件距上一次时间
    private int mLastAdjustX = MIN_LOCATION;      //上次调整鼠标所在X坐标
    private int mLastAdjustY = MIN_LOCATION;     // 上次调整鼠标所在Y坐标
    private boolean mIsMouseFirstMove = true;     //判断是不是第一次需要调整鼠标位置
    private volatile boolean mIsMouseLeftDown = false;   //是否按下左键
    /**
     * Each pointer is scaled by the view size into the video size. A landscape video keeps the
     * axes, and a portrait video keeps them for a mouse but rotates them for touch. For example,
     * in a 1920x1080 view a touch at (960,270) on a 720x1280 video gives xx 0.5 and yy 0.25, so mX
     * is 720*0.75 = 540 and mY is 1280*0.5 = 640.
     */
    private void handlerMotionEvent(MotionEvent event, Point videoSize, boolean isMouse) {
        float x, y;
        float xx, yy;
        int imageWidth = glSurfaceView.getWidth();     //图像宽
        int imageHeight = glSurfaceView.getHeight();   //图像高
        int videoWidth = videoSize.x;              //视频宽
        int videoHeight = videoSize.y;               //视频长
        // When touch resolution is ignored and the video is landscape, width and height are
        // swapped, which sends the mapping through the portrait branch.
        boolean isReverse = Util.isIgnoreTouchResolution() && videoWidth > videoHeight;

        if (isReverse) {
            videoWidth =  videoSize.y;
            videoHeight=  videoSize.x;
        }

        int pc = Math.min(event.getPointerCount(), MAX_TOUCH_POINT);
        for(int i = 0; i < pc && i < MAX_TOUCH_POINT; i++) {
            //通过映射得到原生分辩率下的坐标
            x = event.getX(i);
            y = event.getY(i);

            HashMap<Integer, String> featureNames = SWLog.featureNames;
            xx = x / (imageWidth * 1.0f);
            yy = y / (imageHeight * 1.0f);
            if (videoWidth > videoHeight) {
                mX[i] = (int)(videoWidth * xx);
                mY[i] = (int)(videoHeight * yy);
            } else {
                if(isMouse) {
                    mX[i] = (int)(videoWidth * xx);
                    mY[i] = (int)(videoHeight * yy);
                } else {
                    mX[i] = (int)(videoWidth * (1 - yy));
                    mY[i] = (int)(videoHeight * xx);
                }
            }
            // Only a negative Y is clamped to 0; X is not clamped.
            if (mY[i] < 0) {
                mY[i] = 0;
            }
            final int v = mX[i];
            final int w = mY[i];
            // Pressure is stored per pointer and passed on to the key-event handler.
            mForce[i] = event.getPressure(i);
        }
    }

    private int mLastMouseAction = -1;
    private int mLastAction = -1;
    /**
     * Returns true when a button or scroll was handled. Primary, secondary, middle and back
     * buttons press with action 1, using codes 20 (secondary and back), 23 (middle) and 21
     * (scroll). When no button is held, the button state saved from the previous event produces
     * the matching release with action 2.
     */
    public boolean handleMouse(MotionEvent event, final  Point videoSize, boolean isMouse) {
        int buttonAction = -1;
        int motionAction= -1;

        int buttonState = event.getButtonState();
        HashMap<Integer, String> featureNames = SWLog.featureNames;
        boolean isMouseButton = false;
        boolean isScroll = false;
        switch (buttonState) {
            case MotionEvent.BUTTON_PRIMARY:
                // A negative vertical axis gives action 1 and any other value gives 2; the same
                // mapping is used for scrolls without a button.
                if (event.getAction() == MotionEvent.ACTION_SCROLL) {    //处理鼠标滚动事件
                    isScroll = true;
                    if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0.0f) {//垂直滚动
                        buttonAction = 1;
                    } else {
                        buttonAction = 2;
                    }
                } else {
                    // A primary-button event that is not a scroll returns here, before
                    // mLastMouseAction is updated, so the previous button state is kept.
                    return  false;
                }
                motionAction = 21;
                isMouseButton = true;
                break;
            case MotionEvent.BUTTON_SECONDARY:    //处理鼠标右键
                buttonAction = 1;
                motionAction = 20;
                isMouseButton = true;
                break;
            case MotionEvent.BUTTON_TERTIARY:
                buttonAction = 1;
                motionAction = 23;
                isMouseButton = true;
                break;
            case MotionEvent.BUTTON_BACK:      //处理鼠键返回键
                buttonAction = 1;
                motionAction = 20;
                isMouseButton = true;
                break;
            default:
                break;
        }
        if (!isMouseButton) {
            if(event.getAction() == MotionEvent.ACTION_SCROLL) {
                motionAction = 21;
                if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0.0f) {
                    buttonAction = 1;
                } else {
                    buttonAction = 2;
                }
                //连续滚动x格,使移动速度变的快一点
                if (Math.abs((int) Math.abs(event.getAxisValue(MotionEvent.AXIS_VSCROLL))) > MID_VSCROLL_VALUE) {
                    for(int i = 1; i < Util.getAdjustMouseHover(); i++) {
                        int adjValue =  Util.getAdjustMouseHover();
                        HashMap<Integer, String>features = SWLog.featureNames;
                        swDataSource.sendInputGameController(0, buttonAction, 21, 0, 0, 0, 0, 0, 0);
                        Util.sleep(SCROLL_SLEEP_TIME);
                    }
                }
                isScroll = true;    //本次滚动已处理
            } else if (mLastMouseAction == MotionEvent.BUTTON_PRIMARY) {
                return false;
            } else if (mLastMouseAction == MotionEvent.BUTTON_SECONDARY) { //右键返回
                buttonAction = 2;
                motionAction = 20; //鼠标右键
                isMouseButton = true;
            } else if (mLastMouseAction == MotionEvent.BUTTON_BACK) {
                buttonAction = 2;
                motionAction = 20;
                isMouseButton = true;
            } else if (mLastMouseAction == MotionEvent.BUTTON_TERTIARY) { //鼠标中键
                buttonAction = 2;
                motionAction = 23;
                isMouseButton = true;
            }
        }

        // Runs only when both codes were set. The pointer is mapped and the cursor may be
        // repositioned (code 24) before the button event is sent.
        if (buttonAction >= 0 && motionAction > 0 && swDataSource != null) {
            handlerMotionEvent(event, videoSize, isMouse);
            adjustMouseCursor(motionAction, mX, mY);

            if (motionAction == 19) {
                mIsMouseLeftDown = buttonAction != 2;
            }
            // Scrolls are always sent; other codes are sent only when the action differs from the
            // last one, so a held button is not repeated on every event. && binds tighter than ||
            // here.
            if (motionAction == 21 || mLastAction != buttonAction && motionAction != 19) {
                HashMap<Integer, String> features = SWLog.featureNames;
                swDataSource.sendInputGameController(0, buttonAction, motionAction, 0, 0, 0, 0, 0, 0);

            }
            // After a scroll, 2 is stored, so the next press with action 1 counts as a change and
            // is sent.
            mLastAction = (motionAction == 21 ? 2 : buttonAction);  //记录下上一次的鼠标动作

        }
        // Saved so that the next event with no button held can produce the release of this button.
        mLastMouseAction = event.getButtonState();
       return isMouseButton || isScroll;
    }

    public boolean handlerTouchEvent(MotionEvent event, Point videoSize, boolean isMouse) {
        int motionAction = event.getToolType(0);
        int action = event.getAction();

        // Masked action, which is what the key-event handler receives unless the move branch below
        // replaces it.
        eventAction = event.getAction() & MotionEvent.ACTION_MASK;
        int pointerCount = Math.min(event.getPointerCount(), MAX_TOUCH_POINT);   //触点个数
        // Mapping first, so mX[0] and mY[0] below hold this event's coordinates.
        handlerMotionEvent(event, videoSize, isMouse);

        //如果手指或鼠标DOWN或UP,表示按下了鼠标或手指，都统一作为鼠标的左键事件处理
        if ((event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP)
                && (event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE || event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER)
                && Util.isUseMouse()) {
            // A press sends the cursor position (24) and then left button 19 with action 1; a
            // release sends only action 2, without a position.
            final int buttonAction;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mIsMouseLeftDown = true;
                swDataSource.sendInputGameController(0, 0, 24, 0, 0, mX[0], mY[0], 0, 0);

                buttonAction = 1;
            } else {
                mIsMouseLeftDown = false;
                buttonAction = 2;
            }
            int motionx = mX[0];
            int motiony = mY[0];
            swDataSource.sendInputGameController(0, buttonAction, 19, 0, 0, 0, 0, 0, 0);

            return true;
        }
        //处理鼠标移动事件
        if ((eventAction == MotionEvent.ACTION_HOVER_MOVE || (eventAction == MotionEvent.ACTION_MOVE
                && (event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE || event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER)))
                && Util.isUseMouse()) {
            // Rewritten so that, if the event is not consumed below, the key-event handler gets a
            // hover move even for a drag.
            eventAction = MotionEvent.ACTION_HOVER_MOVE;
            final int x = mX[0];
            final int y = mY[0];
            final boolean needReturned = adjustMouseCursor(22, mX, mY);
            // Consumed when the cursor was just repositioned, or on the first move since
            // construction, when no coordinate is stored yet; only this branch updates the stored
            // last coordinates.
            if (needReturned || mLastCoordinateX == MIN_LOCATION) {
                    mLastCoordinateX = mX[0];
                    mLastCoordinateY = mY[0];
                    return true;
            }
        }
        // Uses the lock given to the constructor; release sets it to null, so this method must not
        // run after release.
        synchronized (lock) {
            if (keyEvent != null) {
                keyEvent.onTouchEvent(eventAction, pointerCount, mX, mY, mForce, event);
            }
        }
        return true;
    }

    /**
     * Drops every reference; the object cannot handle events afterwards.
     */
    public void release() {
        swDataSource = null;
        glSurfaceView = null;
        lock = null;
        keyEvent = null;
    }
}
