/*
 * Routes a long press on a row to a static handler on one of two adapters and returns that
 * handler's result, which Android uses to decide whether the long press was consumed. The adapter,
 * position and holder are captured at construction. Kind 0 selects ChildRecyclerViewAdapter and
 * any other value selects ChildUpHistoryAdapter.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int             kind;
    public final RecyclerView.Adapter     adapter;
    public final int             position;
    public final RecyclerView.ViewHolder     holder;

    public ItemLongClickListener(RecyclerView.Adapter adapter, int pos, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = pos;
        this.holder = holder;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean onLongClick(View p) {
        boolean retValue;
        switch (this.kind) {
            case 0: {
                final int position = this.position;
                final ChildRecyclerViewAdapter.ItemHolder mHolder = (ChildRecyclerViewAdapter.ItemHolder)this.holder;
                retValue = ChildRecyclerViewAdapter.onItemLongClick((ChildRecyclerViewAdapter)adapter, position, mHolder, p);
                break;
            }
            // Non-zero kinds need a ChildUpHistoryAdapter and its own ItemHolder type, or the
            // casts throw.
            default: {
                retValue = ChildUpHistoryAdapter.handleLongClick((ChildUpHistoryAdapter)adapter,position, (ChildUpHistoryAdapter.ItemHolder)holder, p);
                break;
            }
        }
        // A true result consumes the long press, so Android does not also fire a normal click on
        // the view.
        return retValue;
    }
}
