/*
 * Software-decoding player backed by a native object. The constructor creates the native side and
 * takes its id. setDataSource and setDisplay pass native refs and are honoured only before start,
 * and start launches the native pipeline and installs key and rotation hooks. Native code reports
 * events through postEventFromNative, which forwards them to EventHandler on a looper. The handler
 * handles first frame, video size change, decoder failure and audio-stream changes, and it ignores
 * messages while the player is not started. State changes are made under lock, and stop and
 * release tear down audio, pending messages and native resources.
 */
package com.nortetec.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.armvm.log.SWLog;
import com.facebook.imagepipeline.memory.FileHandlerUtil;
import com.nortetec.base.InternalListener;
import com.nortetec.base.SWPlayer;
import com.nortetec.base.ScreenHelper;
import com.nortetec.base.uplog.StatisticsHelper;

public class SWPlayerSoftImpl extends SWPlayerImpl implements SWViewDisplay.OnScreenRotationChangedListener{
    private static final String TAG = "SWPlayerSoftImpl-j";
    /**
     * PLAYER_AUDIOSTREAM_CHANGED is scheduled from the Java audio listener. The other codes arrive
     * from native code through postEventFromNative, and their values are matched in
     * EventHandler.handleMessage.
     */
    private static final int PLAYER_AUDIOSTREAM_CHANGED = 10;
    private static final int SWPLAYER_ON_FIRSTFRAME = 200;
    private static final int SWPLAYER_ON_VIDEOSIZE_CHANGED = 201;
    private static final int SWPLAYER_ON_DECODER_FAILED = 300;

    private long mNativeContext = 0; // accessed by native methods.
    private EventHandler mEventHandler = null;
    private AudioHandler audioHandler = null;
    /**
     * Registered on the data source in setDataSource and set to null by release.
     */
    private OnAVStreamChangedListener mOnAVStreamChangedListener = new OnAVStreamChangedListener();

    public SWPlayerSoftImpl(Context activity) {
        // 初始化内部状态
        synchronized (lock) {
            // Prefers the constructing thread's looper, so events run on that thread. Otherwise it
            // falls back to the main looper. If the handler is null, postEventFromNative drops
            // every native event.
            Looper looper;
            if ((looper = Looper.myLooper()) != null) {
                mEventHandler = new EventHandler(this, looper);
            } else if ((looper = Looper.getMainLooper()) != null) {
                mEventHandler = new EventHandler(this, looper);
            } else {
                mEventHandler = null;
            }
            mActivity = activity;
            // nativeSetup must run before nativeGetId, because the id is read from the native
            // object it creates.
            nativeSetup();
            mId = nativeGetId();
            SWLog.logInfo(TAG, "id:" + mId + ", new SWPlayerSoftImpl");
        }
    }

    /**
     * Records the flag first, so an audio handler that does not exist yet will honour it when it
     * is created. An existing handler is switched at once.
     */
    public void audioPauseResume(boolean isResume) {
        super.audioPauseResume(isResume);
        if (audioHandler != null) {
            if (isResume) {
                audioHandler.resume();
            } else {
                audioHandler.pause();
            }
        }
    }

    /**
     * Resets the display to 0x0 and detaches this player's id, but keeps mSurfaceView assigned.
     * Returns the display, or null if none was set.
     */
    public BaseDisPlay detachDisplay() {
        BaseDisPlay display = mSurfaceView;
        if (mSurfaceView != null) {
            mSurfaceView.resetVideoSize(0, 0);
            mSurfaceView.detach(mId);
        }
        SWLog.logInfo(TAG, "id:" + mId + ", detachDisplay.");
        return display;
    }

    @Override
    public void onScreenRotation(int newDegree) {
        // With a context, the screen orientation is changed unless the data source's
        // commonStates.notScreenRotation is set. Without a context, the rotation is passed to the
        // video-size listener instead.
        if (mActivity != null) {
            if (mDataSource != null && mDataSource.commonStates != null && mDataSource.commonStates.notScreenRotation) {
                return;
            }
            ScreenHelper.setScreenOrientation(mActivity, newDegree);
        } else if (mOnVideoSizeChangedListener != null) {
            mOnVideoSizeChangedListener.onScreenRotation(this, newDegree);
        }
    }

    /**
     * Pause the Player.
     */
    @Override
    public void pause() {
        if (audioHandler != null) {
            audioHandler.pause();
        }
        if (mSurfaceView != null) {
            mSurfaceView.pauseOrResume(false);
        }
    }

    /**
     * Release the Player.
     */
    @Override
    public void release() {
        // Passes true, so the display reference is dropped as well.
        release(true);
    }

    /**
     * Resume the Player.
     */
    @Override
    public void resume() {
        if (audioHandler != null) {
            audioHandler.resume();
        }
        if (mSurfaceView != null) {
            mSurfaceView.pauseOrResume(true);
        }
    }

