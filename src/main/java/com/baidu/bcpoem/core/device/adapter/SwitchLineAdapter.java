/*
 * A RecyclerView adapter that shows a list of lines, each as a row with coloured info text and a
 * check icon. The caller picks the checked row with setSelection. Row taps go to a registered
 * listener with the row index and its bean. Rows are bound with the ButterKnife @BindView fields
 * of the inner holder.
 */
package com.baidu.bcpoem.core.device.adapter;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.bean.SwitchLineBean;

import java.util.List;

/**
 * description: 线路切换的Adapter
 */
public class SwitchLineAdapter extends RecyclerView.Adapter {

    private final Context                   mContext;
    private final List<SwitchLineBean>      lists;
    private       SwitchLineAdapter.OnItemClickListener onItemClickListener;
    /**
     * Index of the row that shows the chosen icon. The start value -1 matches no row, so every row
     * starts unchecked until setSelection is called.
     */
    private                                 int lastPosition = -1;

    public SwitchLineAdapter(Context mContext, List<SwitchLineBean> list) {
        this.mContext = mContext;
        this.lists = list;
    }

    @Override
    public int getItemCount() {
        // Logs the count each time RecyclerView asks, which can happen many times per layout pass.
        Rlog.d("switchLine", new StringBuilder("对话框显示的线路数：").append(lists.size()).toString());
        return lists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they follow position rather than the bean.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SwitchLineAdapter.SwitchLineViewHolder(LayoutInflater.from(mContext).inflate(R.layout.device_item_switch_line, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Rows with a null list, an out-of-range position or a null bean are left as they are. No
        // text, icon or click listener is set on them.
        if (lists != null && position < lists.size() && lists.get(position) != null) {
            SwitchLineAdapter.SwitchLineViewHolder viewHolder = (SwitchLineAdapter.SwitchLineViewHolder) holder;
            viewHolder.lineInfo.setText(lists.get(position).getLineInfo());
            // The text colour comes from the bean's time in three bands. A time of 60 or less uses
            // the first colour, 61 to 130 the second, and anything above the third. For example,
            // 100 falls into the middle band.
            if (lists.get(position).getTime() <= 60) {
                viewHolder.lineInfo.setTextColor(mContext.getResources().getColor(R.color.basic_color_02aa95));
            } else if (lists.get(position).getTime() <= 130) {
                viewHolder.lineInfo.setTextColor(mContext.getResources().getColor(R.color.basic_color_ffb300));
            } else {
                viewHolder.lineInfo.setTextColor(mContext.getResources().getColor(R.color.base_app_common_color));
            }
            // Only the row whose position equals lastPosition gets the chosen icon. All other rows
            // are reset to the unchosen icon, because recycled holders keep their old image.
            if (lastPosition == position) {
                viewHolder.check.setImageResource(R.drawable.basic_icon_choose);
            } else {
                viewHolder.check.setImageResource(R.drawable.basic_icon_un_choose);
            }
            // The listener keeps the position from this bind. A tap uses that index even if the
            // list changes later without a rebind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the size again at tap time, so a list that has shrunk since binding
                    // doesn't cause an index error. A missing listener simply ignores taps.
                    if (onItemClickListener != null && position < lists.size()) {
                        onItemClickListener.onItemClick(position, lists.get(position));
                    }
                }
            });
        }
    }


    public void setOnItemClickListener(SwitchLineAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class SwitchLineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        public ImageView check;
        @BindView(R.id.tv_line_info)
        public TextView  lineInfo;

        public SwitchLineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        /**
         * 线路视图点击
         *
         * @param position 点击位置
         * @param bean     点击的线路
         */
        void onItemClick(int position, SwitchLineBean bean);
    }

    /**
     * Only stores the index. The check icons change only when the rows are bound again, so the
     * caller must refresh the adapter to show the new choice.
     */
    public void setSelection(int position) {
        lastPosition = position;
    }
}
