package com.nortetec.play;

import android.view.MotionEvent;

/**
 * Input sink of a display: keys and touches go here and on to the cloud phone.
 */
public interface SWKeyEvent {
    void onKeyDown(int keyCode);

    void onKeyUp(int keyCode);

    /**
     * A touch carries per-pointer coordinate and pressure arrays beside the MotionEvent.
     */
    void onTouchEvent(int action, int pointerId, int[] pointerX, int[] pointerY, float[] pressure, MotionEvent motionEvent);
}
