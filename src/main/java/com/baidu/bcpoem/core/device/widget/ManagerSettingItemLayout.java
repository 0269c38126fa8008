/*
 * Lets its click listener fire only when the finger is released inside its own on-screen bounds.
 * setOnClickListener only stores the listener. dispatchTouchEvent installs it on the parent class
 * at each ACTION_DOWN and removes it at ACTION_UP if the raw release point falls outside. Both
 * steps happen before the event is passed on, so the parent's click handling sees the current
 * listener.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ManagerSettingItemLayout extends LinearLayout {

    /**
     * Held here rather than on the parent view; null until setOnClickListener is called.
     */
    private View.OnClickListener mOnClickListener = null;

    public ManagerSettingItemLayout(Context context) {
        super(context);
    }

    public ManagerSettingItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManagerSettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inclusive bounds check in screen coordinates, the same space as getRawX/getRawY; a null view
     * gives false.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reinstalled on every press because an earlier release outside the bounds may
                // have cleared it.
                super.setOnClickListener(mOnClickListener);
                break;
            case MotionEvent.ACTION_UP:
                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                boolean isTouchPointInView = isTouchPointInView(this, x, y);
                if (!isTouchPointInView) {
                    // Cleared before super runs, so the parent's handling of this release finds no
                    // listener and no click fires.
                    super.setOnClickListener(null);
                }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.mOnClickListener = l;
    }
}
