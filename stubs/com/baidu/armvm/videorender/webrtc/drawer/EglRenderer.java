package com.baidu.armvm.videorender.webrtc.drawer;

import android.graphics.Bitmap;

/*
 * Stand-in for the stream SDK's WebRTC video renderer (the maker's copy of org.webrtc's EGL
 * renderer): keeps the last frame a SurfaceViewRenderer shows.
 */
public class EglRenderer {
    private Bitmap frame;

    synchronized void setFrame(Bitmap frame) {
        this.frame = frame;
    }

    public synchronized Bitmap getFrame() {
        return frame;
    }

    public synchronized void release() {
        frame = null;
    }
}
