/*
 * A hardware-decoding player that takes video frames from a DataSource, paces them by pts, and
 * feeds them to a TcpVideoDecoder drawing onto the attached display's surface; it also starts an
 * AudioHandler once audio appears. The public calls run on the caller's thread under the shared
 * lock, and setDisplay and setDataSource must come before start because both are ignored once
 * started. Stream events from the data source are posted to a HandlerThread that each start
 * creates. Its PlayerHandler builds and releases the decoder, runs a self-rescheduling decode loop
 * and a no-video watchdog, and clears started for stop to see.
 */
package com.nortetec.play;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.state.PlayState;
import com.baidu.armvm.videodecoder.AVideoDecoder;
import com.baidu.armvm.videodecoder.TcpVideoDecoder;
import com.baidu.armvm.videodecoder.VideoDecodeStatus;
import com.baidu.armvm.videorender.HardRender;
import com.baidu.armvm.videorender.VideoRender;
import com.facebook.imagepipeline.cache.PlayTracking;
import com.facebook.imagepipeline.memory.FileHandlerUtil;
import com.nortetec.base.InternalListener;
import com.nortetec.base.SWDataSourceListener;
import com.nortetec.base.SWPlayer;
import com.nortetec.base.ScreenHelper;
import com.nortetec.base.log.CommonErrCode;
import com.nortetec.base.uplog.StatisticsHelper;

