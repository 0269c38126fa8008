/*
 * Can show its inflated children in reverse order, set by the device_mirror styleable attribute or
 * by setMirror. onFinishInflate takes a snapshot of the children in layout order.
 * changeViewsMirror removes every child and re-adds the snapshot forward or backward, so the
 * snapshot alone decides the order.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.bcpoem.core.R;

public class MirrorLinearLayout extends LinearLayout {
    private boolean                   mMirror;
    /**
     * Children as inflated; null until onFinishInflate. Children added later are not in it, so the
     * next reorder removes them.
     */
    private View[] views;

    public MirrorLinearLayout(Context context) {
        this(context, null);
    }

    public MirrorLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MirrorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.device_MirrorLinearLayout, 0, defStyleAttr);
        mMirror = typedArray.getBoolean(R.styleable.device_MirrorLinearLayout_device_mirror, false);
        typedArray.recycle();
    }

    /**
     * With children A, B, C and mirror on, they are re-added as C, B, A; turning mirror off
     * restores A, B, C.
     */
    private void changeViewsMirror() {
        if (views == null) {
            return;
        }
        removeAllViews();
        int len = views.length;
        if (!mMirror) {
            for (int i = 0; i < len; i++) {
                addView(views[i]);
            }
            return;
        }
        for (int i = len - 1; i >= 0; i--) {
            addView(views[i]);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = getChildAt(i);
        }
        if (mMirror) {
            changeViewsMirror();
        }
    }

    /**
     * Before inflation finishes, views is still null, so only the flag is recorded;
     * onFinishInflate then applies it.
     */
    public void setMirror(boolean mirror) {
        if (mMirror == mirror) {
            return;
        }
        mMirror = mirror;
        changeViewsMirror();
    }
}
