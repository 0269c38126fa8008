/*
 * Base player class that holds the state shared by the soft and hard decoding players: context,
 * data source, display, id, listeners, the lock and the started flag. Its lifecycle methods are
 * empty or return defaults; subclasses override them, and create() picks the subclass from the
 * decoder type.
 */
package com.nortetec.play;

import android.content.Context;

import com.nortetec.base.SWPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SWPlayerImpl extends SWPlayer {
    private static final String TAG = "SWPlayer-j";

    /**
     * context 该参数类型可能为 Context 或 Activity
     */
    public Context mActivity = null;
    public DataSource mDataSource = null;
    public BaseDisPlay mSurfaceView = null;
    /**
     * Zero-length array used only as a monitor. Subclasses synchronize on it around setup, start,
     * stop and release.
     */
    public byte[] lock = new byte[0];
    /**
     * volatile so the event handler can read it without holding lock.
     */
    public volatile boolean started = false;
    public int mId = 0;
    /**
     * Remembers whether audio should play, so an audio handler created later can start in the
     * matching paused or running state.
     */
    public AtomicBoolean audioIsResume = new AtomicBoolean(false);

    //解码器类型 : 软解
    public static final int DECODE_TYPE_SOFT = 1;
    //解码器类型 : 硬解
    public static final int DECODE_TYPE_HARD = 2;

    public OnPlayerErrorListener mOnPlayerErrorListener = null;
    public OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    public OnHardDecodeErrorListener mOnHardDecodeErrorListener = null;

    @Override
    public void setDataSource(DataSource dataSource) {
    }

    @Override
    public DataSource getDataSource() {
        return mDataSource;
    }

    @Override
    public void setDisplay(BaseDisPlay surfaceView) {
    }

    @Override
    public int start() {
        // The base class cannot play, so start reports -1.
        return -1;
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }

    @Override
    public void release(boolean clearLastData) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public BaseDisPlay getSurfaceView() {
        return mSurfaceView;
    }

    @Override
    public BaseDisPlay detachDisplay() {
        return null;
    }
    @Override
    public void setOnHardDecodeErrorListener(SWPlayer.OnHardDecodeErrorListener listener){
        this.mOnHardDecodeErrorListener = listener;
    }

    @Override
    public void audioPauseResume(boolean isResume) {
        audioIsResume.set(isResume);
    }

    @Override
    public void removeFirstFrameTimeout() {}

    @Override
    public void setOnPlayerErrorListener(OnPlayerErrorListener listener) {
        mOnPlayerErrorListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    /**
     * Returns null for any decodeType other than DECODE_TYPE_SOFT (1) or DECODE_TYPE_HARD (2), so
     * callers must check the result.
     */
    public static SWPlayerImpl create(Context context, int decodeType) {
        if (decodeType == DECODE_TYPE_SOFT) {
            return new SWPlayerSoftImpl(context);
        } else if (decodeType == DECODE_TYPE_HARD) {
            return new SWPlayerHardImpl(context);
        }
        return null;
    }
}
