/*
 * RecyclerView adapter that delegates each row to an AdapterItem, which a subclass creates per
 * view type through onCreateItem. It holds the data list, one row click listener and child-view
 * click listeners keyed by view id. A RcvAdapterItemViewHolder inflates the item's layout, binds
 * it with ButterKnife, and runs initItemViews then onSetViews once. onBindViewHolder then passes
 * each position's model to onUpdateViews. Click handlers are attached when holders are created and
 * look up the position at click time. The edit methods change mData and send the matching
 * fine-grained notifications.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter implements IAdapter<T> {

    //************************************************************************************************//
    //** fields                                                                                      **//
    //************************************************************************************************//
    private List<T> mData;
    /**
     * Read at click time, so replacing it affects holders that are already wired.
     */
    private OnItemClickListener<T> mOnItemClickListener;
    /**
     * Maps a child view id to its listener; created lazily by addOnItemChildClickListener.
     */
    private SparseArray<OnItemChildClickListener<T>> mOnItemChildClickArray;

    //************************************************************************************************//
    //** constructors                                                                                **//
    //************************************************************************************************//
    /**
     * 构造函数
     *
     * @param data list data
     */
    public BaseRvAdapter(List<T> data) {
        // A null list becomes an empty one; any other list is used directly, so the caller and the
        // adapter share it.
        mData = data == null ? new ArrayList<T>() : data;
    }

    //************************************************************************************************//
    //** invoked methods                                                                             **//
    //************************************************************************************************//
    @Override
    public int getItemCount() {
        // mData can be null after setData(null), and then the count is 0.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItem<T> item = onCreateItem(viewType);
        RcvAdapterItemViewHolder itemViewHolder;
        itemViewHolder = new RcvAdapterItemViewHolder(parent.getContext(), parent, item);
        // Listeners are wired only here, so setting the row listener when none existed earlier
        // leaves already-created holders not clickable.
        bindViewClickListener(itemViewHolder, viewType);
        return itemViewHolder;
    }

    //************************************************************************************************//
    //** helping methods                                                                            **//
    //************************************************************************************************//
    /**
     * 绑定item及其内部child的点击事件
     *
     * @param viewHolder viewHolder
     * @param position   创建item时的viewType
     */
    private void bindViewClickListener(final RecyclerView.ViewHolder viewHolder, int position) {
        // 绑定item的点击事件
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(view -> handleItemClick(viewHolder, view));
        }
        // 绑定item内部child的点击事件
        if (mOnItemChildClickArray != null) {
            for (int i = 0; i < mOnItemChildClickArray.size(); i++) {
                int key = mOnItemChildClickArray.keyAt(i);
                // Ids missing from this layout are skipped, so one listener set can serve several
                // view types.
                View childView = viewHolder.itemView.findViewById(key);
                if (childView != null) {
                    childView.setOnClickListener(view -> handleItemChildClick(viewHolder, view));
                }
            }
        }
    }

    /**
     * 真正的处理item的点击
     */
    private void handleItemClick(RecyclerView.ViewHolder viewHolder, View view) {
        // The position is read at click time, so it reflects inserts and moves since the bind;
        // NO_POSITION, e.g. for a row being removed, drops the click.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        onItemClick(view, position);
    }

    /**
     * 真正的处理item的child的点击
     */
    private void handleItemChildClick(RecyclerView.ViewHolder viewHolder, View childView) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        onItemChildClick(childView, position);
    }

    /**
     * Item click handed on by AdapterClickListener.
     */
    public static void dispatchItemClick(BaseRvAdapter adapter, RecyclerView.ViewHolder viewHolder, View view) {
        // Static entry that lets other classes send clicks through the private handler with the
        // same position check.
        adapter.handleItemClick(viewHolder, view);
    }

    /**
     * Item child click handed on by PadBannerClickListener.
     */
    public static void dispatchItemChildClick(BaseRvAdapter adapter, RecyclerView.ViewHolder viewHolder, View view) {
        adapter.handleItemChildClick(viewHolder, view);
    }

    private void onItemClick(View view, int position) {
        mOnItemClickListener.onClick(BaseRvAdapter.this, view, position);
    }

    private void onItemChildClick(View view, int position) {
        // Looked up by the clicked view's id, so an id removed after wiring makes the click a
        // no-op.
        OnItemChildClickListener<T> listener = mOnItemChildClickArray.get(view.getId());
        if (listener != null) {
            listener.onItemClick(BaseRvAdapter.this, view, position);
        }
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    //************************************************************************************************//
    //** overrided methods                                                                           **//
    //************************************************************************************************//

    /**
     * 绑定特定位置的数据
     *
     * @param holder   RcvAdapterItemViewHolder
     * @param position 绑定的位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions at or past mData.size() pass a null model, so onUpdateViews must accept null.
        if (position < mData.size()) {
            ((RcvAdapterItemViewHolder) holder).getItem().onUpdateViews(mData.get(position), position);
        } else {
            ((RcvAdapterItemViewHolder) holder).getItem().onUpdateViews(null, position);
        }
    }

    /**
     * 列表全量数据替换
     *
     * @param datas 需要换入的列表全量数据
     */
    @Override
    public void setData(List<T> datas) {
        // Stored as given, unlike in the constructor, so null is kept.
        this.mData = datas;
        notifyDataSetChanged();
    }

    /**
     * 获取完整集合数据
     *
     * @return 完整数据集合
     */
    @Override
    public List<T> getData() {
        return mData;
    }

    /**
     * 列表添加数据
     *
     * @param items 需要添加到列表的数据
     */
    @Override
    public void addAll(List<T> items) {
        // Start is the old size: with 4 items, adding 3 reports an insert at 4 with count 3.
        int positionStart = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    /**
     * 列表随机位置添加数据
     *
     * @param positionStart 添加数据起始位置
     * @param items         需要添加到列表的数据
     */
    @Override
    public void addAll(int positionStart, List<T> items) {
        mData.addAll(positionStart, items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    /**
     * 列表尾添加一条数据
     *
     * @param data 需添加的一条数据
     */
    @Override
    public void addItem(T data) {
        int size = mData.size();
        mData.add(data);
        notifyItemInserted(size);
    }

    /**
     * 随机位置添加一条数据
     *
     * @param position 添加一条数据的位置
     * @param data     需添加的一条数据
     */
    @Override
    public void addItem(int position, T data) {
        // Only indexes inside the list are accepted: with size 3, position 3 is ignored, and
        // addItem(T) appends instead.
        if (position < mData.size()) {
            mData.add(position, data);
            notifyItemInserted(position);
            // Rebinds from the insert point on, so the later rows get their shifted positions in
            // onUpdateViews.
            notifyItemRangeChanged(position, mData.size());
        }
    }

    /**
     * 在位置p1 和p2 的数据交换位置
     *
     * @param p1 交换位置1
     * @param p2 交换位置2
     */
    @Override
    public void swap(int p1, int p2) {
        // Swaps just the two entries, then reports a move and rebinds the range from the smaller
        // index to the end: p1=2, p2=5, size 8 rebinds (2, 6).
        Collections.swap(mData, p1, p2);
        notifyItemMoved(p1, p2);
        if (p1 < p2) {
            notifyItemRangeChanged(p1, getItemCount() - p1);
        } else {
            notifyItemRangeChanged(p2, getItemCount() - p2);
        }
    }

    /**
     * 列表随机位置移除一条数据
     *
     * @param position 移除一条数据的位置
     * @return 被移除的数据
     */
    @Override
    public T removeItem(int position) {
        // An index at or past the size returns null and changes nothing.
        if (position < mData.size()) {
            T item = mData.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mData.size());
            return item;
        }
        return null;
    }

    /**
     * 列表移除一条数据
     *
     * @param data 需要移除的相同数据
     * @return 是否移除成功
     */
    @Override
    public boolean removeItem(T data) {
        // The index is taken before removal, so notifyItemRemoved gets the old slot of the first
        // equal element; the notify only runs if remove finds the element.
        int position = mData.indexOf(data);
        boolean removed = true;
        if (removed = mData.remove(data)) {
            notifyItemRemoved(position);
        }
        return removed;
    }

    /**
     * 移除子列表数据
     *
     * @param positionStart 移除的开始位置
     * @param itemCount     需要移除的个数
     */
    @Override
    public void removeSubList(int positionStart, int itemCount) {
        // A range may reach exactly the end; e.g. size 5, start 3, count 2 removes the last two.
        if (positionStart + itemCount <= mData.size()) {
            // Clearing the subList removes the range from mData itself.
            mData.subList(positionStart, positionStart + itemCount).clear();
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * 列表清空所有数据
     */
    @Override
    public void itemsClear() {
        // Empties the list object mData refers to, which may be the caller's list.
        mData.clear();
        notifyDataSetChanged();
    }

    public void addOnItemChildClickListener(View clickView, OnItemChildClickListener<T> itemChildClickListener) {
        // Only the view's id is kept, so the view needs an id that also appears in the row
        // layouts.
        addOnItemChildClickListener(clickView.getId(), itemChildClickListener);
    }

    public void addOnItemChildClickListener(int resId, OnItemChildClickListener<T> itemChildClickListener) {
        if (mOnItemChildClickArray == null) {
            // put replaces any listener already registered for the same id.
            mOnItemChildClickArray = new SparseArray<>(2);
        }
        mOnItemChildClickArray.put(resId, itemChildClickListener);
    }

    public void removeOnItemChildClickListener(int resId) {
        if (mOnItemChildClickArray == null) {
            return;
        }
        // Holders already wired keep their OnClickListener, but onItemChildClick then finds no
        // listener and does nothing.
        mOnItemChildClickArray.remove(resId);
    }

    public interface OnItemClickListener<T> {
        void onClick(BaseRvAdapter<T> adapter, View view, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemClick(BaseRvAdapter<T> adapter, View view, int position);
    }

    public class RcvAdapterItemViewHolder extends RecyclerView.ViewHolder {
        private AdapterItem<T> mItem;

        /**
         * Inflates the item's layout, then ButterKnife binds the item's annotated fields to views
         * in itemView, so they are set before initItemViews and onSetViews run. Each holder keeps
         * its own AdapterItem for its whole life.
         */
        private RcvAdapterItemViewHolder(Context context, ViewGroup parent, AdapterItem<T> item) {
            super(LayoutInflater.from(context).inflate(item.getLayoutResId(), parent, false));
            mItem = item;
            ButterKnife.bind(mItem, itemView);
            mItem.initItemViews(itemView);
            mItem.onSetViews();
        }

        public AdapterItem<T> getItem() {
            return mItem;
        }
    }

}
