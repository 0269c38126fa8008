/*
 * Shows group tab labels and highlights the tab at the selected position, starting with the first.
 * A tap stores the tapped position from the row's tag and rebinds all rows to move the highlight.
 * It then passes the position captured at bind time to the listener. setSelectPosition only stores
 * a new value, which shows after the next rebind.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.core.R;

import java.util.List;

public class PlayerGroupTabAdapter extends RecyclerView.Adapter<PlayerGroupTabAdapter.ViewHolder> {
    private Context mContext;
    private List<String> groupNumList;
    /**
     * Starts at 0, so the first tab is highlighted before any click.
     */
    private int mSelectPosition = 0;
    private TabSelectListener mListener;

    public PlayerGroupTabAdapter(Context context, List<String> groupNumList) {
        this.mContext = context;
        this.groupNumList = groupNumList;
    }

    @Override
    public PlayerGroupTabAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PlayerGroupTabAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.device_item_group_tab, viewGroup, false));
    }

    /**
     * id and the tag both hold the row's bind-time position, so the stored selection and the
     * reported value match. For example, tapping the second tab stores 1 and reports 1.
     */
    private void onTabClick(View view, int id) {
        mSelectPosition = (Integer) view.getTag();
        // Rebinding every row is what clears the previous tab's highlight.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onSelectPosition(id);
        }
    }

    @Override
    public void onBindViewHolder(PlayerGroupTabAdapter.ViewHolder holder, int position) {
        holder.tvGroupTabName.setText(groupNumList.get(position));
        // Rows that are not selected drop the background too, since a reused holder may still show
        // the stroke from an earlier selection.
        if (mSelectPosition == position) {
            holder.tvGroupTabName.setBackgroundResource(R.drawable.device_stroke_rect_theme);
            holder.tvGroupTabName.setTextColor(mContext.getResources().getColor(R.color.base_text_common_obvious_color));
        } else {
            holder.tvGroupTabName.setTextColor(mContext.getResources().getColor(R.color.device_menu_default_txt));
            holder.tvGroupTabName.setBackground(null);
        }

        holder.llGroupTabItem.setTag(position);
        holder.llGroupTabItem.setOnClickListener(view -> onTabClick(view, position));
    }

    @Override
    public int getItemCount() {
        return groupNumList.size();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }

    public void setTabSelectListener(TabSelectListener listener) {
        this.mListener = listener;
    }

    public interface TabSelectListener {
        void onSelectPosition(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab_name)
        public TextView tvGroupTabName;
        @BindView(R.id.ll_tab_item)
        public LinearLayout llGroupTabItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Entry point for the shared listener classes.
    public static void onTabClick(PlayerGroupTabAdapter playerGroupTabAdapter, int id, View view) {
        // This entry point takes id before view, the reverse of the private handler's order.
        playerGroupTabAdapter.onTabClick(view, id);
    }
}
