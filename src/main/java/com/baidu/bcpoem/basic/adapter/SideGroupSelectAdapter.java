/*
 * Lists GroupBean groups by name and highlights the one whose id matches the listener's
 * getSelectedGroup. A tap on a name goes through AdapterClickRouter with kind 0 to
 * handleGroupClick. That call records the position, reports the group and position to the listener
 * and redraws all rows. The highlight follows the listener's selected group, not mSelectPosition,
 * so it moves only if the listener changes what getSelectedGroup returns.
 */
package com.baidu.bcpoem.basic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.bean.GroupBean;

import java.util.List;

import androidx.core.content.ContextCompat;

/*
 * 分组适配器
 */
public class SideGroupSelectAdapter extends RecyclerView.Adapter<SideGroupSelectAdapter.GroupSelectViewHolder> {
    private Context mContext;
    private List<GroupBean> mGroupBeans;
    private int mSelectPosition = 0; // 选中
    private int mSelectDrawable = -1; // 图标
    private int mSelectTextColorRedId = -1; // 文字颜色ID
    private boolean mIsNeedAll = false;

    private GroupSelectListener mListener;

    public SideGroupSelectAdapter(Context mContext, List<GroupBean> mGroupBeans) {
        this.mContext = mContext;
        this.mGroupBeans = mGroupBeans;
    }

    public void setSelectTextColor(int mSelectTextColorRedId) {
        this.mSelectTextColorRedId = mSelectTextColorRedId;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull GroupSelectViewHolder holder, int position) {
        GroupBean groupBean = mGroupBeans.get(position);
        holder.tvGroupName.setText(groupBean.getGroupName());

        // A new router is made on each bind so it carries this row's current position and bean.
        // Only the name text is clickable, not the whole row.
        holder.tvGroupName.setOnClickListener(new AdapterClickRouter(this,position,groupBean,0));

        //初始化选中状态控制
        if (mListener != null && mListener.getSelectedGroup() != null &&
                groupBean.getGroupId() == mListener.getSelectedGroup().getGroupId()) {
            // If there is no listener or no selected group, every row is drawn unselected.
            holder.setItemSelect(mContext);
        } else {
            holder.setItemUnSelect(mContext);
        }

    }

    public class GroupSelectViewHolder extends RecyclerView.ViewHolder {
        public TextView tvGroupName;

        public GroupSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
        }

        /**
         * Both styles set text color and background, so a recycled row never keeps the other
         * state's look.
         */
        public void setItemSelect(Context context) {
            tvGroupName.setTextColor(ContextCompat.getColor(context
                    , R.color.base_text_common_obvious_color));
            tvGroupName.setBackgroundResource(R.drawable.basic_bg_square_pink_side_red);
        }

        public void setItemUnSelect(Context context) {
            tvGroupName.setTextColor(ContextCompat.getColor(context
                    , R.color.basic_text_common_black_color));
            tvGroupName.setBackgroundResource(R.drawable.base_bg_fillet_white);
        }
    }

    @NonNull
    @Override
    public GroupSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupSelectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.basic_item_side_group_select,
                parent, false));
    }

    @Override
    public int getItemCount() {
        // Unlike the device select adapter, this count adds no extra row for mIsNeedAll.
        return mGroupBeans.size();
    }

    /**
     * The listener is told before the redraw. A listener that updates its selected group in
     * onSelectGroup sees the highlight move in that same redraw.
     */
    private void selectGroup(final int position, final GroupBean bean, final View root) {
        mSelectPosition = position;
        if (mListener != null) {
            mListener.onSelectGroup(bean, position);
        }
        notifyDataSetChanged();
    }

    /**
     * Static entry point used by AdapterClickRouter; it forwards to the private selectGroup of the
     * given adapter.
     */
    public static void handleGroupClick(SideGroupSelectAdapter adapter, int position, GroupBean bean, View view) {
        adapter.selectGroup(position, bean, view);
    }


    /**
     * Returns the last tapped position, which can differ from the highlighted row if the
     * listener's selected group did not change.
     */
    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * 设置点击监听
     *
     * @param mListener
     */
    public void setGroupSelectListener(GroupSelectListener mListener) {
        this.mListener = mListener;
    }

    public void setIsNeedAll(boolean mIsNeedAll) {
        this.mIsNeedAll = mIsNeedAll;
    }

    public void setSelectDrawable(int mSelectDrawable) {
        this.mSelectDrawable = mSelectDrawable;
    }

    public interface GroupSelectListener {
        /**
         * 分组被选中
         *
         * @param position
         */
        void onSelectGroup(GroupBean groupBean, int position);
        //获取当前选中的分组
        GroupBean getSelectedGroup();
    }

}
