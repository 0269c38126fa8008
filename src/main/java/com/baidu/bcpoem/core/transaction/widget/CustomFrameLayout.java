/*
 * Records where each gesture starts and, on every move, asks its ancestors not to intercept while
 * horizontal travel is more than a third of vertical travel, so horizontally scrolling children
 * keep the gesture. The request is cleared again on down, up and cancel. Every event still passes
 * through FrameLayout's normal dispatch.
 */
package com.baidu.bcpoem.core.transaction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CustomFrameLayout extends FrameLayout {
    private float mLastX;
    private float mLastY;

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFrameLayout(Context context) {
        super(context);
    }

    /*
        以横向为主的滑动时禁止父view拦截，让子view（如轮播图）处理横向滑动。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mLastX = ev.getX();
                mLastY = ev.getY();

                // Clearing on down stops a flag left set by an earlier gesture from blocking the
                // parents at the start.
                requestDisallowInterceptTouchEvent(false);
                break;
            }
            // Example: with a start at (0,0), a move to (10,24) gives 10 > 24/3 = 8, so the
            // parents are blocked; a move to (5,24) gives 5 < 8 and lets them intercept again.
            case MotionEvent.ACTION_MOVE:
                //横向位移大于纵向位移的1/3时，禁止父view拦截
                if (Math.abs((ev.getX() - mLastX)) > (Math.abs(ev.getY() - mLastY)) / 3) {
                    requestDisallowInterceptTouchEvent(true);
                } else {
                    requestDisallowInterceptTouchEvent(false);

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // The next ACTION_DOWN sets the start point again before any move reads it.
                mLastX = 0;
                mLastY = 0;
                requestDisallowInterceptTouchEvent(false);

                break;
            }
            default:
                break;
        }
        // Returns the normal dispatch result, so this class changes only parent interception and
        // consumes nothing itself.
        return super.dispatchTouchEvent(ev);
    }
}
