package com.baidu.bcpoem.libcommon.uiutil.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.bcpoem.libcommon.R;

/**
 * Loading indicator. The indicator "BallPulseIndicator" (the default) is three balls in a row that
 * shrink and grow one after another; it runs while the view is shown and attached.
 * Attributes: indicatorName, indicatorColor, minWidth/maxWidth, minHeight/maxsHeight.
 */
public class AVLoadingIndicatorView extends View {

    public static final String BALL_PULSE_INDICATOR = "BallPulseIndicator";

    /**
     * Start delays in ms, one per ball, so the balls pulse one after another. The length must stay
     * 3 to match animators and scales.
     */
    private static final int[] DELAYS = {120, 240, 360};
    /**
     * Smallest ball radius, as a share of the full radius.
     */
    private static final float SCALE_MIN = 0.3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] scales = {1f, 1f, 1f};
    /**
     * One animator per ball; null while stopped.
     */
    private final ValueAnimator[] animators = new ValueAnimator[3];
    private String indicatorName = BALL_PULSE_INDICATOR;
    private int mMinWidth;
    private int mMaxWidth;
    private int mMinHeight;
    private int mMaxHeight;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        int color = Color.WHITE;
        // Defaults of 24 dp and 48 dp in pixels: at density 3 that is 72 and 144.
        mMinWidth = (int) (24 * density);
        mMaxWidth = (int) (48 * density);
        mMinHeight = (int) (24 * density);
        mMaxHeight = (int) (48 * density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView, defStyleAttr, R.style.AVLoadingIndicatorView);
            mMinWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minWidth, mMinWidth);
            mMaxWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxWidth, mMaxWidth);
            mMinHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minHeight, mMinHeight);
            // The attribute is named maxsHeight.
            mMaxHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxsHeight, mMaxHeight);
            String name = a.getString(R.styleable.AVLoadingIndicatorView_indicatorName);
            // A missing attribute keeps the default name.
            if (name != null) {
                indicatorName = name;
            }
            color = a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, color);
            a.recycle();
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    /**
     * Picks the indicator by its class name (e.g. "BallPulseIndicator"); only the ball pulse is
     * drawn, so any other name falls back to it.
     */
    public void setIndicator(String indicatorName) {
        this.indicatorName = indicatorName;
        invalidate();
    }

    public String getIndicator() {
        return indicatorName;
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void startAnimation() {
        for (int i = 0; i < animators.length; i++) {
            // A running animator is kept, so repeated starts from attach and visibility changes do
            // not stack a second animator on a ball.
            if (animators[i] != null && animators[i].isStarted()) {
                continue;
            }
            final int index = i;
            // 1 to 0.3 and back over 750 ms, repeated forever. The start delay applies only before
            // the first run, so the stagger stays the same across repeats.
            ValueAnimator animator = ValueAnimator.ofFloat(1f, SCALE_MIN, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(DELAYS[i]);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators[i] = animator;
            animator.start();
        }
    }

    private void stopAnimation() {
        for (int i = 0; i < animators.length; i++) {
            if (animators[i] != null) {
                // The animator is dropped after cancelling, so the next start makes a fresh one.
                animators[i].removeAllUpdateListeners();
                animators[i].cancel();
                animators[i] = null;
            }
            // Scales are reset so a stopped view draws full-size balls.
            scales[i] = 1f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The larger of min and max is the wanted content size; resolveSizeAndState lets the
        // parent's spec cap or override it. At density 2 the default is 96 px plus padding.
        int w = Math.max(mMinWidth, mMaxWidth);
        int h = Math.max(mMinHeight, mMaxHeight);
        w += getPaddingLeft() + getPaddingRight();
        h += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0), resolveSizeAndState(h, heightMeasureSpec, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float circleSpacing = 4;
        // Three diameters and two 4 px gaps fill the shorter side: 6r + 8 = min. For 96 px, r is
        // about 14.7. The gap is in raw pixels, not dp.
        float radius = (Math.min(width, height) - circleSpacing * 2) / 6;
        // Centre of the first ball: one diameter and one gap left of the middle, so the second
        // ball sits in the middle.
        float x = getPaddingLeft() + width / 2f - (radius * 2 + circleSpacing);
        float y = getPaddingTop() + height / 2f;
        for (int i = 0; i < 3; i++) {
            float translateX = x + (radius * 2) * i + circleSpacing * i;
            // Only the radius is scaled; the centres stay fixed, so the row does not shift while
            // the balls shrink.
            canvas.drawCircle(translateX, y, radius * scales[i], paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached while hidden does not start; onVisibilityChanged starts it later.
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super so the infinite animators do not keep running, and keep the view
        // alive, after it leaves the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only this view's own visibility is checked, so it keeps running when an ancestor is
        // hidden.
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }
}
