package com.baidu.armvm.videorender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.Surface;

/*
 * Stand-in for the stream SDK's video renderers (the maker's GL renderer): the view of the TCP
 * stream. Soft decode: the native side draws each frame into bitmapRenderer's bitmap and asks for
 * a render, and this view draws that bitmap scaled to its size. Hard decode: the decoder renders
 * into this view's surface. Touches go to the display's callback. No GL thread is started.
 */
public class TcpVideoRender extends GLSurfaceView {
    public VideoRenderer renderer;
    public BitmapRenderer bitmapRenderer;

    private BaseVideoRender.Callback softCallback;
    private HardRender.Callback hardCallback;
    private boolean softRender = true;
    private int orientation = 0;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();

    public TcpVideoRender(Context context) {
        super(context);
        setWillNotDraw(false);
        setSoftRender(true);
    }

    public void setSoftRender(boolean soft) {
        softRender = soft;
        if (soft) {
            if (bitmapRenderer == null) {
                bitmapRenderer = new BitmapRenderer();
            }
            renderer = bitmapRenderer;
        }
    }

    /** hard decode for that player id: the decoder renders into this view's surface */
    public void setHardRender(int id) {
        softRender = false;
        renderer = new HardRender(id);
    }

    public VideoRenderer getRenderer() {
        return renderer;
    }

    public Surface getSurface() {
        return getHolder().getSurface();
    }

    public void setCallback(BaseVideoRender.Callback callback) {
        softCallback = callback;
    }

    public void setCallback(HardRender.Callback callback) {
        hardCallback = callback;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        postInvalidate();
    }

    public int getOrientation() {
        return orientation;
    }

    /** a new frame is ready: draw it */
    @Override
    public void requestRender() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!softRender || bitmapRenderer == null) {
            return;
        }
        BaseVideoRender.Callback callback = softCallback;
        if (callback != null && callback.lockRenderer() != 0) {
            return;
        }
        try {
            Bitmap frame = bitmapRenderer.getBitmap();
            if (frame != null && !frame.isRecycled() && getWidth() > 0 && getHeight() > 0) {
                matrix.setScale(getWidth() / (float) frame.getWidth(), getHeight() / (float) frame.getHeight());
                canvas.drawBitmap(frame, matrix, paint);
            }
        } finally {
            if (callback != null) {
                callback.unlockRenderer();
                callback.collectVideoRenderer();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isMouse = event.isFromSource(android.view.InputDevice.SOURCE_MOUSE);
        if (softRender && softCallback != null) {
            return softCallback.onTouchEvent(event, isMouse);
        }
        if (!softRender && hardCallback != null) {
            return hardCallback.onTouchEvent(event, isMouse);
        }
        return super.onTouchEvent(event);
    }

    // No GL thread: the surface callbacks have nothing to hand on.
    @Override
    public void surfaceCreated(android.view.SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(android.view.SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public void surfaceDestroyed(android.view.SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeeded(android.view.SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeededAsync(android.view.SurfaceHolder holder, Runnable finishDrawing) {
        finishDrawing.run();
    }

    @Override
    public void onPause() {
        // no GL thread to pause
    }

    @Override
    public void onResume() {
        // no GL thread to resume
    }
}
