/*
 * Footer item for a list that shows one of three load states as text and can be hidden. Each state
 * method updates the stored status and text and sets the label if views exist. onUpdateViews
 * reapplies visibility and text on every bind, so changes made before the view is bound still
 * show.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.base.R;

public class LoadMoreItem implements AdapterItem {

    public static final int LOAD_NOTHING = -1;
    public static final int LOAD_READY = 0;
    public static final int LOADING = 1;

    private TextView tvLoadMore;
    private String loadText = "上拉加载更多";
    private boolean shown = true;
    /**
     * Starts ready, matching the initial text.
     */
    private int status = LOAD_READY;
    private View itemView;

    @Override
    public int getLayoutResId() {
        return R.layout.base_item_load_more;
    }

    @Override
    public void initItemViews(final View itemView) {
        this.itemView = itemView;
        tvLoadMore = itemView.findViewById(R.id.tv_load_more);
    }

    @Override
    public void onSetViews() {

    }

    public void loading() {
        status = LOADING;
        loadText = "加载中...";
        setLoadText();
    }

    public void loadReady() {
        status = LOAD_READY;
        loadText = "上拉加载更多";
        setLoadText();

    }

    public void loadNothing() {
        status = LOAD_NOTHING;
        loadText = "已滑到底部~";
        setLoadText();
    }

    private void setLoadText() {
        // The label is null until initItemViews runs, so state changes made before binding only
        // update the fields.
        if (tvLoadMore != null)
            tvLoadMore.setText(loadText);
    }

    @Override
    public void onUpdateViews(Object model, int position) {
        // Needs initItemViews to have set itemView first.
        itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        setLoadText();
    }

    public int getLoadStatus() {
        return status;
    }

    public boolean isShown() {
        return shown;
    }

    public void hideLoadMore() {
        shown = false;
        if (itemView != null) {
            itemView.setVisibility(View.GONE);
        }
    }

    public void showLoadMore() {
        shown = true;
        if (itemView != null) {
            itemView.setVisibility(View.VISIBLE);
        }
    }

}
