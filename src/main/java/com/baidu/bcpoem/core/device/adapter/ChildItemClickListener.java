/*
 * Routes a row click back to a static handler on one of two adapters, passing along the adapter,
 * position and item captured when the listener was built. The kind field is fixed by whichever
 * constructor ran, and it picks both the handler and the casts used to recover the stored objects.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.basic.bean.PadBean;

public final class ChildItemClickListener implements View.OnClickListener {

    public final int             kind;
    public final RecyclerView.Adapter     adapter;
    public final int position;
    public final Object data;

    /**
     * Sets kind 0. The data slot holds the row's ItemHolder, which onClick casts back for
     * toggleItemCheck.
     */
    public ChildItemClickListener(ChildRecyclerViewAdapter m_parent, int i, ChildRecyclerViewAdapter.ItemHolder holder) {
        this.kind = 0;
        this.adapter = m_parent;
        this.position = i;
        this.data = holder;
    }

    /**
     * Sets kind 1. The data slot holds the PadBean. The argument order differs from the first
     * constructor.
     */
    public ChildItemClickListener(PlayerDeviceListAdapter m_parent,PadBean mItem,int i) {
        this.kind = 1;
        this.adapter = m_parent;
        this.data = mItem;
        this.position = i;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChildRecyclerViewAdapter.toggleItemCheck((ChildRecyclerViewAdapter)adapter, position, (ChildRecyclerViewAdapter.ItemHolder)data, view);
                return;
            }
            // Only kind 1 reaches this branch. The casts rely on the second constructor having
            // stored a PlayerDeviceListAdapter and a PadBean.
            default: {
                PlayerDeviceListAdapter.onPadItemClick((PlayerDeviceListAdapter) adapter, (PadBean) data, position,view);
            }
        }
    }
}
