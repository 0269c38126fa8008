/*
 * Filters the release of each touch before its children see it: a press and release that stay
 * close count as a tap and pass through, while others are swallowed. dispatchTouchEvent records
 * the raw screen position on ACTION_DOWN. On ACTION_UP it checks the release position with
 * isTouchPointInView and against the stored press. Every other action goes straight to the parent
 * class.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

public class HomeAdItemLayout extends RelativeLayout {
    private float mLastY = -1;
    private float mLastX = -1;

    public HomeAdItemLayout(Context context) {
        super(context);
    }

    public HomeAdItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeAdItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bounds are inclusive and in screen coordinates, the same space as getRawX/getRawY. For
     * example, left 100 with measured width 200 gives right 300, so x = 300 still counts as
     * inside. A null view gives false.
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
                // Stored truncated to whole pixels: a press at raw (120.7, 40.2) is kept as (120,
                // 40), matching the int values read on release.
                mLastY = (int) ev.getRawY();
                mLastX = (int) ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                Rlog.e("InnerRecyclerView", "x==" + x + "   y==" + y);
                boolean isTouchPointInView = isTouchPointInView(this, x, y);
                Rlog.e("InnerRecyclerView", "isTouchPointInView" + isTouchPointInView);
                // The release is dropped only when it moved far on both axes
                if (isTouchPointInView && (Math.abs(y - mLastY) <= 5 || Math.abs(x - mLastX) <= 5)) {
                    return super.dispatchTouchEvent(ev);
                } else {
                    // Returning false without calling super means children never get this
                    // ACTION_UP. For example, a press at (100, 100) and a release at (110, 108)
                    // move 10 and 8, both over 5, so the release is dropped.
                    return false;
                }
        }
        return super.dispatchTouchEvent(ev);
    }
}
