/*
 * Contract for a video display target. It is attached and detached by id and channel, exposes the
 * Surface to draw into and the render view, and handles video size changes, orientation, pause or
 * resume, key events and release.
 */
package com.nortetec.play;

import android.view.Surface;

import com.baidu.armvm.videorender.TcpVideoRender;

public interface BaseDisPlay {

    boolean detach(int id);

    boolean attach(int id, int channelId);

    Surface getSurface();

    long getRef();

    void setKeyEventHandler(SWKeyEvent SwKeyEvent);

    void setOnScreenRotationChangedListener(SWViewDisplay.OnScreenRotationChangedListener listener);

    void release(boolean clearRes);

    boolean isVideoSizeChanged(int w, int h);

    void resetVideoSize(int w, int h);

    void init(int w, int h);

    void setOrientation(int screen);

    void pauseOrResume(boolean active);

    void setSurfaceView(TcpVideoRender render);
}
