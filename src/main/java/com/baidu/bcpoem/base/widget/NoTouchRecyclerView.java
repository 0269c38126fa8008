package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose own scrolling can be switched off (setScrollable(false)), e.g. inside a
 * scrolling parent; its items still take taps.
 */
public class NoTouchRecyclerView extends RecyclerView {

    private boolean scrollable = true;

    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        // Nested scrolling is switched with it, so while off this list sends no nested scroll to
        // its parent.
        setNestedScrollingEnabled(scrollable);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Not scrollable: the touches go on to the items.
        return scrollable && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false leaves the gesture unhandled here, so it goes back up to the parent.
        return scrollable && super.onTouchEvent(e);
    }
}
