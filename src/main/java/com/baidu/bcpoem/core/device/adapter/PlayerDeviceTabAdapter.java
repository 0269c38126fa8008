/*
 * Shows a row of tab labels and tracks which one is selected. Tapping a tab stores its position,
 * rebinds every row so the highlight moves, and then reports the position to the registered
 * listener. Each bound row keeps its own position as a tag on its clickable container, and the
 * click handler reads that tag back. The selection can also be set from outside, but it only shows
 * on screen at the next rebind.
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

import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.core.R;

import java.util.List;

public class PlayerDeviceTabAdapter extends RecyclerView.Adapter<PlayerDeviceTabAdapter.DevTabViewHolder> {
    private Context mContext;
    private List<String> groupNumList;
    /**
     * -1 means no tab is highlighted until one is clicked or set. For example, clicking the third
     * tab makes this 2.
     */
    private int mSelectPosition = -1;
    private TabSelectListener mListener;

    public PlayerDeviceTabAdapter(Context context, List<String> groupNumList) {
        this.mContext = context;
        this.groupNumList = groupNumList;
    }

    @Override
    public PlayerDeviceTabAdapter.DevTabViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PlayerDeviceTabAdapter.DevTabViewHolder(LayoutInflater.from(mContext).inflate(R.layout.device_item_deivce_tab, viewGroup, false));
    }

    private void onTabClick(View view) {
        // The tag was set in onBindViewHolder to the row's position at bind time.
        mSelectPosition = (Integer) view.getTag();
        // Rebinds all rows so the old tab loses its highlight and the new one gets it.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onSelectPosition(mSelectPosition);
        }
    }

    @Override
    public void onBindViewHolder(PlayerDeviceTabAdapter.DevTabViewHolder holder, int position) {
        holder.tvDeviceTabName.setText(groupNumList.get(position));
        // The selected tab gets the themed stroke background and the emphasized text color. Other
        // tabs get the default color and no background, which also clears a highlight left on a
        // reused holder.
        if (mSelectPosition == position) {
            holder.tvDeviceTabName.setBackgroundResource(R.drawable.device_stroke_rect_theme);
            holder.tvDeviceTabName.setTextColor(mContext.getResources().getColor(R.color.base_text_common_obvious_color));
        } else {
            holder.tvDeviceTabName.setTextColor(mContext.getResources().getColor(R.color.device_menu_default_txt));
            holder.tvDeviceTabName.setBackground(null);
        }

        holder.llDeviceTabItem.setTag(position);
        holder.llDeviceTabItem.setOnClickListener(this::onTabClick);
    }

    @Override
    public int getItemCount() {
        return groupNumList.size();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Only stores the value and does not redraw rows, so the caller needs a notify call for the
     * change to show.
     */
    public void setSelectPosition(int selectPosition) {
        LogHelper.logPrefixed("deviceTabAdapter:", selectPosition, "PadListDialog");
        mSelectPosition = selectPosition;
    }

    public void setTabSelectListener(TabSelectListener listener) {
        this.mListener = listener;
    }

    public interface TabSelectListener {
        void onSelectPosition(int position);
    }

    public class DevTabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab_name)
        public TextView tvDeviceTabName;
        @BindView(R.id.ll_tab_item)
        public LinearLayout llDeviceTabItem;

        public DevTabViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Entry point for the shared listener classes.
    public static void onTabClick(PlayerDeviceTabAdapter playerDeviceTabAdapter, View view) {
        playerDeviceTabAdapter.onTabClick(view);
    }
}
