/*
 * A RelativeLayout that turns the press at the start of a gesture into a click callback. When an
 * OnLayoutClickLinear listener is set, each ACTION_DOWN that reaches onTouchEvent (that is, one no
 * child consumed) fires the listener and is consumed, so the rest of that gesture is delivered
 * here. With no listener, touches go to RelativeLayout's handling.
 */
package com.baidu.bcpoem.core.transaction.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

public class NoSlidingRelativeLayout extends RelativeLayout {
    /**
     * Public and set through setOnLayoutClickLinear; null turns the click behaviour off.
     */
    public OnLayoutClickLinear mClickLinear;

    public NoSlidingRelativeLayout(Context context) {
        super(context);
    }

    public NoSlidingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSlidingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoSlidingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes );
    }

    public void setOnLayoutClickLinear(OnLayoutClickLinear linear){
        mClickLinear = linear;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Fires on press rather than release, so the callback runs even if the finger then
            // slides away; returning true claims the rest of the gesture.
            case MotionEvent.ACTION_DOWN:
                if(mClickLinear != null){
                    mClickLinear.onClick(this);
                    return true;
                }
                break;
        }
        // Every other case goes to RelativeLayout's normal handling.
        return super.onTouchEvent(ev);
    }

    /**
     * The callback receives this layout as its view argument.
     */
    public interface OnLayoutClickLinear{
        void onClick(View view);
    }
}
