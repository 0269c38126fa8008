// Stand-in for the XRefreshView library's load-more adapter
// (com.andview.refreshview.recyclerview.BaseRecyclerAdapter), which no registry serves.
// Written from its callers: a RecyclerView adapter whose items come from getAdapterItemCount()
// and the three-argument create/bind methods, with an optional header view as its first row and a
// load-more footer view as its last row.
package com.andview.refreshview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import refresh.callback.FooterCallback;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = -1001;
    private static final int TYPE_HEADER = -1002;

    private View customHeaderView;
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

    /**
     * Shows headerView as the first row; item positions handed to the three-argument bind method
     * stay counted within the items. On a grid the header and footer rows span the whole width.
     */
    public void setHeaderView(View headerView, RecyclerView recyclerView) {
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        headerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customHeaderView = headerView;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeader(position) || isFooter(position) ? grid.getSpanCount() : 1;
                }
            });
        }
        notifyDataSetChanged();
    }

    public View getCustomHeaderView() {
        return customHeaderView;
    }

    private int getStart() {
        return customHeaderView != null ? 1 : 0;
    }

    public boolean isHeader(int position) {
        return customHeaderView != null && position == 0;
    }

    public View getCustomLoadMoreView() {
        return customLoadMoreView;
    }

    private boolean hasFooter() {
        return footerEnabled && customLoadMoreView != null;
    }

    public boolean isFooter(int position) {
        return hasFooter() && position == getAdapterItemCount() + getStart();
    }

    @Override
    public int getItemCount() {
        return getStart() + getAdapterItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return getAdapterItemViewType(position - getStart());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return getViewHolder(customHeaderView);
        }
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
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        onBindViewHolder((VH) holder, position - getStart(), true);
    }
}
