package com.baidu.armvm.videorender.webrtc.drawer;

/*
 * Stand-in for the stream SDK's WebRTC video renderer: the drawer a SurfaceViewRenderer draws
 * frames with (here: scaled bitmaps on the view's canvas).
 */
public class GlDrawerFactory {
    public GlDrawerFactory() {
    }
}
