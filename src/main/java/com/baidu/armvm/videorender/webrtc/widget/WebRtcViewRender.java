/*
 * Extends the WebRTC surface renderer so that render events reach one IView listener and so that
 * frame and surface sizes are copied into the shared VideoSizeHolder singleton. A frame resolution
 * change writes frameWidth and frameHeight there before the listener is told. surfaceChanged
 * writes the surface size both into the inherited fields and into the holder. Touch events are
 * forwarded with a portrait flag computed from those fields. The listener is set to null on
 * detach, so later callbacks reach nobody.
 */
package com.baidu.armvm.videorender.webrtc.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.baidu.armvm.videorender.webrtc.drawer.SurfaceViewRenderer;

import videosize.VideoSizeHolder;

/**
 * 自定义扩展的渲染层
 */
public class WebRtcViewRender extends SurfaceViewRenderer {
    /**
     * Only one listener is held; each call to setITouch replaces the previous one.
     */
    public IView touchListener;

    public WebRtcViewRender(Context context) {
        super(context);
    }

    public void setITouch(IView param) {
        touchListener = param;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        touchListener = null;
    }

    @Override
    public final void onFirstFrameRendered() {
        super.onFirstFrameRendered();
        if (null != touchListener) {
            /**
             * 通知 远端掉用 第一帧渲染掉用成功
             */
            touchListener.onFirstFrameRendered();
        }

    }

    @Override
    public final void onFrameResolutionChanged(int frameWidth, int frameHeight, int orientation) {
        super.onFrameResolutionChanged(frameWidth, frameHeight, orientation);
        // The holder is updated even when no listener is set, so other readers of VideoSizeHolder
        // still see the latest frame size.
        VideoSizeHolder sizeHolder = VideoSizeHolder.Holder.INSTANCE;
        sizeHolder.frameWidth = frameWidth;
        sizeHolder.frameHeight = frameHeight;
        if (null != touchListener) {
            /*
              通知外部 远端--线上云机的 渲染范围分辨率变化
             */
            touchListener.onVideoResolutionChanged(frameWidth, frameHeight, orientation);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // When screenOrientation is 0 the flag comes from the surface shape, for example 1080x2340
        // gives true and 2340x1080 gives false; any other orientation value gives true only when
        // it equals 1.
        if (null != touchListener) {

            /*
              方向设置为 0 时按宽高判断, 否则看是否为 1
             */
            touchListener.onTouchEvent(motionEvent,
                    screenOrientation == 0 ? surfaceWidth < surfaceHeight : screenOrientation == 1);
        }
        // Returns true even without a listener, so this view keeps consuming the whole touch
        // sequence.
        return true;
    }

    /**
     * 当前系统调用,本地手机 手机/平板的 高宽,并赋值到 webrtc,本地变量保存
     */
    @Override
    public final void surfaceChanged(SurfaceHolder param, int f, int width, int height) {
        // These inherited fields are the ones onTouchEvent compares to derive its flag.
        surfaceWidth = width;
        surfaceHeight = height;
        VideoSizeHolder sizeHolder = VideoSizeHolder.Holder.INSTANCE;
        sizeHolder.surfaceWidth = width;
        sizeHolder.surfaceHeight = height;
    }
}
