/*
 * Drives an expandable list whose group headers are GroupBean entries and whose child rows are the
 * pads of each group, each with a check box. Group order comes from groupList, and each group's
 * pads are looked up by group id in padList, which callers fill through addPadsByGroup; a group
 * without an entry shows no children. Checking a row records the pad in selectPadList under its
 * group id, recounts the total, reports it through GroupManageAdapterCallback and redraws the
 * list. A non-zero total hides the per-group delete and change controls. getSelectedPads flattens
 * the selection and refresh empties everything.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GroupManageAdapter extends BaseExpandableListAdapter
{

    /**
     * Held by reference, so refresh clearing it also empties the list the caller passed in.
     */
    private List<GroupBean> groupList;

    private Context context;

    //所有分组下的pad
    private LongSparseArray<GroupPadDetailBean[]> padList;

    /**
     * Cap read by checkMaxSelected: a negative value means no cap, zero blocks every new check,
     * and a positive value blocks once that many pads are checked.
     */
    private int maxSelectNum = -1;

    private int selectedNum = 0;

    /**
     * Maps a group id to the pads checked in it. A group whose last pad is unchecked is stored as
     * null rather than as an empty list, so every reader skips null values.
     */
    private LongSparseArray<List<GroupPadDetailBean>> selectPadList = new LongSparseArray<>();

    public GroupManageAdapter(Context context, List<GroupBean> groupList)
    {
        this.context = context;
        this.groupList = groupList;
        this.padList = new LongSparseArray<>();
    }

    /**
     * True while at least one pad is checked; getGroupView hides the group controls then.
     */
    private boolean isSelectStatus = false;

    @Override
    public int getGroupCount()
    {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        GroupBean group = groupList.get(groupPosition);
        GroupPadDetailBean[] padArray = padList.get(group.getGroupId());
        // Zero when no pads were added for this group, so the list shows the group without
        // children and getChildView is not asked for rows of it.
        return padArray == null ? 0 : padArray.length;
    }

    private boolean checkMaxSelected()
    {

        // With a cap of 3, this returns false when 2 pads are checked, so a third check is
        // allowed. With 3 checked it returns true, and a fourth check is refused.
        if (maxSelectNum < 0)
        {
            return false;
        }

        if (maxSelectNum == 0)
        {
            return true;
        }

        return selectedNum >= maxSelectNum;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        final PadHolder holder;
        // Rows are recycled: a new row gets a PadHolder stored as its tag, and a reused row gets
        // its holder back from the tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.device_item_pad_select, parent, false);
            holder = new PadHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (PadHolder) convertView.getTag();
        }
        GroupBean group = groupList.get(groupPosition);
        final GroupPadDetailBean[] padArray = padList.get(group.getGroupId());
        final GroupPadDetailBean padBean = padArray[childPosition];
        holder.tvPadName.setText(padBean.getUserInstanceName());
        holder.tvTime.setText(String.format("剩余时间：%s", padBean.getLeftTime()));
        // Union type 1 uses a bundled icon chosen by grade name; any other type loads the icon
        // from a URI.
        if(padBean.getUnionType() == 1){
            holder.ivVip.setImageDrawable(context.getResources().getDrawable(PadLevelHelper.getPadSmallIcon(padBean.getGradeName())));
        }else {
            holder.ivVip.setImageURI(
                    PadLevelHelper.getPadSmallIconUri(padBean.getIcons()));
        }
        // A pad counts as checked when a selected pad of the same group has an equal instance
        // code, whether or not it is the same bean object.
        boolean isSelected = false;
        List<GroupPadDetailBean> selectedPads = selectPadList.get(group.getGroupId());
        if (selectedPads != null)
        {
            for (GroupPadDetailBean selectedPad : selectedPads)
            {
                if (TextUtils.equals(padBean.getInstanceCode(), selectedPad.getInstanceCode()))
                {
                    isSelected = true;
                    break;
                }
            }
        }
        // Detached first: otherwise setChecked on a recycled row would fire the listener left from
        // the pad the row showed before, and would add or remove that pad.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(isSelected);
        convertView.setOnClickListener(v ->
        {
            // An unchecked row is not checked once the cap is reached, but a checked row can
            // always be unchecked. Toggling the box then runs the listener below.
            if (!holder.cbSelect.isChecked() && checkMaxSelected())
            {
                return;
            }
            holder.cbSelect.setChecked(!holder.cbSelect.isChecked());
        });
        holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            List<GroupPadDetailBean> selectedPadList = selectPadList.get(group.getGroupId());
            if (selectedPadList == null)
            {
                selectedPadList = new ArrayList<>();
            }
            if (isChecked)
            {
                selectedPadList.add(padBean);
            }
            else
            {
                // List.remove matches the bean by its equals.
                selectedPadList.remove(padBean);
            }

            // An empty list is stored as null, so later counts and getSelectedPads skip the group.
            selectPadList.put(group.getGroupId(), selectedPadList.size() <= 0 ? null : selectedPadList);
            selectedPads();
            // Redraws every row, including the group headers, whose controls depend on the
            // isSelectStatus just recounted.
            notifyDataSetChanged();
        });

        holder.cbSelect.setVisibility(View.VISIBLE);
        // The divider shows only above the first pad of a group, and only the last pad gets the
        // rounded bottom background.
        holder.ivDivider.setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);
        if (childPosition == padArray.length - 1)
        {
            convertView.setBackground(context.getResources().getDrawable(R.drawable.basic_bg_fillet_white_7_bottom));
        }
        else
        {
            convertView.setBackgroundColor(Color.WHITE);
        }
        return convertView;
    }

    /**
     * Empties the groups, pads and selection in place, then redraws and reports a count of zero
     * through the callback.
     */
    public void refresh(){
        isSelectStatus = false;
        selectPadList.clear();
        padList.clear();
        groupList.clear();
        notifyDataSetChanged();
        selectedPads();
    }

    /**
     * Sums the sizes of the non-null lists into selectedNum, sets isSelectStatus from that sum and
     * passes it to the callback. With no callback set, nothing is updated, so the count and the
     * cap check keep their previous values.
     */
    private void selectedPads(){
        if (mGroupManageAdapterCallback != null){
            int groupSize = selectPadList.size();
            int selectedSize = 0;
            for(int groupIndex = 0; groupIndex < groupSize; ++groupIndex){
                List<GroupPadDetailBean> selectedPadList = selectPadList.valueAt(groupIndex);
                if (selectedPadList == null){
                    continue;
                }
                selectedSize += selectedPadList.size();
            }
            selectedNum = selectedSize;
            isSelectStatus = selectedNum != 0;
            mGroupManageAdapterCallback.setSelectedPadSize(selectedSize);
        }
    }

    /**
     * Replaces the group list without touching padList or the selection, which stay keyed by group
     * id.
     */
    public void setGroupList(List<GroupBean> groupList)
    {
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    /**
     * Stores the given pads as a new array, replacing any earlier pads of that group. It does not
     * redraw, so the list shows the change only after the next notify.
     */
    public void addPadsByGroup(List<GroupPadDetailBean> pads, long groupId){
        padList.put(groupId, pads.toArray(new GroupPadDetailBean[0]));
    }

    public GroupPadDetailBean[] getPadsByGroup(long groupId){
        return padList.get(groupId);
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        // An out-of-range position gives null instead of throwing; getChild has no such guard.
        if (groupPosition >= groupList.size())
        {
            return null;
        }
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return padList.get(groupList.get(groupPosition).getGroupId())[childPosition];
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // The list itself does not select children; a row click is handled by the listener set in
        // getChildView.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        GroupBeanHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.device_layout_pad_move_group, parent, false);
            holder = new GroupBeanHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
             holder = (GroupBeanHolder) convertView.getTag();
        }
        GroupBean group = groupList.get(groupPosition);
        holder.tvGroupName.setText(group.getGroupName());
        holder.tvCount.setText(String.format("共%s台", group.getPadCount()));
        holder.tvMoreGroup.setVisibility(View.GONE);
        // While pads are checked, the delete and change controls are hidden for every group.
        // Otherwise they show only for a group with a non-zero id that is not in the first
        // position.
        if (isSelectStatus)
        {
            holder.rlOptGroup.setVisibility(View.GONE);
        }
        else
        {
            if (group.getGroupId() != 0 && groupPosition != 0)
            {
                holder.ivDeleteGroup.setVisibility(View.VISIBLE);
                holder.rlOptGroup.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.rlOptGroup.setVisibility(View.GONE);
            }
        }

        // The listeners are set on every bind, so a recycled header acts on the group it now
        // shows.
        holder.ivDeleteGroup.setOnClickListener(o ->
        {
            if (mGroupManageAdapterCallback != null)
            {
                mGroupManageAdapterCallback.deleteGroup(group);
            }
        });

        holder.ivChangeGroup.setOnClickListener(o ->
        {
            if (mGroupManageAdapterCallback != null)
            {
                mGroupManageAdapterCallback.changeGroup(group);
            }
        });
        holder.mRlGroup.setSelected(isExpanded);
        Drawable drawable;
        if(isExpanded){
            drawable = context.getDrawable(R.drawable.basic_icon_top_arrow);
        }else{
            drawable = context.getDrawable(R.drawable.basic_icon_up_down);
        }
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are first set
        // to its natural size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvGroupName.setCompoundDrawables(null, null, drawable, null);
        return convertView;
    }

    /**
     * Collects the checked pads of every group into one new list. Each pad's group id is written
     * from its map key, which changes the same bean objects held in padList.
     */
    public ArrayList<GroupPadDetailBean> getSelectedPads(){
        ArrayList<GroupPadDetailBean> padList = new ArrayList<>();
        int groupSize = selectPadList.size();
        for (int groupIndex = 0; groupIndex < groupSize; ++groupIndex) {
            List<GroupPadDetailBean> selectedPads = selectPadList.valueAt(groupIndex);
            if (selectedPads != null){
                long groupId = selectPadList.keyAt(groupIndex);
                for(GroupPadDetailBean padDetailBean:selectedPads){
                    padDetailBean.setGroupId(groupId);
                }
                padList.addAll(selectedPads);
            }
        }

        return padList;
    }

    public static class PadHolder
    {

        @BindView(R.id.tv_pad_name)
        public TextView tvPadName;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.cb_select)
        public CheckBox cbSelect;

        @BindView(R.id.iv_vip)
        public SimpleDraweeView ivVip;

        @BindView(R.id.fl_select)
        public FrameLayout flSelect;

        @BindView(R.id.iv_divider)
        public ImageView ivDivider;

        public PadHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    public static class GroupBeanHolder
    {

        @BindView(R.id.rl_group)
        public RelativeLayout mRlGroup;
        @BindView(R.id.tv_group_name)
        public TextView tvGroupName;

        @BindView(R.id.tv_group_pad_num)
        public TextView tvCount;

        @BindView(R.id.tv_more_group)
        public TextView tvMoreGroup;

        @BindView(R.id.rl_opt_group)
        public RelativeLayout rlOptGroup;

        @BindView(R.id.iv_delete_group)
        public ImageView ivDeleteGroup;

        @BindView(R.id.iv_change_group)
        public ImageView ivChangeGroup;

        public GroupBeanHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    private GroupManageAdapterCallback mGroupManageAdapterCallback;

    public void setGroupManageAdapterCallback(GroupManageAdapterCallback groupManageAdapterCallback)
    {
        mGroupManageAdapterCallback = groupManageAdapterCallback;
    }

    /**
     * Receives the two group actions from the header buttons, and through setSelectedPadSize the
     * new total after each selection change or refresh.
     */
    public interface GroupManageAdapterCallback
    {
        void changeGroup(GroupBean groupBean);

        void deleteGroup(GroupBean groupBean);

        void setSelectedPadSize(int size);
    }

    // Entry points for the shared click listener classes.
    public static void handleDeleteGroupClick(GroupManageAdapter adapter, GroupBean group, View v) {
        // Same action as the delete button's own listener, and ignored when no callback is set.
        if (adapter.mGroupManageAdapterCallback != null) {
            adapter.mGroupManageAdapterCallback.deleteGroup(group);
        }
    }

    public static void handleChangeGroupClick(GroupManageAdapter adapter, GroupBean group, View v) {
        if (adapter.mGroupManageAdapterCallback != null) {
            adapter.mGroupManageAdapterCallback.changeGroup(group);
        }
    }

    /**
     * A click on a pad row toggles its check box, as the row's own click does; checking is
     * refused once the cap is reached.
     */
    public static void handlePadClick(GroupManageAdapter adapter, PadHolder holder, View v) {
        if (!holder.cbSelect.isChecked() && adapter.checkMaxSelected()) {
            return;
        }
        holder.cbSelect.setChecked(!holder.cbSelect.isChecked());
    }
}
