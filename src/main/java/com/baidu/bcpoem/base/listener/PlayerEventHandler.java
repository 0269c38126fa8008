/*
 * Contract for receiving key-down, key-up and touch events, each together with its Android event
 * object.
 */
package com.baidu.bcpoem.base.listener;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface PlayerEventHandler {
    void setOnKeyDown(int keyCode, KeyEvent event);

    void setOnKeyUp(int keyCode, KeyEvent event);

    void setOnTouchEvent(MotionEvent event);
}
