/*
 * A RelativeLayout that drops its own tap handling when the finger travels too far. It records the
 * raw position at ACTION_DOWN, and on ACTION_UP or ACTION_CANCEL it returns false without calling
 * the superclass once either axis has moved beyond the system touch slop, so a drag does not end
 * as a click.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class RedTouchCompatLayout extends RelativeLayout {


    private float mDownX;
    private float mDownY;
    private int mMTouchSlop;

    public RedTouchCompatLayout(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMTouchSlop = configuration.getScaledTouchSlop();
    }


    public RedTouchCompatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMTouchSlop = configuration.getScaledTouchSlop();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float auY = event.getRawY();
                float auX = event.getRawX();
                float xDiff = Math.abs(auX - mDownX);
                float yDiff = Math.abs(auY - mDownY);
                // Raw screen coordinates measure the finger's travel even if the layout itself
                // shifts during the gesture.
                if (yDiff > mMTouchSlop || xDiff > mMTouchSlop) {
                    return false;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

}
