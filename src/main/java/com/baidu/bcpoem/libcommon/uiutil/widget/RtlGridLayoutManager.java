package com.baidu.bcpoem.libcommon.uiutil.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager that lays each row out right to left: the first item of a row stands at the
 * right edge.
 */
public class RtlGridLayoutManager extends GridLayoutManager {

    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    protected boolean isLayoutRTL() {
        // Always right to left, whatever the RecyclerView's own layout direction or locale.
        return true;
    }
}