    /**
     * Sets the data source (DataSource) to use.
     *
     * @param ds the DataSource for the media to play
     */
    @Override
    public void setDataSource(DataSource ds) {
        synchronized (lock) {
            // Ignored once started or when ds is null. The audio-stream listener is registered
            // before the native ref is handed over.
            if( started==false && ds !=null ) {
                mDataSource = ds;
                mDataSource.setId(mId);
                mDataSource.setOnAudioStreamChangedListener(mOnAVStreamChangedListener);
                nativeSetDatasource(ds.getRef());
            }
        }
    }

    /**
     * Sets the display to use.
     *
     * @param surfaceView the display for the media to play
     */
    @Override
    public void setDisplay(BaseDisPlay surfaceView) {
        synchronized (lock) {
            if(started == false ) {
                // The display must accept attach for this id before native code gets its ref. It
                // is initialised only after nativeSetDisplay.
                if (surfaceView != null && surfaceView.attach(DECODE_TYPE_SOFT,mId)) {
                    mSurfaceView = surfaceView;
                    nativeSetDisplay(surfaceView.getRef());
                    surfaceView.init(DECODE_TYPE_SOFT,mId);
                }else{
                    SWLog.logError(TAG, "id:"+mId+", Display is null, attach fail");
                }
            }
        }
    }

    @Override
    public void onNoVideoTimeout(int videoIndex) {
        stop();
    }

    /**
     * Start the Player.
     */
    @Override
    public int start() {
        // Returns 0 if already started, -5 if the data source or display is missing, and otherwise
        // whatever nativeStart returns. started is set after nativeStart even if that returns an
        // error.
        int ret = -1;
        synchronized (lock) {
            if(started == true) {
                return 0;
            }
            if (mDataSource != null && mSurfaceView != null) {
                SWLog.logInfo(TAG, "id:" + mId + ", start");
                if (mDataSource != null) {
                    if (mDataSource.internalListener != null) {
                        mDataSource.internalListener.videoDecodeTypeNotify("video/avc");
                    }
                }
                ret = nativeStart();
                if (mDataSource instanceof SWDataSource) {
                    ((SWDataSource)mDataSource).resetTime(true);
                }
                if (mSurfaceView != null) {
                    // Key handling and the rotation callback are connected only once the native
                    // pipeline has started, and stop() disconnects the key handler again.
                    mSurfaceView.setKeyEventHandler(mDataSource.getKeyEventHandler());
                    mSurfaceView.setOnScreenRotationChangedListener(this);
                }
                started = true;
            } else {
                ret = -5;
            }
        }
        return ret;
    }

    /**
     * Stop the stream.
     */
    @Override
    public void stop() {
        // A no-op unless started. Pending messages are removed before started is cleared, so no
        // queued native event reaches the handler after a stop. The audio handler is released, so
        // the next start builds a new one.
        synchronized (lock) {
            if(started == false) {
                return;
            }
            if (mDataSource != null) {
                mDataSource.stop();
            }
            if (mSurfaceView != null) {
                mSurfaceView.setKeyEventHandler(null);
            }
            // Logs the calling stack on each stop, which shows which code path requested it.
            SWLog.logException("soft decode stop stack: ", new Exception("stop track"));

            nativeStop();
            if(audioHandler != null) {
                audioHandler.release();
                audioHandler = null;
            }
            if (mEventHandler != null) {
                mEventHandler.removeCallbacksAndMessages(null);
            }
            started = false;
        }
        SWLog.logInfo(TAG, "id:" + mId + ", stop.");
    }

    @Override
    public void release(boolean clearLastData) {
        synchronized (lock) {
            if (mEventHandler != null) {
                mEventHandler.removeCallbacksAndMessages(null);
                mEventHandler = null;
            }
            nativeRelease();
            if (audioHandler != null) {
                audioHandler.release();
                audioHandler = null;
            }
            started = false;
            if (mDataSource != null) {
                mDataSource.release();
                mDataSource = null;
            }
            if (mSurfaceView != null) {
                mSurfaceView.release(clearLastData);
                if (clearLastData) {
                    mSurfaceView = null;
                }
            }
            mActivity = null;
            mOnAVStreamChangedListener = null;
            SWLog.logInfo(TAG, "id:" + mId + ", release.");
        }
    }

    public class OnAVStreamChangedListener implements DataSource.OnAudioStreamChangedListener {
        @Override
        public void onAudioStreamChanged(DataSource dataSource) {
            // Hands mEventHandler, PLAYER_AUDIOSTREAM_CHANGED and 5L to FileHandlerUtil rather
            // than creating audio on the caller's thread, so the audio handler is built on the
            // event looper.
            FileHandlerUtil.sendEmptyMessageDelayed(mEventHandler, PLAYER_AUDIOSTREAM_CHANGED, 5L);
        }
    }

