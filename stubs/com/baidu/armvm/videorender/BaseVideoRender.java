package com.baidu.armvm.videorender;

import android.view.MotionEvent;

/*
 * Stand-in for the stream SDK's video renderers: the soft-decode render's callbacks to its display
 * (the native frame lock around each drawing, touches, render statistics).
 */
public class BaseVideoRender {

    public interface Callback {
        void collectVideoRenderer();

        boolean onTouchEvent(MotionEvent event, boolean isMouse);

        int lockRenderer();

        void unlockRenderer();
    }
}
