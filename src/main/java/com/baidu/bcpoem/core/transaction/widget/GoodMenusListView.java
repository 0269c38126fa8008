/*
 * A ListView that can be capped at a maximum height and, while capped, keeps touch gestures for
 * itself. setMaxHeight sets both the cap and whether it applies; when it applies, onMeasure limits
 * the height and dispatchTouchEvent stops the parent and an attached XRefreshView from
 * intercepting. The XRefreshView is released on up or cancel. Otherwise the list is measured with
 * a very large AT_MOST height so it shows all of its rows.
 */
package com.baidu.bcpoem.core.transaction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.andview.refreshview.XRefreshView;

public class GoodMenusListView extends ListView {

    /**
     * -1 means no cap; onMeasure uses the cap only when it is positive and isToMoreMax is true.
     */
    private int mMaxHeight = -1;

    private boolean isToMoreMax = false;

    /**
     * Optional; when null, ACTION_DOWN also skips its parent request, while ACTION_MOVE still
     * makes it.
     */
    private XRefreshView mXRefreshView;

    public GoodMenusListView(Context context) {
        super(context);

    }

    public GoodMenusListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodMenusListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Takes effect at the next measure pass; no layout request is made here.
     */
    public void setMaxHeight(int maxHeight, boolean isToMoreMax) {
        mMaxHeight = maxHeight;
        this.isToMoreMax = isToMoreMax;
    }

    public void setXRefreshView(XRefreshView mXRefreshView) {
        this.mXRefreshView = mXRefreshView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            //手指离开屏幕
            case MotionEvent.ACTION_CANCEL:
            // Hands interception back to the refresh view on lift or cancel, whatever isToMoreMax
            // is.
            case MotionEvent.ACTION_UP: {
                if (mXRefreshView != null) {
                    mXRefreshView.disallowInterceptTouchEvent(false);
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                if (isToMoreMax) {
                    if (mXRefreshView != null) {
                        mXRefreshView.disallowInterceptTouchEvent(true);
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            }
            // Repeats the parent request on every move while capped; unlike the down case, this
            // does not depend on mXRefreshView.
            case MotionEvent.ACTION_MOVE:
                if (isToMoreMax) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int mExpandHeightSpec;
        if (mMaxHeight > 0 && isToMoreMax) {
            // Example: with a cap of 600 px, rows totalling 900 px are measured at 600 and scroll
            // inside the list, while rows totalling 400 px stay at 400.
            mExpandHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        } else {
            // Integer.MAX_VALUE >> 2 fits within a MeasureSpec's size bits, so with AT_MOST the
            // ListView measures every row and takes its full content height.
            mExpandHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec
                    .AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, mExpandHeightSpec);
    }
}
