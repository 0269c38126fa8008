/*
 * Lists groups as rows labeled with name and device count, and marks the row whose group id equals
 * the id given at construction as selected, in the app color. Tapping a row hands that row's
 * GroupBean to the registered listener. The list and the selected id can be replaced, but rows
 * only change once the adapter is notified.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.List;

public class PlayerGroupListAdapter extends RecyclerView.Adapter<PlayerGroupListAdapter.ViewHolder> {
    private Context mContext;
    private List<GroupBean> groupBeanList;
    /**
     * Id of the current group. It is compared with each bean's group id to decide which row is
     * highlighted.
     */
    private long groupId;
    private GroupSelectListener mListener;

    public PlayerGroupListAdapter(Context context, List<GroupBean> bean, long id) {
        this.mContext = context;
        this.groupBeanList = bean;
        this.groupId = id;
    }

    @Override
    public PlayerGroupListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PlayerGroupListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.device_item_group_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PlayerGroupListAdapter.ViewHolder holder, int position) {
        if (null == groupBeanList || 0 == groupBeanList.size()) {
            return;
        }
        // The label is the name followed by the count in parentheses. For example, group "Office"
        // with a pad count of 3 shows "Office(3)".
        holder.tvGroupName.setText(groupBeanList.get(position).getGroupName() + "("+groupBeanList.get(position).getPadCount()+")");
        Rlog.d("PadListDialog","onBindViewHolder getGroupName:"+groupBeanList.get(position).getGroupName());
        // Resets the selected state first because holders are reused across positions.
        holder.tvGroupName.setSelected(false);
        // Selected state and text color change together, so a reused holder never keeps the look
        // of the row it showed before.
        if (groupId == groupBeanList.get(position).getGroupId()) {
            holder.tvGroupName.setSelected(true);
            holder.tvGroupName.setTextColor(mContext.getResources().getColor(R.color.base_app_common_color));
        } else {
            holder.tvGroupName.setSelected(false);
            holder.tvGroupName.setTextColor(mContext.getResources().getColor(R.color.device_menu_default_txt));
        }
        holder.tvGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // position is captured when the row is bound, and the listener gets the bean
                    // at that position.
                    mListener.onSelectPosition(groupBeanList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupBeanList.size();
    }

    /**
     * Replaces the list without notifying, so call notifyDataSetChanged afterwards to redraw.
     */
    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupSelectListener(GroupSelectListener listener) {
        this.mListener = listener;
    }

    public interface GroupSelectListener {
        void onSelectPosition(GroupBean bean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_group_name)
        public TextView tvGroupName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
