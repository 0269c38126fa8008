/*
 * A load-more RecyclerView adapter that lists transfer records, one row each with workflow id,
 * recipient and transfer time. It builds on BaseRecyclerLoadMoreAdapter, which supplies the data
 * list, the context and a footer. Its bind overloads take an isItem flag that this code doesn't
 * read. Row taps go through handleItemClick to the listener passed to the constructor.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.adapter.BaseRecyclerLoadMoreAdapter;
import com.baidu.bcpoem.basic.bean.TransferWorkflow;
import com.baidu.bcpoem.core.R;

import java.util.List;

public class TransferRecordAdapter extends BaseRecyclerLoadMoreAdapter<TransferWorkflow> {

    private OnItemClickListener mOnItemClickListener;

    private long mSystemTime;

    public TransferRecordAdapter(Context context, List<TransferWorkflow> data, TransferRecordAdapter.OnItemClickListener itemClickListener) {
        super(context, data);
        // Sets the footer's ready text before any data arrives, so the list shows the load-more
        // prompt from the start.
        getFooter().setLoadMoreReady("上拉获取更记录");
        setOnItemClickListener(itemClickListener);
    }

    /**
     * Both the row click lambda and the static bindItemClick end here. The view argument isn't
     * used, and only the bean reaches the listener.
     */
    private void handleItemClick(TransferWorkflow bean, View view) {
        mOnItemClickListener.onItemClick(bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new GrantViewHolder(LayoutInflater.from(context).inflate(R.layout.transaction_item_transfer_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        final GrantViewHolder viewHolder = (GrantViewHolder) holder;
        // The position indexes the base class's data list straight away. An index past its end
        // would throw before the null check.
        final TransferWorkflow bean = getData().get(position);
        // A null record returns before any text or click listener is set on the row.
        if (bean == null) {
            return;
        }
        viewHolder.tvWorkFlowId.setText(bean.getWorkflowId());
        viewHolder.tvRecordingClient.setText(bean.getRecipient());
        viewHolder.tvTransferTime.setText(bean.getTransferTime());
        // The lambda keeps this bean, so a tap reports the record that was bound, not a later
        // lookup by position.
        holder.itemView.setOnClickListener(view -> handleItemClick(bean, view));
    }

    public void setData(List<TransferWorkflow> data, long mSystemTime) {
        super.setData(data);
        this.mSystemTime = mSystemTime;
    }

    public void setOnItemClickListener(TransferRecordAdapter.OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public class GrantViewHolder extends RecyclerView.ViewHolder {


        /**
         * 转让单 ID
         */
        public TextView tvWorkFlowId;
        /**
         * 订单接收方
         */
        public TextView tvRecordingClient;

        /**
         * 转让时间
         */
        public TextView tvTransferTime;

        /**
         * Views are looked up by id here instead of by annotation binding. A missing id leaves the
         * field null.
         */
        public GrantViewHolder(View itemView) {
            super(itemView);
            tvWorkFlowId = (TextView) itemView.findViewById(R.id.tv_workflowId_value);
            tvRecordingClient = (TextView) itemView.findViewById(R.id.tv_recipient_value);
            tvTransferTime = (TextView) itemView.findViewById(R.id.tv_transferTime_value);
        }
    }

    public interface OnItemClickListener {
        /**
         * item点击
         *
         * @param bean 点击对象
         */
        void onItemClick(TransferWorkflow bean);

    }

    // Entry point for the shared click listener class.
    public static void bindItemClick(TransferRecordAdapter adapter, TransferWorkflow bean, View view) {
        // Lets code outside the class trigger the private click path with a chosen record.
        adapter.handleItemClick(bean, view);
    }
}
