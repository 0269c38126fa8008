/*
 * A RecyclerView nested in an XRefreshView that decides, per gesture, whether the refresh view may
 * intercept. setParent supplies the refresh view; onInterceptTouchEvent records the down point,
 * blocks the refresh view on the first move and whenever horizontal travel exceeds vertical, and
 * releases it on up or cancel. onTouchEvent releases it again on up or cancel. With no refresh
 * view set, only normal RecyclerView handling runs.
 */
package com.baidu.bcpoem.core.transaction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;

public class XRefreshCompatRecyclerView extends RecyclerView {
    /**
     * Public so subclasses such as SwipeMenuContainerRcyView can use it; null means there is no
     * refresh view to coordinate.
     */
    public XRefreshView mXRefreshView;

    /**
     * Down point of the current gesture; travel is measured from here, not from the previous
     * event.
     */
    private float mInterceptDownX;
    private float mInterceptDownY;
    /**
     * Previous event position, read only to tell whether this move is the first since down.
     */
    private float mLastY;
    private float mLastX;


    public XRefreshCompatRecyclerView(Context context) {
        super(context);
    }

    public XRefreshCompatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParent(XRefreshView parent) {
        mXRefreshView = parent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mInterceptDownX = e.getX();
                mInterceptDownY = e.getY();
                mLastX = e.getX();
                mLastY = e.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Both are total travel since down, so a drag that drifts diagonally can switch
                // between horizontal and vertical during the gesture.
                float xDiff = Math.abs(e.getX() - mInterceptDownX);
                float yDiff = Math.abs(e.getY() - mInterceptDownY);


                //按下后的第一次移动（上次位置仍为按下位置）
                boolean isSmall = Math.abs(mLastX-mInterceptDownX)==0 && Math.abs(mLastY-mInterceptDownY)==0;

                // Example: down at (100,200), first move to (103,210) makes isSmall true, so the
                // refresh view is blocked; a next move to (104,230) gives xDiff 4 < yDiff 30, so
                // it may intercept a pull.
                mLastX = e.getX();
                mLastY = e.getY();

                // Ties count as vertical: equal travel leaves the refresh view free to intercept
                // unless this is the first move.
                boolean isH = xDiff > yDiff;
                if (mXRefreshView != null) {
                    mXRefreshView.disallowInterceptTouchEvent(isH || isSmall);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // The next down sets these again before any move reads them.
                mLastX = 0;
                mLastY = 0;

                //交给刷新控件
                if (mXRefreshView != null) {
                    mXRefreshView.disallowInterceptTouchEvent(false);
                }
                break;
            }
            default:
                break;

        }
        // Returns RecyclerView's own decision; the branches above adjust only the refresh view's
        // flag.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Releases here too, because once RecyclerView handles the gesture itself, up or cancel
        // does not pass through onInterceptTouchEvent.
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mXRefreshView != null) {
                mXRefreshView.disallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(e);
    }
}
