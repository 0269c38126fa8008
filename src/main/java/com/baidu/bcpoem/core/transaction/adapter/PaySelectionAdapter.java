/*
 * Shows payment modes as rows in a RecyclerView, marks the one whose name equals the current
 * selection, and reports a tapped mode to registered listeners. onBindViewHolder fills each
 * PaySelectionViewHolder through bindHolder and installs a click handler that routes to
 * onPayModeClicked. That method updates the selection, notifies and then clears the listeners, and
 * redraws every row. Only the first accepted click takes effect, because it sets clickable to
 * false and nothing in the class sets it back.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class PaySelectionAdapter extends RecyclerView.Adapter<PaySelectionAdapter.PaySelectionViewHolder> {

    private Context context;
    private List<PayMode> payModeList;
    /**
     * onBindViewHolder calls equals on this value to compare names, so it must be non-null once
     * rows are bound; the constructor stores it as given.
     */
    private String selectedPayModeName;
    /**
     * Listeners are called in the order they were added. Null ones are never added, and the list
     * is emptied after the first dispatched click.
     */
    private List<OnItemClickListener> mOnItemClickListeners = new ArrayList<>(2);
    private boolean clickable = true;
    private boolean isBaiduOnly;

    public PaySelectionAdapter(Context context, String selectedName, List<PayMode> data, OnItemClickListener listener, boolean isBaiduOnly) {
        this.isBaiduOnly = isBaiduOnly;
        this.context = context;
        if (listener != null) {
            mOnItemClickListeners.add(listener);
        }
        this.selectedPayModeName = selectedName;
        this.payModeList = data;
    }

    public interface OnItemClickListener {
        void onItemClick(PayMode payMode);
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        if (listener != null) {
            mOnItemClickListeners.add(listener);
        }
    }

    public void removeListeners() {
        mOnItemClickListeners.clear();
    }

    @Override
    public PaySelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.transaction_item_pay_selection
                , parent, false);
        return new PaySelectionViewHolder(view, isBaiduOnly);
    }

    @Override
    public void onBindViewHolder(PaySelectionViewHolder holder, int position) {
        // A null list, a position past the end or a null entry leaves the recycled row as it was.
        if (payModeList == null || payModeList.size() <= position)
            return;
        PayMode payMode = payModeList.get(position);
        if (null == payMode)
            return;

        holder.bindHolder(payMode.getPayModePicture(), payMode.getPayModeName(),
                "",
                selectedPayModeName.equals(payMode.getPayModeName()) ?
                        R.drawable.transaction_icon_pay_selected : R.drawable.transaction_icon_pay_unselected);
        // The lambda captures the bound position, and onPayModeClicked looks that index up in
        // payModeList at the time of the click.
        holder.itemView.setOnClickListener((view) -> {
            onPayModeClicked(position, view);
        });
    }

    @Override
    public int getItemCount() {
        return payModeList == null ? 0 : payModeList.size();
    }

    public static class PaySelectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_pay_way)
        public SimpleDraweeView imageIcon;
        @BindView(R.id.tv_pay_way)
        public TextView tvPayWay;
        @BindView(R.id.icon_select_state)
        public ImageView imgSelection;
        @BindView(R.id.tv_pay_desc)
        public TextView tvPayDesc;
        private boolean isBaiduOnly;

        public PaySelectionViewHolder(View itemView, boolean isBaiduOnly) {
            super(itemView);
            this.isBaiduOnly = isBaiduOnly;
            ButterKnife.bind(this, itemView);
        }

        //TODO：适配isBaiduOnly对应的UI变更,代码放到此处
        public void bindHolder(String url, String payName,
                               String descValue, int selectState) {
            // With an empty or null url the icon set earlier is left in place.
            if (!TextUtils.isEmpty(url)) {
                imageIcon.setImageURI(Uri.parse(url));
            }
            tvPayWay.setText(payName);
            imgSelection.setImageResource(selectState);
            tvPayDesc.setText(descValue);
            tvPayWay.setTextColor(Color.parseColor(isBaiduOnly ? "" : ""));
            tvPayDesc.setTextColor(Color.parseColor(isBaiduOnly ? "" : ""));
        }
    }

    private void onPayModeClicked(int position, View view) {
        if (!clickable)
            return;
        if (payModeList == null || position >= payModeList.size())
            return;
        // The selection is stored before dispatching so the redraw at the end marks the clicked
        // row. clickable is cleared before listeners run, so a listener that calls handleItemClick
        // cannot trigger a second dispatch.
        selectedPayModeName = payModeList.get(position).getPayModeName();
        clickable = false;
        if (mOnItemClickListeners != null && mOnItemClickListeners.size() > 0) {
            for (OnItemClickListener listener : mOnItemClickListeners) {
                if (listener != null) {
                    listener.onItemClick(payModeList.get(position));
                }
            }
            mOnItemClickListeners.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Runs the same path as a row tap, including the one-click gate and the range check.
     */
    public static void handleItemClick(PaySelectionAdapter adapter, int position, View view) {
        adapter.onPayModeClicked(position, view);
    }
}
