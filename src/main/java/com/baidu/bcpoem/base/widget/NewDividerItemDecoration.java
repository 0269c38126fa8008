package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the given size between the items of a list (none after the last), vertical (1) or
 * horizontal (0).
 */
public class NewDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;

    public NewDividerItemDecoration(Context context, int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For a view being removed this is RecyclerView.NO_POSITION (-1), so such a view gets the
        // spacing unless the adapter is empty.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter attached, nothing counts as last and every item gets the spacing.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        if (last) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }
}
