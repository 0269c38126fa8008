// Stand-in for the vertical pager com.leonxtp.verticalpagerlayout.VerticalPagerLayout, which no
// registry serves. Written from its caller (PadVerticalPagerManager): a layout whose children are
// pages stacked top to bottom, each as tall as the layout. A vertical drag moves between pages
// (when vertical moving is on) and snaps to the nearest page on release; dragging past the first
// or last page is allowed a little only while pull over-scroll is on. f(index) scrolls to a page.
package com.leonxtp.verticalpagerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class VerticalPagerLayout extends ViewGroup {
    private final Scroller scroller;
    private final int touchSlop;
    private boolean verticalMoveEnabled = true;
    private boolean pullOverScrollEnabled = true;
    private int lastSelectedItemIndex;
    private float downY;
    private float lastY;
    private boolean dragging;

    public VerticalPagerLayout(Context context) {
        this(context, null);
    }

    public VerticalPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(0, top, r - l, top + height);
            top += height;
        }
        if (changed) {
            scrollTo(0, pageTop(lastSelectedItemIndex));
        }
    }

    public void setVerticalMoveEnabled(boolean enabled) {
        this.verticalMoveEnabled = enabled;
    }

    public void setPullOverScrollEnabled(boolean enabled) {
        this.pullOverScrollEnabled = enabled;
    }

    public int getLastSelectedItemIndex() {
        return lastSelectedItemIndex;
    }

    /**
     * Scrolls to the page at index, clamped to the pages there are.
     */
    public void f(int index) {
        int count = visiblePageCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, count - 1));
        lastSelectedItemIndex = index;
        int dy = pageTop(index) - getScrollY();
        scroller.forceFinished(true);
        scroller.startScroll(0, getScrollY(), 0, dy, 300);
        invalidate();
    }

    private int visiblePageCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    private int pageTop(int index) {
        return index * getHeight();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!verticalMoveEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!verticalMoveEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                int maxY = pageTop(Math.max(0, visiblePageCount() - 1));
                int over = pullOverScrollEnabled ? getHeight() / 4 : 0;
                int target = Math.max(-over, Math.min(getScrollY() + dy, maxY + over));
                scrollTo(0, target);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int height = Math.max(1, getHeight());
                f(Math.round(getScrollY() / (float) height));
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
