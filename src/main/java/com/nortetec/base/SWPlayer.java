package com.nortetec.base;

import com.nortetec.play.BaseDisPlay;
import com.nortetec.play.DataSource;

/**
 * A stream player: takes a data source (the connection to the cloud phone) and a display, and
 * reports the video size, screen rotation, first frame and errors to its listeners.
 */
public abstract class SWPlayer {

    /**
     * Sizes and rotation are reported through this one listener.
     */
    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(SWPlayer player, int width, int height);

        void onScreenRotation(SWPlayer player, int rotation);

        void onRenderedFirstFrame(SWPlayer player, int width, int height);
    }

    public interface OnPlayerErrorListener {
        void onPlayError(SWPlayer player, int errno, String message);
    }

    public interface OnHardDecodeErrorListener {
        void onHardDecodeError(int errCode, String message);
    }

    /**
     * The data source supplies the stream; the display set below renders it.
     */
    public abstract void setDataSource(DataSource dataSource);

    public abstract DataSource getDataSource();

    public abstract void setDisplay(BaseDisPlay surfaceView);

    public abstract int start();

    public abstract void stop();

    public abstract void release();

    /**
     * The flag chooses whether the last received data is also cleared. The no-argument overload
     * leaves that choice to the player.
     */
    public abstract void release(boolean clearLastData);

    public abstract void resume();

    public abstract void pause();

    public abstract int getId();

    public abstract BaseDisPlay getSurfaceView();

    /**
     * Unlike getSurfaceView, this hands the display back and takes it off the player.
     */
    public abstract BaseDisPlay detachDisplay();

    public abstract void setOnHardDecodeErrorListener(OnHardDecodeErrorListener listener);

    public abstract void setOnPlayerErrorListener(OnPlayerErrorListener listener);

    public abstract void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    /**
     * true resumes the audio, false pauses it.
     */
    public abstract void audioPauseResume(boolean isResume);

    public abstract void removeFirstFrameTimeout();
}
