/*
 * Converts an Android MotionEvent into positions in the remote frame's resolution and passes them,
 * with pressures and a mapped action code, to an IView. Sizes come from the VideoSizeHolder
 * singleton: the frame size is the target space, and the surface size is the on-screen space the
 * event coordinates are measured in. Point data lives in three static arrays reused by every call,
 * so each call overwrites the previous values and the view always receives the same array objects.
 * Returns false when a size is unknown or the action is not handled.
 */
package com.nortetec.play.webrtc;

import android.view.MotionEvent;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.videorender.webrtc.widget.IView;

import java.util.Arrays;

import videosize.VideoSizeHolder;

//android view事件转换位 SW 引擎触摸事件的位置等信息
public class HandlerTouchEvent {
    private static final String TAG = "HandlerTouchEvent";

    /**
     * At most this many pointers are copied; any further pointers in the event are dropped.
     */
    public static final int MAX_TOUCH_POINT = 8;
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;
    public static final int ACTION_MOVE = 2;
    public static final int ACTION_CANCEL = 3;
    public static final int ACTION_ROLLER = 4;

    private static final int[] X_POS = new int[MAX_TOUCH_POINT];
    private static final int[] Y_POS = new int[MAX_TOUCH_POINT];
    private static final float[] FORCE = new float[MAX_TOUCH_POINT];

    public static boolean handlerMotionEvent(MotionEvent event, boolean isLand, IView androidView) {
        VideoSizeHolder holder = VideoSizeHolder.Holder.INSTANCE;
        int width = holder.frameWidth;
        int height = holder.frameHeight;
        int videoWidth = holder.surfaceWidth;
        int videoHeight = holder.surfaceHeight;
        // Rejects any zero or negative size, which also keeps the surface divisions below from
        // dividing by zero.
        if (width  <= 0 || height <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            SWLog.logError(TAG, "handlerMotionEvent resolution error！");
                return false;
        }

        int action;
        int pointerCount = Math.min(event.getPointerCount(), MAX_TOUCH_POINT);
        int actionId = event.getAction() & MotionEvent.ACTION_MASK;
        for (int i = 0; i < pointerCount && i < HandlerTouchEvent.MAX_TOUCH_POINT; i++) {
            float ex = event.getX(i);
            float ey = event.getY(i);
            float ratioX = ex / (videoWidth * 1.f);
            float ratioY = ey / (videoHeight * 1.f);
            // A landscape frame, or isLand, scales straight: surface 1080x1920, frame 720x1280,
            // touch (540,960) gives ratios 0.5, 0.5 and point (360,640).
            if (width > height) {
                X_POS[i] = (int) (width * ratioX);
                Y_POS[i] = (int) (height * ratioY);
            }else if(isLand){
                X_POS[i] = (int) (width * ratioX);
                Y_POS[i] = (int) (height * ratioY);
            }else {
                // A portrait frame without isLand is rotated: ratioX 0.25 and ratioY 0.1 on a
                // 720x1280 frame give X = 720*0.9 = 648 and Y = 1280*0.25 = 320.
                X_POS[i] = (int) (width * (1 - ratioY));
                Y_POS[i] = (int) (height * ratioX);
            }

            // Only negative Y is clamped; X, and values past the frame size, pass through
            // unchanged.
            if (Y_POS[i] < 0) {
                Y_POS[i] = 0;
            }

            try {
                // If the pressure lookup throws, that slot keeps whatever value an earlier call
                // left there.
                FORCE[i] = event.getPressure(i);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        }

        // First and additional pointer downs both map to DOWN and send all current points.
        if (actionId == MotionEvent.ACTION_DOWN ||
                actionId == MotionEvent.ACTION_POINTER_DOWN) {
            action = HandlerTouchEvent.ACTION_DOWN;
        } else if (actionId == MotionEvent.ACTION_UP) {
            action = HandlerTouchEvent.ACTION_UP;
            // Up and cancel are both sent as UP, with every copied slot set to -1 to mark the
            // points lifted.
            Arrays.fill(X_POS, 0, pointerCount, -1);
            Arrays.fill(Y_POS, 0, pointerCount, -1);
            Arrays.fill(FORCE, 0, pointerCount, -1);
        } else if (actionId == MotionEvent.ACTION_MOVE) {
            action = HandlerTouchEvent.ACTION_MOVE;
        } else if (actionId == MotionEvent.ACTION_CANCEL) {
            action = HandlerTouchEvent.ACTION_UP;
            Arrays.fill(X_POS, 0, pointerCount, -1);
            Arrays.fill(Y_POS, 0, pointerCount, -1);
            Arrays.fill(FORCE, 0, pointerCount, -1);
        } else if (actionId == MotionEvent.ACTION_POINTER_UP) {
            action = HandlerTouchEvent.ACTION_UP;
            int actionIndex = event.getActionIndex();
            // Indexed by pointer index, as the slots were filled above; an index at or past
            // pointerCount leaves the slots unchanged.
            if (actionIndex < pointerCount) {
                X_POS[actionIndex] = -1;
                Y_POS[actionIndex] = -1;
                FORCE[actionIndex] = -1;
            }
        } else {
            // Other actions, such as hover, give -1, so false is returned without calling the
            // view.
            action = -1;
        }

        if (action > -1) {
            // With a null view, a handled action is dropped but still returns true.
            if (androidView != null) {
                androidView.onTouchEvent(action, pointerCount, X_POS, Y_POS, FORCE);
            }
        }else{
            return false;
        }
        return true;
    }
}
