/*
 * Shows a scrolling list of activation records, one row per ActiveLogBean, on a base adapter that
 * also manages a load-more footer. The constructor sets the footer's ready text.
 * onCreateViewHolder inflates a row whose holder binds four TextViews through ButterKnife, and
 * onBindViewHolder fills them from the bean at the given position. The isItem flag passed by the
 * base class is not read in either callback.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.base.uibase.adapter.BaseRecyclerLoadMoreAdapter;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.bean.ActiveLogBean;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;

import java.util.List;

/**
 * description: 激活记录列表适配器
 */
public class ActiveListAdapter extends BaseRecyclerLoadMoreAdapter<ActiveLogBean> {

    public ActiveListAdapter(Context context,
                             List<ActiveLogBean> data) {
        super(context, data);
        // Prompt the footer shows while more records can be pulled in; it is set once, at
        // construction.
        getFooter().setLoadMoreReady("上拉获取更多激活记录");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType,
                                                      boolean isItem) {
        // The row is inflated against parent with attachToRoot false, so its layout params come
        // from the parent while RecyclerView adds the view itself.
        return new ActiveViewHolder(LayoutInflater.from(context).inflate(R.layout.transaction_item_active_log_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        if (null == holder || ! (holder instanceof ActiveViewHolder)) {
            return;
        }
        ActiveViewHolder holder1 = (ActiveViewHolder) holder;
        final List<ActiveLogBean> data = getData();
        // A null list, or a position at or past the end (for example index 5 in a list of size 5),
        // leaves the row untouched instead of throwing.
        if (data == null || data.size() <= position) {
            return;
        }
        ActiveLogBean itemData = data.get(position);
        if (null == holder || null == itemData) {
            return;
        }
        holder1.tvOrderName.setText(itemData.getInstanceCode());
        // The activation time goes through Long.valueOf and is then formatted as a date-time
        // string by TimeUtil.longToDateTime.
        holder1.tvActiveTime.setText(TimeUtil.longToDateTime(Long.valueOf(itemData.getActivateTime())));
        holder1.tvActiveType.setText(itemData.getActivationTypeName());
        holder1.tvActiveCode.setText(itemData.getSmartCode());
    }

    public static class ActiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_active_time)
        public TextView tvActiveTime;

        @BindView(R.id.tv_active_type)
        public TextView tvActiveType;

        @BindView(R.id.tv_order_name)
        public TextView tvOrderName;

        @BindView(R.id.tv_active_code)
        public TextView tvActiveCode;

        public ActiveViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the four @BindView fields from view, and they must be set
            // before onBindViewHolder writes to them.
            ButterKnife.bind(this, view);
        }
    }
}
