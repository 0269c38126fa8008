// Stand-in for the XRefreshView library's load-more adapter
// (com.andview.refreshview.recyclerview.BaseRecyclerAdapter), which no registry serves.
// Written from its callers: a RecyclerView adapter whose items come from getAdapterItemCount()
// and the three-argument create/bind methods, with a load-more footer view as its last row.
package com.andview.refreshview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import refresh.callback.FooterCallback;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = -1001;

    private View customLoadMoreView;
    private boolean footerEnabled;

    public abstract int getAdapterItemCount();

    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public int getAdapterItemViewType(int position) {
        return 0;
    }

    /**
     * The footer row is shown (and counted) only when enabled and a footer view is set.
     */
    public void insideEnableFooter(boolean enable) {
        if (footerEnabled != enable) {
            footerEnabled = enable;
            notifyDataSetChanged();
        }
    }

    public void setCustomLoadMoreView(View footerView) {
        customLoadMoreView = footerView;
        if (footerView instanceof FooterCallback) {
            ((FooterCallback) footerView).onStateReady();
        }
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return customLoadMoreView;
    }

    private boolean hasFooter() {
        return footerEnabled && customLoadMoreView != null;
    }

    public boolean isFooter(int position) {
        return hasFooter() && position == getAdapterItemCount();
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return getAdapterItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            if (customLoadMoreView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customLoadMoreView.getParent()).removeView(customLoadMoreView);
            }
            customLoadMoreView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return getViewHolder(customLoadMoreView);
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            return;
        }
        onBindViewHolder((VH) holder, position, true);
    }
}