    /**
     * Static nested handler that holds an explicit player reference. Every message is ignored
     * while the player is not started.
     */
    public static class EventHandler extends Handler {
        private SWPlayerSoftImpl player;

        public EventHandler(SWPlayerSoftImpl player, Looper looper) {
            super(looper);
            this.player = player;
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (player == null || player.started == false) {
                return;
            }
            switch (msg.what) {
                case PLAYER_AUDIOSTREAM_CHANGED: {
                    SWLog.logInfo(TAG, "id:"+player.mId+", PLAYER_AUDIOSTREAM_CHANGED");
                    try {
                        // The audio handler is created only once per start, on the first
                        // audio-stream change. If audioIsResume is false, it is paused straight
                        // after starting.
                        if (player != null && player.audioHandler == null) {
                            player.audioHandler = new AudioHandler();
                            player.audioHandler.setId(player.mId);
                            player.audioHandler.start(player.mDataSource);
                            SWLog.logInfo(TAG, "audioIsResume:" + player.audioIsResume);
                            if (!player.audioIsResume.get()) {
                                player.audioHandler.pause();
                            }
                        }
                    } catch (Exception e) {
                        SWLog.logException(TAG, e);
                    }
                    break;
                }
                case SWPLAYER_ON_VIDEOSIZE_CHANGED: {
                    if (player != null) {
                        if (player.mSurfaceView != null) {
                            // The display is updated first, then the listener receives arg1 and
                            // arg2 as given by native code.
                            player.mSurfaceView.isVideoSizeChanged(msg.arg1, msg.arg2);
                        }
                    }
                    if (player != null && player.mOnVideoSizeChangedListener != null) {
                        player.mOnVideoSizeChangedListener.onVideoSizeChanged(player, msg.arg1, msg.arg2);
                    }
                    break;
                }
                case SWPLAYER_ON_FIRSTFRAME: {
                    if (player != null) {
                        if (player.mSurfaceView != null) {
                            player.mSurfaceView.isVideoSizeChanged(msg.arg1, msg.arg2);
                        }
                    }
                    // Util keeps a first-video flag. onRenderedFirstFrame fires only while that
                    // flag is unset, and then sets it. The internal listener always gets the
                    // flag's earlier value. Both calls happen only when a video-size listener is
                    // set.
                    boolean isFirstVideo = Util.isFirstVideoReceive();
                    if (player != null && player.mOnVideoSizeChangedListener != null) {
                        if (!isFirstVideo) {
                            Util.setIsFirstVideoReceive(true);
                            player.mOnVideoSizeChangedListener.onRenderedFirstFrame(player, msg.arg1, msg.arg2);
                        }
                            if (player != null && player.mDataSource != null && player.mDataSource.internalListener != null) {
                                player.mDataSource.internalListener.onFirstFrameRendered("firstVideoStream", "first frame", isFirstVideo);
                            }
                    }
                    break;
                }
                case SWPLAYER_ON_DECODER_FAILED: {
                    if (player != null && player.mOnPlayerErrorListener != null) {
                        String arg = null;
                        // msg.obj is used as the message only when it is a String, otherwise null.
                        // The error is logged to statistics and then reported, and both are
                        // skipped when no error listener is set.
                        if (msg.obj instanceof String) {
                            arg = (String) msg.obj;
                        }
                        StatisticsHelper.upErrLog(msg.arg1, arg);
                        player.mOnPlayerErrorListener.onPlayError(player, msg.arg1, arg);
                    }
                    break;
                }
                default: {
                    super.handleMessage(msg);
                }
            }
        }
    }

    /*
     * Set our native objects  and get Id.
     */
    private native void nativeSetup();
    private native int  nativeGetId();

    /*
     *  Release our native objects.
     */
    private native void nativeRelease();

    /*
     * Method called from native to notify our listener of various conditions.
     * We use the message part of the event to define the event type.
     */
    private static void postEventFromNative(Object player_ref,
                                            int message, int arg1, int arg2, Object obj) {
        // Runs on a native thread. The event is dropped when the player or its handler is null,
        // for example after release has cleared mEventHandler.
        SWPlayerSoftImpl player = (SWPlayerSoftImpl)player_ref;
        if (player != null) {
            if (player.mEventHandler != null) {
                Message m = player.mEventHandler.obtainMessage(message, arg1, arg2, obj); //" what,int,int,object "
                player.mEventHandler.sendMessage(m);
            }
        }
    }

    /*
     * Attach Source and Display by their native refs.
     */
    private native void nativeSetDatasource(long ds);
    private native void nativeSetDisplay(long gles);

    /**
     * Start the stream.
     */
    private native int  nativeStart();

    /**
     * Stop the stream.
     */
    private native void nativeStop();

}