import video.decode.DecoderCallback;
import tracking.BaseInfo;
import tracking.CloudPlayInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class SWPlayerHardImpl extends SWPlayerImpl {

    private static final String TAG = "SWPlayerHardImpl-j";

    /**
     * Message codes used as msg.what in PlayerHandler's switch, so each must differ from the
     * others.
     */
    private static final int PLAYER_STOP = 1;

    private static final int PLAYER_DECODING = 20;

    private static final int PLAYER_CHECK_NO_VIDEO = 40;

    private AudioHandler audioHandler = null;

    private static final int PLAYER_AUDIOSTREAM_CHANGED = 10;

    private static final int PLAYER_VIDOESTREAM_START = 11;

    private static final int PLAYER_VIDOESTREAM_STOP = 12;

    /**
     * Pacing only sleeps for computed gaps strictly between 0 and this many milliseconds; longer
     * gaps are fed without waiting.
     */
    private static final int DECODE_MAX_GAP = 200;

    public static final int WAIT_OUTPUT_BUFFER = 10000;

    private TcpVideoDecoder tcpVideoDecoder = null;

    /**
     * Holds a frame the decoder did not take, so the next onDecode pass retries it before popping
     * a new frame from the data source.
     */
    private DecoderInputBuffer mUnDecodeBuffer = new DecoderInputBuffer(null);

    /**
     * The frame being worked on in the current onDecode pass; it is reused on every pass rather
     * than allocated per frame.
     */
    private DecoderInputBuffer mInputBuffer = new DecoderInputBuffer(null);

    private OnAVStreamChangedListener mOnAVStreamChangedListener = new OnAVStreamChangedListener();

    private HandlerThread mThread = null;

    private Handler mHandler = null;

    /**
     * Stays true until the decoder's first-frame callback runs, and also keeps size-change
     * notifications back until then.
     */
    private boolean mRenderedFirstFrame = true;

    /**
     * Wall-clock time of the last frame handed to the decoder; the no-video watchdog measures
     * elapsed time from here, and start seeds it with the start time.
     */
    private long mLastDecodeVideoTime = 0;

    /**
     * mLastPts and mLastProcessOutputTime start at -1, so the very first frame is never delayed by
     * the pacing step.
     */
    private long mLastPts = -1;

    private long mLastProcessOutputTime = -1;

    /**
     * A value of zero or less means there was no earlier successful feed, so no interval is
     * recorded; start and resume reset it so time spent stopped or paused is not counted.
     */
    private long lastReceiveFrameTime = 0;

    /**
     * Set from the data source's callback when the stream format changes. While it is true,
     * onDecode keeps its frame and stops rescheduling itself, until PlayerHandler releases the old
     * decoder and clears it.
     */
    private final AtomicBoolean decodeTypeChange = new AtomicBoolean(false);

    public SWPlayerHardImpl(Context activity) {
        this.mActivity = activity;
        // Each instance gets its own id from SWRuntime; it tags logs and names the handler thread.
        this.mId = SWRuntime.getInstance().genId();
        SWLog.logInfo(TAG, "id:" + mId + ", new SWPlayerHardImpl");
    }

    /**
     * Ignored after start; a null display is only logged and leaves any earlier display in place.
     */
    public void setDisplay(BaseDisPlay surfaceView) {
        synchronized (lock) {
            if (!this.started) {
                if (surfaceView != null) {
                    this.mSurfaceView = surfaceView;
                    this.mSurfaceView.init(2, this.mId);
                } else {
                    SWLog.logError(TAG, "id:" + this.mId + ", Display is null, attach fail");
                }
            }
        }
    }

    /**
     * Ignored after start or for null; the one inner listener is registered for both audio and
     * video changes so that every stream event reaches the handler thread.
     */
    public void setDataSource(DataSource dataSource) {
        synchronized (lock) {
            if ((!this.started) && (dataSource != null)) {
                this.mDataSource = dataSource;
                this.mDataSource.setOnAudioStreamChangedListener(this.mOnAVStreamChangedListener);
                this.mDataSource.setOnVideoStreamChangedListener(this.mOnAVStreamChangedListener);
                this.mDataSource.setId(this.mId);
            }
        }
    }

    /**
     * Runs without the lock; the display's size is reset to 0x0 before it is detached, and the
     * same object is returned so the caller can attach it elsewhere, or null if none was attached.
     */
    public BaseDisPlay detachDisplay() {
        if (this.mSurfaceView != null) {
            BaseDisPlay ret = this.mSurfaceView;
            this.mSurfaceView.resetVideoSize(0, 0);
            this.mSurfaceView.detach(this.mId);
            this.mSurfaceView = null;
            SWLog.logInfo(TAG, "id:" + this.mId + ", detachDisplay.");
            return ret;
        }
        SWLog.logInfo(TAG, "id:" + this.mId + ", detachDisplay.");
        return null;
    }

    /**
     * Returns 0 if already started and -4 if the data source or display is missing; otherwise it
     * returns the data source's start result, and the handler thread is set up whatever that value
     * is.
     */
    public int start() {
        int ret = 0;
        synchronized (lock) {
            if (this.started) {
                return ret;
            }
            if ((this.mDataSource == null) || (this.mSurfaceView == null)) {
                return -4;
            }
            SWLog.logInfo(TAG, "id:" + this.mId + ", start");
            ret = this.mDataSource.start();
            this.mSurfaceView.setKeyEventHandler(this.mDataSource.getKeyEventHandler());

            // The looper of this thread runs every PlayerHandler message, so the decoder is only
            // built, fed and released on it.
            this.mThread = new HandlerThread("SWPlayerHardImpl_" + this.mId);
            this.mThread.start();
            this.mHandler = new PlayerHandler(this.mThread.getLooper());
            this.started = true;
            this.mLastDecodeVideoTime = System.currentTimeMillis();
            lastReceiveFrameTime = -1;
            // Arms the no-video watchdog; any earlier pending check is removed first so only one
            // is queued.
            FileHandlerUtil.removeMessages(this.mHandler, PLAYER_CHECK_NO_VIDEO);
            FileHandlerUtil.sendEmptyMessageDelayed(this.mHandler, PLAYER_CHECK_NO_VIDEO, Util.getNoVideoDataTimeout());
        }
        return ret;
    }

    /**
     * Before the first video frame has arrived, the pending watchdog check is removed so a paused
     * session is not reported as a no-video timeout.
     */
    public void pause() {
        if ((this.audioHandler != null)) {
            this.audioHandler.pause();
        }

        if (this.tcpVideoDecoder != null) {
            this.tcpVideoDecoder.pause();
        }

        if (!Util.isFirstVideoReceive()) {
            SWLog.logMciInfo("pause PLAYER_CHECK_NO_VIDEO");
            FileHandlerUtil.removeMessages(this.mHandler, PLAYER_CHECK_NO_VIDEO);
        }
    }

    public void resume() {
        if ((this.audioHandler != null)) {
            this.audioHandler.resume();
        }
        if (this.tcpVideoDecoder != null) {
            this.tcpVideoDecoder.resume();
        }
        // Clears the frame-interval baseline so the first interval after resuming does not include
        // the pause.
        lastReceiveFrameTime = -1;
        // The watchdog is re-armed with a full timeout, but only while no first video frame has
        // been received.
        if (!Util.isFirstVideoReceive()) {
            SWLog.logMciInfo("resume PLAYER_CHECK_NO_VIDEO");
            FileHandlerUtil.removeMessages(this.mHandler, PLAYER_CHECK_NO_VIDEO);
            FileHandlerUtil.sendEmptyMessageDelayed(this.mHandler, PLAYER_CHECK_NO_VIDEO, Util.getNoVideoDataTimeout());
        }
    }

    /**
     * 音频的暂停与继续
     * @param isResume true 继续，false 暂停
     */
    public void audioPauseResume(boolean isResume) {
        super.audioPauseResume(isResume);
        // A local copy is read so the field being set to null by stop between the check and the
        // call cannot cause a null dereference.
        AudioHandler audioHandler = this.audioHandler;
        if (audioHandler != null) {
            if (isResume) {
                audioHandler.resume();
            } else {
                audioHandler.pause();
            }
        }
    }

    public void removeFirstFrameTimeout() {
        // Cancels the no-video watchdog, for callers that no longer want the first-frame timeout.
        FileHandlerUtil.removeMessages(this.mHandler, PLAYER_CHECK_NO_VIDEO);
    }

    /**
     * Order matters: the data source stops first so no new frames arrive, then the decoder and
     * audio are released, and finally PLAYER_STOP is queued so the handler thread clears started.
     */
    public void stop() {
        synchronized (lock) {
            if (!this.started) {
                return;
            }
            if (this.mDataSource != null) {
                this.mDataSource.stop();
            }

            if (this.tcpVideoDecoder != null) {
                this.tcpVideoDecoder.release();
                this.tcpVideoDecoder = null;
            }

            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (this.audioHandler != null) {
                this.audioHandler.release();
                this.audioHandler = null;
            }

            if (this.mSurfaceView != null) {
                this.mSurfaceView.setKeyEventHandler(null);
            }
            FileHandlerUtil.sendEmptyMessage(this.mHandler, PLAYER_STOP);
            // 等待 handler 线程处理 PLAYER_STOP，最多 3 秒
            if (this.mHandler != null) {
                // lock.wait releases the monitor while waiting. If the handler thread never clears
                // started, for example because stop was called from PlayerHandler itself and the
                // queued PLAYER_STOP cannot run until this returns, started is forced false after
                // 3000 ms.
                long oldTime = System.currentTimeMillis();
                while (this.started) {
                    try {
                        this.lock.wait(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (oldTime + 3000 < System.currentTimeMillis()) {
                        this.started = false;
                    }
                }
            }
        }
        SWLog.logInfo(TAG, "id:" + this.mId + ", stop.");
    }

    /**
     * Does not call stop; it unhooks the stream listeners, releases the display with the given
     * flag, drops queued messages, and quits the handler thread.
     */
    public void release(boolean breakConnection) {
        synchronized (lock) {
            if (this.mDataSource != null) {
                this.mDataSource.release();
                this.mDataSource.setOnAudioStreamChangedListener(null);
                this.mDataSource.setOnVideoStreamChangedListener(null);
                this.mDataSource = null;
            }
            if (this.mSurfaceView != null) {
                this.mSurfaceView.release(breakConnection);
                this.mSurfaceView = null;
            }

            if (this.mHandler != null) {
                if (this.mHandler != null) {
                    this.mHandler.removeCallbacksAndMessages(null);
                }
                this.mHandler = null;
            }
            if (this.mThread != null) {
                // quitSafely ends the looper after messages already due; the queue was just
                // emptied, so only a message being handled at that moment still finishes.
                this.mThread.quitSafely();
                this.mThread = null;
            }
            this.mActivity = null;
            this.mOnAVStreamChangedListener = null;
        }
        SWLog.logInfo(TAG, "id:" + this.mId + ", release.");
    }

    /**
     * Defaults to breaking the connection when the display is released.
     */
    public void release() {
        this.release(true);
    }


    /**
     * Runs on the player's HandlerThread; once started is false every message, including pending
     * retries and decode passes, is dropped without effect.
     */
    public class PlayerHandler extends Handler {
        public PlayerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (!started) {
                return;
            }
            switch (msg.what) {
                case PLAYER_STOP: {
                    // stop's wait loop sees this change and returns.
                    started = false;
                    break;
                }
                case PLAYER_AUDIOSTREAM_CHANGED: {
                    SWLog.logInfo(TAG, "id:" + mId + ", PLAYER_AUDIOSTREAM_CHANGED");
                    try {
                        // An AudioHandler is created only for the first audio-stream change; later
                        // changes do nothing while one exists.
                        if (audioHandler == null) {
                            audioHandler = new AudioHandler();
                            audioHandler.setId(mId);
                            audioHandler.start(mDataSource);
                            SWLog.logInfo(TAG, "audioIsResume:" + audioIsResume);
                            // If audio was paused through audioPauseResume before the audio stream
                            // appeared, the new handler starts paused so that state is kept.
                            if (!audioIsResume.get()) {
                                audioHandler.pause();
                            }
                        }
                    } catch (Exception e) {
                        SWLog.logException(TAG, e);
                    }

                    break;
                }

                case PLAYER_VIDOESTREAM_START: {
                    SWLog.logInfo(TAG, "id:" + mId + ", PLAYER_VIDOESTREAM_START");
                    if ((mSurfaceView == null) || (mSurfaceView.getSurface() == null)) {
                        // Surface 未就绪，10ms 后重试
                        Message retryMsg;
                        if (mHandler != null) {
                            // The retry keeps the width and height in arg1 and arg2.
                            retryMsg = mHandler.obtainMessage(PLAYER_VIDOESTREAM_START, msg.arg1, msg.arg2);
                        } else {
                            retryMsg = new Message();
                            retryMsg.what = PLAYER_VIDOESTREAM_START;
                            retryMsg.arg1 = msg.arg1;
                            retryMsg.arg2 = msg.arg2;
                        }
                        if (mHandler != null) {
                            mHandler.sendMessageDelayed(retryMsg, 10);
                        }
                        return;
                    }

                    // A Boolean true in obj marks a changed stream: the old decoder is released so
                    // a new one is built below with the data source's current format, and clearing
                    // decodeTypeChange lets the decode loop run again.
                    if (msg.obj != null && msg.obj instanceof Boolean && (Boolean)msg.obj && tcpVideoDecoder != null) {
                        tcpVideoDecoder.release();
                        tcpVideoDecoder = null;
                        decodeTypeChange.set(false);
                    }

                    if ((mSurfaceView != null) && tcpVideoDecoder == null) {
                        // The decoder is built from the data source's TCP video format; its
                        // callbacks report the decoder name, decode times, errors, format changes
                        // and the first frame.
                        tcpVideoDecoder = new TcpVideoDecoder(mDataSource.getTcpVideoFormat(), new DecoderCallback() {
                            @Override
                            public void onDecodeName(String decodeName) {
                                DataSource dataSource = mDataSource;
                                if (dataSource != null) {
                                    BaseInfo baseInfo = dataSource.baseInfo;
                                    if (baseInfo != null) {
                                        CloudPlayInfo cloudPlayInfo = baseInfo.cloudPlayInfo;
                                        // Only the first decoder name is kept; later names leave
                                        // cloudPlayInfo unchanged.
                                        if (cloudPlayInfo != null && TextUtils.isEmpty(cloudPlayInfo.decoderName)) {
                                            cloudPlayInfo.decoderName = decodeName;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void collectDecodeTime(int decodeTime) {
                                DataSource dataSource = mDataSource;
                                if (dataSource != null) {
                                    dataSource.collectDecodeTime(decodeTime);
                                }
                            }

                            @Override
                            public void onError(int errorCode, Exception exception) {
                                SWLog.logException("hardDecode error: ", exception);
                                SWPlayer.OnHardDecodeErrorListener listener = mOnHardDecodeErrorListener;
                                // A stop error is logged but not reported to the listener.
                                if (listener != null && errorCode != AVideoDecoder.DECODE_STOP_ABNORMAL) {
                                    listener.onHardDecodeError(errorCode, exception.getMessage());
                                }
                            }

                            @Override
                            public void onFrameChanged(MediaFormat format) {
                                DataSource dataSource = mDataSource;
                                if (dataSource != null) {
                                    BaseInfo baseInfo = dataSource.baseInfo;
                                    if (baseInfo != null) {
                                        if (format != null) {
                                            String formatStr = format.toString();
                                            // Only the first reported output format string is
                                            // stored in baseInfo.
                                            if (TextUtils.isEmpty(baseInfo.videoFormat)) {
                                                baseInfo.videoFormat = formatStr;
                                            }
                                        }
                                    }
                                    // When checkYuvCut is on and the display is a HardDisplay, the
                                    // new format goes to its renderer along with the data source's
                                    // decode mime type.
                                    if (mDataSource.commonStates != null && mDataSource.commonStates.checkYuvCut) {
                                        if (mSurfaceView != null && mSurfaceView instanceof HardDisplay) {
                                            HardDisplay hardDisplay = (HardDisplay) mSurfaceView;
                                            HardRender render = hardDisplay.getRenderer();
                                            if (render != null) {
                                                render.handlerFormat(format, SWDataSource.sDecodeMimeType);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFirstFrame(int width, int height) {
                                // Runs once per player, since nothing shown sets
                                // mRenderedFirstFrame back to true.
                                if (mRenderedFirstFrame) {
                                    mRenderedFirstFrame = false;
                                    boolean isFirstSend = Util.isFirstVideoReceive();
                                    // The size listener is told only if Util's first-video flag
                                    // was still unset. Setting it also stops the watchdog from
                                    // rescheduling, and the reported size comes from the data
                                    // source's videoWidth and videoHeight when a data source
                                    // exists.
                                    if (!isFirstSend) {
                                        Util.setIsFirstVideoReceive(true);
                                        if (mOnVideoSizeChangedListener != null) {
                                            if (mDataSource != null) {
                                                width = mDataSource.videoWidth;
                                                height = mDataSource.videoHeight;
                                            }
                                            mOnVideoSizeChangedListener.onRenderedFirstFrame(SWPlayerHardImpl.this, width, height);
                                        }
                                    }
                                    if (mDataSource != null) {
                                        // The internal listener is told on every first frame, with
                                        // isFirstSend showing whether the flag had already been
                                        // set.
                                        mDataSource.internalListener.onFirstFrameRendered("firstVideoStream", "first frame", isFirstSend);
                                    }
                                }
                            }
                        });
                        // After the decoder is bound to the surface, one PLAYER_DECODING message
                        // starts the decode loop, and onDecode then schedules each pass after it.
                        tcpVideoDecoder.initDecode(mSurfaceView.getSurface());
                        FileHandlerUtil.sendEmptyMessage(mHandler, PLAYER_DECODING);
                    }
                    if ((mSurfaceView != null)) {
                        // A size change is reported only after the first frame has rendered, using
                        // the width and height carried in arg1 and arg2.
                        boolean isChanged = mSurfaceView.isVideoSizeChanged(msg.arg1, msg.arg2);
                        if (!mRenderedFirstFrame && isChanged) {
                            if (mOnVideoSizeChangedListener != null) {
                                mOnVideoSizeChangedListener.onVideoSizeChanged(SWPlayerHardImpl.this, msg.arg1, msg.arg2);
                            }
                        }

                    }
                    break;
                }

                case PLAYER_VIDOESTREAM_STOP: {
                    SWLog.logInfo(TAG, "id:" + mId + ", PLAYER_VIDOESTREAM_STOP");
                    if (tcpVideoDecoder != null) {
                        // Pending decode passes are removed before the decoder is released so none
                        // runs against a released decoder; the second removal below also covers
                        // the case with no decoder.
                        FileHandlerUtil.removeMessages(mHandler, PLAYER_DECODING);
                        tcpVideoDecoder.release();
                        tcpVideoDecoder = null;
                        decodeTypeChange.set(false);
                    }

                    FileHandlerUtil.removeMessages(mHandler, PLAYER_DECODING);

                    break;
                }
                case PLAYER_DECODING: {
                    onDecode();
                    break;
                }
                case PLAYER_CHECK_NO_VIDEO: {
                    // Example: timeout 10000 ms and last feed 4000 ms ago gives time 4000, so the
                    // check is rescheduled in 6000 ms. At 10000 ms or more, the timeout path below
                    // runs.
                    long time = System.currentTimeMillis() - mLastDecodeVideoTime;
                    long timeout = Util.getNoVideoDataTimeout();
                    if (time >= timeout) {
                        SWPlayer.OnVideoSizeChangedListener listener = mOnVideoSizeChangedListener;
                        // The timeout is acted on only when the size listener is also an
                        // SWDataSourceListener, no first video has arrived, and the data source is
                        // not stopped; in every other timed-out case the watchdog simply ends.
                        if (listener != null && listener instanceof SWDataSourceListener) {
                            SWDataSourceListener dataSourceListener = (SWDataSourceListener) listener;
                            SWLog.logInfo(TAG, "no video data timeout: " + timeout);
                            if (!Util.isFirstVideoReceive() && dataSourceListener != null) {
                                if (mDataSource != null && mDataSource.commonStates != null && !mDataSource.commonStates.stopped) {
                                    mDataSource.commonStates.recordErrorCode(CommonErrCode.LOG_ACTIONG_PALY_FAILE_START_GAME_TIMEOUT);
                                    PlayState playState = mDataSource.commonStates.playState;
                                    // A missing playState counts as STATE_INVALID, which is
                                    // handled like any other state that is not STATE_START.
                                    int pauseState = playState != null ? playState.getPauseState() : PlayState.STATE_INVALID;
                                    // The error log, internal notification and disconnect are
                                    // skipped when the pause state is STATE_START, but the error
                                    // code is still recorded and the player is still stopped.
                                    if (pauseState != PlayState.STATE_START) {
                                        StatisticsHelper.upErrLog(CommonErrCode.LOG_ACTIONG_PALY_FAILE_START_GAME_TIMEOUT);
                                        if (mDataSource != null) {
                                            InternalListener internalListener = mDataSource.internalListener;
                                            if (internalListener != null) {
                                                internalListener.errCodeNotify(CommonErrCode.LOG_ACTIONG_PALY_FAILE_START_GAME_TIMEOUT);
                                            }
                                        }
                                        dataSourceListener.onDisconnected(false, CommonErrCode.LOG_ACTIONG_PALY_FAILE_START_GAME_TIMEOUT);
                                    }
                                    stop();
                                }
                                return;
                            }
                        }
                    }
                    // Rescheduling also stops once the first video frame has arrived, so after
                    // that the watchdog runs no more.
                    if (timeout > time) {
                        long sleep = timeout - time;
                        if (!Util.isFirstVideoReceive()) {
                            FileHandlerUtil.sendEmptyMessageDelayed(mHandler, PLAYER_CHECK_NO_VIDEO, sleep);
                        }
                    }
                    break;
                }
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * One pass of the decode loop on the handler thread: a retained frame is used first, otherwise
     * one is popped from the data source. Each pass queues the next after delay ms: 1 normally, 10
     * after a rejected frame, 200 while paused, 20 after an exception. Passes stop queuing while
     * decodeTypeChange is set.
     */
    private void onDecode() {
        if (!this.started) {
            return;
        }
        int bufferState = 0;
        int delay = 1;
        if (this.mUnDecodeBuffer.haveData()) {
            bufferState = 1;
            this.mInputBuffer.copyFrom(this.mUnDecodeBuffer);
            this.mUnDecodeBuffer.reset();
            SWLog.logInfo(TAG, "mUnDecodeBuffer read");
        } else {
            try {
                // With no data source the pass returns without rescheduling, so the loop ends
                // until the next decoder start posts PLAYER_DECODING.
                if (mDataSource == null) {
                    return;
                }
                bufferState = this.mDataSource.popVideoFrame(this.mInputBuffer, 10);
            } catch (Exception e) {
                SWLog.logException("onDecode", e);
            }
            // A negative pop result also ends the loop without rescheduling; a result of zero
            // means no frame, and the loop just polls again in 1 ms.
            if (bufferState < 0) {
                return;
            }
        }
        if (bufferState > 0) {
            try {
                // When skipVideoDecode is set, the popped frame is dropped, neither fed nor kept,
                // and the loop goes on.
                boolean skipDecode = mDataSource != null && mDataSource.commonStates != null && mDataSource.commonStates.skipVideoDecode;
                if (!skipDecode && this.mInputBuffer != null) {
                    this.mInputBuffer.data = Util.addH264Heads(this.mInputBuffer.data);
                    long sleep = 0;
                    // 按 pts 间隔控制送帧节奏
                    if (this.mLastPts > 0 && mLastProcessOutputTime > 0) {
                        // If discardPts is newer than the last pts, it becomes the baseline, so
                        // the wait covers only the time from that point.
                        long duration = mInputBuffer.discardPts;
                        if (duration > this.mLastPts) {
                            this.mLastPts = duration;
                        }
                        long deltaDecode = System.currentTimeMillis() - mLastProcessOutputTime;
                        long deltaPts = this.mInputBuffer.pts - this.mLastPts;
                        // Example: last pts 1000, this pts 1040, 10 ms since the last feed gives
                        // 40 - 10 - 4 = 26 ms of sleep. A result of 0 or less, or of 200 or more,
                        // means no wait.
                        sleep = deltaPts - deltaDecode;
                        sleep = sleep - 4;
                        if ((sleep > 0) && (sleep < DECODE_MAX_GAP)) {
                            try {
                                Thread.sleep(sleep);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    this.mLastPts = this.mInputBuffer.pts;
                    mLastProcessOutputTime = System.currentTimeMillis();

                    // The watchdog clock moves forward as soon as a frame is handed over, even if
                    // the decoder then rejects it.
                    this.mLastDecodeVideoTime = System.currentTimeMillis();
                    long now = System.currentTimeMillis();

                    VideoDecodeStatus result = tcpVideoDecoder.feedVideoData(this.mInputBuffer.data, now);
                    // PAUSE drops the frame and backs off for 200 ms. Any other failure, or a
                    // pending type change, keeps the frame in mUnDecodeBuffer for the next pass;
                    // during a type change that pass comes from the rebuilt decoder.
                    if (result != VideoDecodeStatus.OK || decodeTypeChange.get()) {
                        if (result == VideoDecodeStatus.PAUSE) {
                            delay = 200;
                        } else {
                            this.mUnDecodeBuffer.copyFrom(mInputBuffer);
                            SWLog.logInfo(TAG, "mUnDecodeBuffer copyFrom " + result + ":" + decodeTypeChange.get());
                            delay = 10;
                        }
                    } else if (mDataSource != null) {
                        long nowTime = System.currentTimeMillis();
                        // Only the time between successful feeds is sent to tracking; the first
                        // success after start or resume sets the baseline.
                        if (lastReceiveFrameTime > 0) {
                            PlayTracking.recordFrameInterval(mDataSource.sdkTrackingData, (int) (nowTime - lastReceiveFrameTime));
                        }
                        lastReceiveFrameTime = nowTime;
                    }
                }
            } catch (Exception e) {
                SWLog.logError(TAG, "id:" + mId + ", onDeocde, Exception:" + e.toString());
                // On an exception any retained frame is dropped and the loop tries again in 20 ms.
                delay = 20;
                this.mUnDecodeBuffer.reset();
            }
        }
        if (!decodeTypeChange.get()) {
            FileHandlerUtil.sendEmptyMessageDelayed(this.mHandler, PLAYER_DECODING, delay);
        }
    }

    /**
     * Called by the data source, which forwards stream changes to the handler thread as messages
     * instead of handling them in place.
     */
    public class OnAVStreamChangedListener implements DataSource.OnVideoStreamChangedListener, DataSource.OnAudioStreamChangedListener {
        public void onAudioStreamChanged(DataSource dataSource) {
            // Delayed by 5 ms; the AudioHandler is then built on the handler thread.
            FileHandlerUtil.sendEmptyMessageDelayed(mHandler, PLAYER_AUDIOSTREAM_CHANGED, 5);
        }

        /**
         * The renderer's video size is set right away on the calling thread, while the decoder
         * work is posted to the handler thread with the width and height in arg1 and arg2 and
         * isChanged in obj.
         */
        public void onVideoStreamChanged(DataSource dataSource, int screenWidth, int screenHeight, boolean isChanged) {
            BaseDisPlay surfaceView = mSurfaceView;
            if ((surfaceView != null) && (surfaceView instanceof HardDisplay)) {
                HardDisplay hardDisplay = (HardDisplay) surfaceView;
                VideoRender armRenderTexture = hardDisplay.getRenderer();
                if (armRenderTexture != null) {
                    armRenderTexture.setVideoSize(screenWidth, screenHeight);
                }
            }

            if (mHandler != null) {
                Message msg;
                if (mHandler != null) {
                    msg = mHandler.obtainMessage(PLAYER_VIDOESTREAM_START, screenWidth, screenHeight);
                } else {
                    msg = new Message();
                    msg.what = PLAYER_VIDOESTREAM_START;
                    msg.arg1 = screenWidth;
                    msg.arg2 = screenHeight;
                }
                msg.obj = isChanged;
                // Set before the message is sent so the decode loop stops rescheduling and keeps
                // its frame before the handler thread replaces the decoder.
                if (isChanged) {
                    decodeTypeChange.set(true);
                }
                SWLog.logInfo(TAG, "onVideoStreamChanged " + decodeTypeChange.get());
                if (mHandler != null) {
                    mHandler.sendMessageDelayed(msg, 0);
                }
            }
        }

        @Override
        public void onScreenRotation(DataSource dataSource, int screenRotation) {
            if (mActivity != null) {
                if (mDataSource != null && mDataSource.commonStates != null && mDataSource.commonStates.notScreenRotation) {
                    return;
                }
                ScreenHelper.setScreenOrientation(mActivity, screenRotation);
            } else {
                if (mOnVideoSizeChangedListener != null) {
                    mOnVideoSizeChangedListener.onScreenRotation(SWPlayerHardImpl.this, screenRotation);
                }
            }
        }
    }
}
