package com.baidu.armvm.videorender.webrtc.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.baidu.armvm.mciwebrtc.EglBase;
import com.baidu.armvm.mciwebrtc.RendererCommon;
import com.baidu.armvm.mciwebrtc.VideoFrame;
import com.baidu.armvm.mciwebrtc.VideoSink;

/*
 * Stand-in for the stream SDK's WebRTC video renderer (the maker's copy of org.webrtc's
 * SurfaceViewRenderer with extra hooks): a view that is the remote video track's sink. It shows
 * each frame scaled to the view (fill or fit), tells its subclass of the first frame and of size
 * changes, and keeps the surface size.
 */
public class SurfaceViewRenderer extends SurfaceView implements SurfaceHolder.Callback, VideoSink {
    public final EglRenderer eglRenderer = new EglRenderer();
    protected int screenOrientation = 0;
    protected int surfaceWidth;
    protected int surfaceHeight;

    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private boolean firstFrameRendered = false;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();

    public SurfaceViewRenderer(Context context) {
        super(context);
        getHolder().addCallback(this);
        setWillNotDraw(false);
    }

    public void init(EglBase.Context sharedContext, Object rendererEvents, int[] configAttributes, GlDrawerFactory drawer) {
        // Null throws here, while org.webrtc's init creates a new EGL context for it; the events,
        // attributes and drawer go unused.
        if (sharedContext == null) {
            throw new IllegalStateException("no EGL context to render with");
        }
        firstFrameRendered = false;
    }

    /** 0 = follow the surface's shape, 1 = landscape, else portrait (read when touches are mapped) */
    public void setOrientation(int orientation) {
        screenOrientation = orientation;
    }

    public void setScalingType(RendererCommon.ScalingType type) {
        scalingType = type;
        postInvalidate();
    }

    @Override
    public void onFrame(VideoFrame frame) {
        eglRenderer.setFrame(frame.bitmap);
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        if (width != frameWidth || height != frameHeight || frame.rotation != frameRotation) {
            frameWidth = width;
            frameHeight = height;
            frameRotation = frame.rotation;
            post(() -> onFrameResolutionChanged(frameWidth, frameHeight, frameRotation));
        }
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            post(this::onFirstFrameRendered);
        }
        postInvalidate();
    }

    protected void onFirstFrameRendered() {
    }

    public void onFrameResolutionChanged(int frameWidth, int frameHeight, int rotation) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap frame = eglRenderer.getFrame();
        if (frame == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float sx = getWidth() / (float) frame.getWidth();
        float sy = getHeight() / (float) frame.getHeight();
        if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FILL) {
            float s = Math.max(sx, sy);
            sx = s;
            sy = s;
        } else if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FIT) {
            float s = Math.min(sx, sy);
            sx = s;
            sy = s;
        }
        matrix.setScale(sx, sy);
        matrix.postTranslate((getWidth() - frame.getWidth() * sx) / 2f, (getHeight() - frame.getHeight() * sy) / 2f);
        canvas.drawBitmap(frame, matrix, paint);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
