/*
 * A LinearLayoutManager that keeps RecyclerView layout and scroll passes from crashing. Any
 * Exception thrown by the base implementation is caught, its message is printed, and the pass ends
 * early. The constructors pass their arguments straight to the base class.
 */
package com.baidu.bcpoem.base.uibase.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only Exception is caught; an Error such as OutOfMemoryError still propagates out of
            // layout.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        // Returning 0 tells RecyclerView that no distance was consumed, so a failed scroll moves
        // nothing.
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
            // Unlike the other two overrides, this one also prints the stack trace.
            e.printStackTrace();
        }
        return 0;
    }
}
