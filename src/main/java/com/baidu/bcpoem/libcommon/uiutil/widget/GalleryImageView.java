package com.baidu.bcpoem.libcommon.uiutil.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that tells a listener when it is attached, detached (also temporarily, as in a
 * recycled list) and drawn, and asks it which drawables are its own; an image loader holding its
 * own drawable hooks in this way.
 */
public class GalleryImageView extends AppCompatImageView {

    private OnImageViewListener mOnImageViewListener;

    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnImageViewListener(OnImageViewListener listener) {
        mOnImageViewListener = listener;
    }

    /**
     * Runs after super, so the view is already off its window when the listener hears onDetach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mOnImageViewListener != null) {
            mOnImageViewListener.onDetach();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mOnImageViewListener != null) {
            mOnImageViewListener.onAttach();
        }
    }

    /**
     * Returning true for a drawable the listener owns lets that drawable's invalidate and
     * animation callbacks reach this view; super accepts only the view's own drawables.
     */
    @Override
    protected boolean verifyDrawable(Drawable dr) {
        if (mOnImageViewListener != null && mOnImageViewListener.verifyDrawable(dr)) {
            return true;
        }
        return super.verifyDrawable(dr);
    }

    /**
     * A temporary detach is reported as a plain onDetach, and its end as onAttach, so the listener
     * cannot tell the two kinds apart.
     */
    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        if (mOnImageViewListener != null) {
            mOnImageViewListener.onDetach();
        }
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        if (mOnImageViewListener != null) {
            mOnImageViewListener.onAttach();
        }
    }

    /**
     * The listener draws after the image, so what it draws lies on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mOnImageViewListener != null) {
            mOnImageViewListener.onDraw(canvas);
        }
    }

    public interface OnImageViewListener {
        void onDetach();

        void onAttach();

        boolean verifyDrawable(Drawable dr);

        void onDraw(Canvas canvas);
    }
}
