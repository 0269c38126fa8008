/*
 * Connects a native software video decoder to a TcpVideoRender and watches for missing video.
 * Native code calls back into nativePrepareBitmap to get a bitmap from the renderer. It calls
 * nativePostRender to stamp the last-frame time and request a redraw, and postEventFromNative to
 * queue events onto a private handler thread. That thread runs the no-video check:
 * setKeyEventHandler arms it, each rendered frame pushes the deadline back, and the check re-arms
 * itself until it reports a timeout or Util reports first video received. setSurfaceView should
 * come before setKeyEventHandler, because the HandlerEvent built there receives whatever renderer
 * is stored at that moment.
 */
package com.nortetec.play;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.state.PlayState;
import com.baidu.armvm.videorender.TcpVideoRender;
import com.baidu.armvm.videorender.BaseVideoRender;
import com.facebook.imagepipeline.memory.FileHandlerUtil;
import com.nortetec.base.SWDataSourceListener;
import com.nortetec.base.ScreenHelper;
import com.nortetec.base.log.CommonErrCode;
import com.nortetec.base.uplog.LogBean;
import com.nortetec.base.uplog.StatisticsHelper;

public class SWViewDisplay implements BaseDisPlay {
    /**
     * Callbacks arrive on two threads: onScreenRotation(1) comes straight from nativePrepareBitmap
     * on the native caller's thread while the lock is held, while rotation events and
     * onNoVideoTimeout run on the handler thread.
     */
    public interface OnScreenRotationChangedListener {
        void onScreenRotation(int rotation);
        void onNoVideoTimeout(int errorCode);
    }
    private static final String TAG = "SWViewDisplay";
    private long mNativeContext = 0; // accessed by native methods

    /**
     * Zero-length array used only as a monitor; it is also handed to each HandlerEvent, and it
     * guards the player slot, the video size, the bitmap hooks and release.
     */
    private byte[] lock = new byte[0];
    /**
     * Size that touches are mapped to; it holds a portrait default until isVideoSizeChanged or
     * resetVideoSize reports the real one.
     */
    private final Point videoSize = new Point(720, 1280);
    private int mId = 0;
    /**
     * Zero means no player holds the slot; attach stores the caller's dW and detach clears it.
     */
    private int mPlayerID = 0;
    private EventHandler mEventHandler = null;
    private HandlerThread mHandlerThread = null;
    /**
     * Written by pauseOrResume with its argument as given.
     */
    public boolean rendering = true;

    private SWDataSource swDataSource = null;
    /**
     * Static, so every instance shares it; the latest setKeyEventHandler or release on any
     * instance decides its value, and the no-video check reads it from here.
     */
    private static SWDataSourceListener mSwDataSourceListener = null;
    private HandlerEvent mHandlerEvent = null;
    private TcpVideoRender tcpVideoRender = null;

    private static final int SWDISPLAY_ON_SCREENROTATION = 200; // for rotate screen orientation
    private static final int SWDISPLAY_CHECK_NO_VIDEO = 201; // for check no video data
    private static long mLastDecodeVideoTime = 0; // ms timestamp for check no video data

    private OnScreenRotationChangedListener mOnScreenRotationChangedListener = null; // for screen rotation

    /**
     * The thread must be started before getLooper, which returns null for a thread never started.
     * nativeSetup runs last so any event native code posts through postEventFromNative already
     * finds mEventHandler set. The thread is only created here, so an instance cannot be reused
     * after release.
     */
    public SWViewDisplay() {
        mHandlerThread = new HandlerThread("SWViewDisplay_Thread");
        mHandlerThread.start();
        mEventHandler = new EventHandler(this, mHandlerThread.getLooper());
        nativeSetup();
    }


    /**
     * Returns the handle kept in mNativeContext; it stays 0 unless native code writes it.
     */
    @Override
    public long getRef(){
        return mNativeContext;
    }

    /**
     * Always null: frames reach the screen as bitmaps obtained from the renderer, not through a
     * Surface.
     */
    @Override
    public Surface getSurface(){
        return null;
    }


