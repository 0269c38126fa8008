/*
 * Base for load-more lists from the andview refresh library. It keeps the row data, reports its
 * size as the item count, and installs a CustomFooter as the load-more view in its constructor.
 * getViewHolder wraps any view in a plain holder, and the data methods change the list without
 * notifying the adapter.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.widget.CustomFooter;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerLoadMoreAdapter<T> extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private List<T> dataList;
    public Context context;
    private CustomFooter footer;

    public BaseRecyclerLoadMoreAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
        // A null list becomes an empty one, so getData never returns null while only these methods
        // assign the field.
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        }
        // The footer is turned on before the custom view is installed.
        insideEnableFooter(true);
        footer = new CustomFooter(context);
        setCustomLoadMoreView(footer);
    }

    /**
     * list must not be null; the caller must notify the adapter to show the new rows.
     */
    public void addData(List<T> list) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(list);
    }

    @Override
    public int getAdapterItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<T> getData() {
        return dataList;
    }

    public CustomFooter getFooter() {
        return footer;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * null is swapped for an empty list; no notification is sent.
     */
    public void setData(List<T> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        dataList = data;
    }

    /**
     * Delegates to the footer, which must have been set in the constructor.
     */
    public void showLoadMoreFault() {
        footer.showLoadMoreFault();
    }
}
