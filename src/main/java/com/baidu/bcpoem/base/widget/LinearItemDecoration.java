package com.baidu.bcpoem.base.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given size after each item but the last of a linear list, filled with the given
 * colour (0 leaves it transparent).
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int spaceSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation RecyclerView.VERTICAL (1) or HORIZONTAL (0)
     * @param spaceSize   gap in px
     * @param color       colour of the gap
     */
    public LinearItemDecoration(int orientation, int spaceSize, int color) {
        this.orientation = orientation;
        this.spaceSize = spaceSize;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter, no item is last. A view without an adapter position (-1) counts as last
        // only when the adapter is empty.
        return adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, spaceSize);
        } else {
            outRect.set(0, 0, spaceSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Colour 0 skips drawing only; the gap from getItemOffsets still applies.
        if (paint.getColor() == 0 || spaceSize <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // Fills a spaceSize strip just past the child's own bounds.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + spaceSize, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + spaceSize, child.getBottom(), paint);
            }
        }
    }
}