    /**
     * Only the soft decode type can claim the single player slot. Example: attach(soft, 5)
     * succeeds, then attach(soft, 7) returns false until detach(5). A dW of 0 leaves the slot
     * looking free, so a later attach still succeeds.
     */
    @Override
    public boolean attach(int playId, int dW) {
        switch (playId) {
            case SWPlayerImpl.DECODE_TYPE_SOFT:
                synchronized (lock) {
                    if (0 == mPlayerID) {
                        mPlayerID = dW;
                    } else {
                        return false;
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Only the id that holds the slot can free it; detach(7) while 5 holds it returns false and
     * changes nothing.
     */
    @Override
    public boolean detach(int dW) {
        synchronized (lock) {
            if (mPlayerID == dW) {
                mPlayerID = 0;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Anything other than an SWDataSource is ignored. A new HandlerEvent is built around the data
     * source, the shared lock and the renderer stored now, then the last-frame time is reset so
     * the first check measures from this call.
     */
    @Override
    public void setKeyEventHandler(SWKeyEvent swKeyEvent) {
        synchronized (lock) {
           if (swKeyEvent instanceof SWDataSource) {
               swDataSource = (SWDataSource) swKeyEvent;
               mSwDataSourceListener = swDataSource.mListener;
               mHandlerEvent = new HandlerEvent(swDataSource, lock, swKeyEvent, tcpVideoRender);
               mLastDecodeVideoTime = System.currentTimeMillis(); // update first
               if(null != mEventHandler){
                   // The first check runs one full timeout later, 30000 ms with the default
                   // setting.
                   FileHandlerUtil.sendEmptyMessageDelayed(mEventHandler, SWDISPLAY_CHECK_NO_VIDEO, Util.getNoVideoDataTimeout());
               }
           }
        }
    }

    /**
     * HandlerEvent is released first; with bDetach the native side and the bitmap renderer are
     * released too. Dropping the handler and quitting its thread stop the no-video check and make
     * postEventFromNative drop later native events.
     */
    @Override
    public void release(boolean bDetach){
        synchronized (lock){
            if(null != mHandlerEvent){
                mHandlerEvent.release();
                mHandlerEvent = null;
            }

            Log.d(TAG, "release 1 releaseAll: " + bDetach);
            if(bDetach){
                nativeRelease();
                if (null != tcpVideoRender) {
                    if (null != tcpVideoRender.bitmapRenderer) {
                        tcpVideoRender.bitmapRenderer.release();
                        tcpVideoRender.bitmapRenderer = null;
                    }
                }
            }
            Log.d(TAG, "release 1");
            if(null != mEventHandler){
                // A null token removes every pending message and callback, including any scheduled
                // check.
                mEventHandler.removeCallbacksAndMessages(null);
                mEventHandler = null;
            }
            if (null != mHandlerThread) {
                // quitSafely lets messages already due finish and discards those scheduled for
                // later.
                mHandlerThread.quitSafely();
                mHandlerThread = null;
            }

            swDataSource = null;
            mSwDataSourceListener = null;
            mOnScreenRotationChangedListener = null;
            tempBitmap = null;
            tcpVideoRender = null;
        }
    }

    /**
     * The video is now videoWidth x videoHeight: keeps the size touches are mapped to (as
     * resetVideoSize does) and tells whether it changed.
     */
    @Override
    public boolean isVideoSizeChanged(int videoWidth, int videoHeight) {
        // Unlike resetVideoSize, a change found here is not passed to native code or recorded in
        // LogBean. Example: after the 720x1280 default, reporting 1280x720 returns true, and
        // reporting it again returns false.
        synchronized (lock) {
            if (videoSize.x != videoWidth || videoSize.y != videoHeight) {
                videoSize.set(videoWidth, videoHeight);
                return true;
            }
            return false;
        }
    }

    /**
     * Stores, records and forwards the size on every call, even when it is unchanged; the recorded
     * text reads like "1280 x 720".
     */
    @Override
    public void resetVideoSize(int width, int height){
        synchronized (lock) {
            videoSize.set(width, height);
            LogBean.setResponseResolution(width + " x " + height);
            nativeResetVideoSize(width, height);
        }
    }

    private native void nativeSetup();
    private native void nativeResetVideoSize(int w, int h);
    private native void nativeRelease();
    private native int nativeLockRenderer();
    private native void nativeUnlockRenderer();

    /**
     * Both pass straight through to native code, returning its int result unchanged, and are
     * handed to the renderer callback in setSurfaceView.
     */
    public int lockRenderer(){return nativeLockRenderer();}
    public void unlockRenderer(){nativeUnlockRenderer();}

    /**
     * Called from native code once a frame is ready. It notes the render time and asks the
     * renderer to redraw.
     */
    private void nativePostRender() {
        // A rendered frame counts as decoded video for the no-video check. The first-video flag is
        // left to the player's first-frame event, which reports the first frame.
        mLastDecodeVideoTime = System.currentTimeMillis();
        if (null != tcpVideoRender) {
            tcpVideoRender.requestRender();
        }
    }
    /**
     * Last bitmap handed to native code; kept across calls, so nativePrepareBitmap returns the
     * previous one when no renderer is set.
     */
    private Bitmap tempBitmap = null;

    /**
     * Called by native code with the frame size. Example: 1280x720 is wider than tall, so the
     * listener gets rotation 1 and landscape is forced on every such call while a listener is set;
     * a portrait or square frame leaves the orientation as it is.
     */
    private Bitmap nativePrepareBitmap(int bw, int bh) {
        synchronized (lock){
            // a wider than tall frame switches to landscape
            if (bw > bh && null != mOnScreenRotationChangedListener) {
                mOnScreenRotationChangedListener.onScreenRotation(1);
                ScreenHelper.setForceLandScape(true);
            }
            // A renderer without a bitmap renderer yields null here, replacing the previous
            // bitmap.
            if(null != tcpVideoRender) {
                tempBitmap = (null != tcpVideoRender.bitmapRenderer) ? tcpVideoRender.bitmapRenderer.obtainBitmap(bw, bh) : null;
            }
            return tempBitmap;
        }
    }

    /**
     * The bitmap argument is not read; the call releases the whole bitmap renderer but keeps the
     * reference, whereas release(true) also clears it.
     */
    private void nativeReleaseBitmap(Bitmap bitmap) {
        synchronized (lock){
            if(null != tcpVideoRender) {
                if(null != tcpVideoRender.bitmapRenderer){
                    tcpVideoRender.bitmapRenderer.release();
                }
            }
        }
    }

    /**
     * Runs on SWViewDisplay_Thread and handles the rotation event and the no-video check; other
     * message codes are ignored.
     */
    public class EventHandler extends Handler {
        private SWViewDisplay display;

        public EventHandler(SWViewDisplay dp, Looper looper) {
            super(looper);
            display = dp;

        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                // Rotation events come from native code through postEventFromNative, with the
                // rotation in arg1.
                case SWDISPLAY_ON_SCREENROTATION: {
                    if (null != display.mOnScreenRotationChangedListener){
                        display.mOnScreenRotationChangedListener.onScreenRotation(msg.arg1);
                    }
                    break;
                }
                case SWDISPLAY_CHECK_NO_VIDEO: {
                    boolean isNoVideoTimeout = false;
                    // Example: with a 30000 ms timeout and the last frame 12000 ms ago, no timeout
                    // is reported and the check re-arms for the remaining 18000 ms.
                    long noVideoDataInterval = System.currentTimeMillis() - mLastDecodeVideoTime;
                    long noVideoDataTimeout = Util.getNoVideoDataTimeout();
                    if (noVideoDataInterval >= noVideoDataTimeout) {
                        // Reaching the timeout counts only when the data source and its listener
                        // are set, the check is not disabled in commonStates, and Util has not
                        // reported first video.
                        try {
                            // Caution: only if android first video Receive is false, will push timeout notification
                            if (null != mSwDataSourceListener && null != swDataSource && null != swDataSource.commonStates
                                    && !swDataSource.commonStates.noVideoCheckDisabled && !Util.isFirstVideoReceive()) {
                                isNoVideoTimeout = true;
                            }
                        } catch (Exception e) {
                            SWLog.logException(TAG, e);
                        }
                    }
                    if (isNoVideoTimeout) {
                        SWLog.logInfo(TAG, "no video data timeout: " + noVideoDataTimeout);
                        // Every no-video timeout is reported under this single code.
                        int errorCode = CommonErrCode.LOG_ACTIONG_PALY_FAILE_START_GAME_TIMEOUT;
                        boolean isUserAutoPause = false;
                        try {
                            if (null != swDataSource && null != swDataSource.commonStates) {
                                swDataSource.commonStates.recordErrorCode(errorCode);
                                if (null != swDataSource.commonStates.playState) {
                                    isUserAutoPause = swDataSource.commonStates.playState.getPauseState() == PlayState.STATE_START;
                                }
                            }
                        } catch (Exception e) {
                            SWLog.logException(TAG, e);
                        }
                        // While playState reports state 1, the error is still recorded, but
                        // upload and disconnect are skipped. onNoVideoTimeout below fires either
                        // way.
                        if (!isUserAutoPause) {
                            StatisticsHelper.upErrLog(errorCode);
                            try {
                                if (null != swDataSource && null != swDataSource.internalListener) {
                                    swDataSource.internalListener.errCodeNotify(errorCode);
                                }
                                if (null != mSwDataSourceListener) {
                                    mSwDataSourceListener.onDisconnected(false, errorCode);
                                }
                            } catch (Exception e) {
                                SWLog.logException(TAG, e);
                            }
                        }
                        // Nothing re-arms the check after a reported timeout, so this fires at
                        // most once per arming.
                        try {
                            if (null != display && null != display.mOnScreenRotationChangedListener) {
                                display.mOnScreenRotationChangedListener.onNoVideoTimeout(errorCode);
                            }
                        } catch (Exception e) {
                            SWLog.logException(TAG, e);
                        }
                    } else {
                        // Also reached when the timeout passed but a condition above failed; the
                        // interval is then not shorter than the timeout, nothing is scheduled and
                        // the check stops. Re-arming also stops once release clears mEventHandler
                        // or Util reports first video.
                        if (noVideoDataTimeout > noVideoDataInterval && null != mEventHandler) {
                            if (!Util.isFirstVideoReceive()) {
                                FileHandlerUtil.sendEmptyMessageDelayed(mEventHandler, SWDISPLAY_CHECK_NO_VIDEO,
                                        noVideoDataTimeout - noVideoDataInterval);
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Only the id is kept; type is not stored.
     */
    @Override
    public void init(int type, int id) {

        mId = id;
    }
    /**
     * No-op; orientation changes here come from nativePrepareBitmap and rotation events.
     */
    @Override
    public void setOrientation(int orientation) {
    }

    /**
     * Static entry point for native code. The first argument is cast straight to SWViewDisplay, so
     * it must be the display itself; null is dropped. Messages go to the handler thread, so
     * listeners run there, and after release they are dropped because mEventHandler is null.
     */
    private static void postEventFromNative(Object object_weakreference, int what,
                                            int arg1, int arg2, Object obj) {
        SWViewDisplay display = (SWViewDisplay) object_weakreference;
        if (display == null) {
            return;
        }

        if (null != display.mEventHandler){
            Message m = display.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            display.mEventHandler.sendMessage(m);
        }

    }

    /**
     * Only touches the no-video check before first video. Any pending check is removed; true
     * re-arms it a full timeout later, false leaves it cancelled. The last-frame time is not
     * reset: with a 30000 ms timeout and no frame for 40000 ms, the re-armed check sees 70000 ms
     * and reports a timeout.
     */
    @Override
    public void pauseOrResume(boolean bPause){
        rendering = bPause;
        if (!Util.isFirstVideoReceive()) {
            SWLog.logMciInfo("pauseOrResume isResume " + bPause);
            FileHandlerUtil.removeMessages(mEventHandler, SWDISPLAY_CHECK_NO_VIDEO);
            if (bPause) {
                FileHandlerUtil.sendEmptyMessageDelayed(mEventHandler, SWDISPLAY_CHECK_NO_VIDEO, Util.getNoVideoDataTimeout());
            }
        }
    }

    @Override
    public void setOnScreenRotationChangedListener(OnScreenRotationChangedListener listener) {
        mOnScreenRotationChangedListener = listener;
    }

    /**
     * The callbacks read swDataSource and mHandlerEvent when they run, so they follow later
     * setKeyEventHandler and release calls. A null renderer installs no callback but still clears
     * the stored one.
     */
    @Override
    public void setSurfaceView(final TcpVideoRender tcpVideoRender) {
        if (null != tcpVideoRender) {
            tcpVideoRender.setCallback(new BaseVideoRender.Callback() {
                @Override
                public void collectVideoRenderer() {
                    try {
                        if (null != swDataSource) {
                            swDataSource.collectVideoRenderer();
                        }
                    } catch (Exception e) {
                        SWLog.logException(TAG, e);
                    }
                }

                @Override
                public boolean onTouchEvent(MotionEvent event, boolean mouse) {
                    // Touches are forwarded only while commonStates.controlEvent is set; otherwise
                    // false reports the event as not handled.
                    if (null != swDataSource && null != swDataSource.commonStates
                            && swDataSource.commonStates.controlEvent) {
                        if (null != mHandlerEvent) {
                            // Passes the same Point object that isVideoSizeChanged and
                            // resetVideoSize update.
                            return mHandlerEvent.handlerTouchEvent(event, videoSize, mouse);
                        }
                    }
                    return false;
                }

                @Override
                public int lockRenderer() {
                    // Qualified with SWViewDisplay.this because an unqualified call would resolve
                    // to this callback method and recurse.
                    return SWViewDisplay.this.lockRenderer();
                }

                @Override
                public void unlockRenderer() {
                    SWViewDisplay.this.unlockRenderer();
                }
            });
        }
        this.tcpVideoRender = tcpVideoRender;
    }
}
