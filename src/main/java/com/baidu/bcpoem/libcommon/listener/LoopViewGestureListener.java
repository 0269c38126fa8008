/*
 * Passes fling gestures to a WheelView. Only the vertical velocity is handed to scrollBy, so
 * horizontal velocity is ignored, and every fling is reported as consumed.
 */
package com.baidu.bcpoem.libcommon.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.baidu.bcpoem.libcommon.uiutil.widget.WheelView;

public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView loopView;

    public LoopViewGestureListener(final WheelView loopview) {
        loopView = loopview;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, final float velocityY) {
        loopView.scrollBy(velocityY);
        return true;
    }
}
