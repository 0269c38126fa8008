package com.baidu.bcpoem.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that fills with the loading progress (0-100) while a spinning arc shows that work goes
 * on; stopLoadingAnim stops the spin.
 */
public class CustomLoadingAnimView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private float spinAngle;
    private ValueAnimator spinAnimator;

    public CustomLoadingAnimView(Context context) {
        this(context, null);
    }

    public CustomLoadingAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3 dp stroke in pixels, for example 9 px at density 3.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    public void setProgress(int progress) {
        // Clamped to 0-100. Any value below 100 starts the spin if it is not running, and 100
        // leaves it running until stopLoadingAnim.
        this.progress = Math.max(0, Math.min(100, progress));
        if (this.progress < 100) {
            startLoadingAnim();
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void startLoadingAnim() {
        // Already spinning, so repeated progress updates do not stack animators.
        if (spinAnimator != null && spinAnimator.isRunning()) {
            return;
        }
        // One turn per second, repeating forever, at constant speed.
        spinAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinAnimator.setDuration(1000);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(animation -> {
            spinAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        spinAnimator.start();
    }

    public void stopLoadingAnim() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            // Nulled so onDraw stops drawing the spinning arc and the next start builds a new
            // animator.
            spinAnimator = null;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator so it no longer invalidates a view that is not shown.
        stopLoadingAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the ring stays inside the padding instead of being clipped
        // at the edge.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starts at 12 o'clock (-90°) and sweeps clockwise: progress 25 draws a 90° arc.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, progressPaint);
        if (spinAnimator != null) {
            // A 30° arc at the animated angle, drawn over the progress ring in the same paint.
            canvas.drawArc(oval, spinAngle, 30, false, progressPaint);
        }
    }
}
