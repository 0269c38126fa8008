/*
 * Display for hardware decoding. It binds to one player id at a time, routes touch events from the
 * render view's callback to a HandlerEvent when control events are enabled, and keeps the video
 * size used to map coordinates. setSurfaceView has to be called before setKeyEventHandler, because
 * the HandlerEvent is created only when a view is already set. release frees the handler and the
 * view's renderer and drops the view.
 */
package com.nortetec.play;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.Surface;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.videorender.HardRender;
import com.baidu.armvm.videorender.TcpVideoRender;
import com.baidu.armvm.videorender.VideoRenderer;

public class HardDisplay implements BaseDisPlay{
    private static final String TAG = "HardDisplay";
    /**
     * Guards mPlayerId and the handler setup, and is passed to HandlerEvent, which synchronizes on
     * it before calling the key-event handler.
     */
    private byte[] lock = new byte[0];
    public TcpVideoRender surfaceView;
    private HandlerEvent mHandlerEvent;
    private SWDataSource swDataSource;
    /**
     * Starts at 720x1280 and is updated in place, and each touch event passes this same Point, so
     * the mapping sees size changes at once.
     */
    private final Point videoSize = new Point(720, 1280);
    /**
     * 0 means no player is attached. Attaching with id 0 succeeds but leaves this at 0, so the
     * next attach also succeeds.
     */
    private int mPlayerId = 0;

    private class RenderCallBack implements HardRender.Callback {

        /**
         * Forwards only when the source, its commonStates and the controlEvent flag are all set;
         * otherwise the event is reported as not handled.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event, boolean isMouse) {
            if (swDataSource != null && swDataSource.commonStates != null &&
                    swDataSource.commonStates.controlEvent) {
                if (mHandlerEvent != null) {
                    return  mHandlerEvent.handlerTouchEvent(event, videoSize, isMouse);
                }
            }
            return  false;
        }

        @Override
        public boolean isVideoChanged() {
            return  Util.isVideoChanged();
        }

        @Override
        public int getVideoWidth() {
            return  Util.getVideoWidth();
        }

        @Override
        public int getVideoHeight() {
            return Util.getVideoHeight();
        }

        @Override
        public void collectVideoRenderer() {
            if (swDataSource != null) {
                swDataSource.collectVideoRenderer();
            }
        }
    }

    @Override
    public boolean attach(int decodeType, int id) {
        if(decodeType != SWPlayerImpl.DECODE_TYPE_HARD ){
            SWLog.error(TAG,"id:" +id+ ", attach, not support this decode type:" +decodeType);
            return false;
        }
        synchronized (lock){
            if (mPlayerId == 0){
                mPlayerId = id;
                return true;
            }else {
                return false;
            }
        }
    }

    @Override
    public boolean detach(int id) {
        synchronized (lock){
            if(mPlayerId == id){
                mPlayerId = 0;
                return true;
            }else {
                return false;
            }
        }
    }

    @Override
    public void setKeyEventHandler(SWKeyEvent keyEvent) {
        synchronized (lock) {
            if (keyEvent instanceof SWDataSource) {
                this.swDataSource = (SWDataSource)keyEvent;
                if (this.surfaceView != null) {
                    this.mHandlerEvent = new HandlerEvent(swDataSource, lock, keyEvent, this.surfaceView);
                }
            }
        }
    }
    @Override
    public void setOnScreenRotationChangedListener(SWViewDisplay.OnScreenRotationChangedListener listener){};

    @Override
    public void setSurfaceView(TcpVideoRender surfaceView) {
        this.surfaceView = surfaceView;
        if (surfaceView != null) {
            surfaceView.setCallback(new RenderCallBack());
        }
    }

    @Override
    public Surface getSurface() {
        if(surfaceView!=null) {
            return surfaceView.getSurface();
        }
        return null;
    }

    @Override
    public long getRef() {
        return 0;
    }

    @Override
    public void init(int decodeType, int id) {
        if(this.surfaceView != null){
            this.surfaceView.setHardRender(id);
        }
    }

    /**
     * Video的宽和高发生了改变。
     * @param videoWidth 视频数据的宽
     * @param videoHeight 视频数据的高
     * @return 是否发生了变化。
     */
    @Override
    public boolean isVideoSizeChanged(int videoWidth, int videoHeight) {
        // For example, a stored 720x1280 with a call for 1280x720 stores the new size and returns
        // true; a second identical call returns false.
        if (this.videoSize.x != videoWidth || this.videoSize.y != videoHeight) {
            this.videoSize.set(videoWidth, videoHeight);
            return true;
        } else {
        return false;
        }
    }

    /**
     * 当Video尺寸改变时需要通知，改变控制分辩率。
     *
     * @param videoWidth  视频的宽
     * @param videoHeight 视频的高
     */
    @Override
    public void resetVideoSize(int videoWidth, int videoHeight) {
        this.videoSize.set(videoWidth, videoHeight);
    }

    /**
     * 调整显示的方向
     */
    @Override
    public void setOrientation(int orientation){
        if(surfaceView != null){
            surfaceView.setOrientation(orientation);
        }
    }
    /**
     * 暂停或恢复显示
     */
    @Override
    public void pauseOrResume(boolean isStop) {

    }

    /**
     * 释放资源
     */
    @Override
    public void release(boolean destroy) {
        // destroy is not used. The view's renderer is released and cleared before the view is
        // dropped, and swDataSource and the player binding are kept.
        VideoRenderer render;
        if(mHandlerEvent != null) {
            mHandlerEvent.release();
            mHandlerEvent = null;
        }
       if(surfaceView != null){
            render = surfaceView.renderer;
            if (render != null) {
                render.release();
                surfaceView.renderer = null;
            }
            surfaceView = null;
        }
    }

    /**
     * 获取渲染器
     * @return  渲染器
     */
    public HardRender getRenderer(){
        // Returns null when no view is set or when the view's renderer is not a HardRender.
        HardRender render = null;
        if (surfaceView != null) {
            VideoRenderer base = surfaceView.getRenderer();
            if (base != null && base instanceof HardRender) {
                render = (HardRender) base;
            }
        }
        return render;
    }
}
