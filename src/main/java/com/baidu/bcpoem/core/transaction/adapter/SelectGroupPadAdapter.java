/*
 * Drives a two-level expandable list of groups and their cloud phones (pads), where both group
 * rows and pad rows carry checkboxes for multi-selection. Pads are loaded per group on demand:
 * group checks made before a group's pads exist are parked in needCheckGroups, the host is asked
 * through getPadListByGroup, and after it stores them with addPadsByGroup it calls needCheckList
 * to apply the parked checks. The selection lives in selectPadList keyed by group id, and each
 * editing path ends with notifyDataSetChanged plus countSelectedPads, which recomputes selectedNum
 * and reports it to the callback. Four include flags decide which pads are eligible, and
 * maxSelectNum caps the total. Clicks reach the private handlers through static helpers; the
 * handlers toggle a checkbox whose change listener then edits selectPadList.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.activity.GroupPadCheckListener;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分组选择云手机适配器
 */
public class SelectGroupPadAdapter extends BaseExpandableListAdapter  implements BaseOuterHandler.IMsgCallback {

    /**
     *  延时刷新列表以恢复勾选状态的消息标识
     */
    private static final int MSG_REFRESH_ABNORMAL_TIMING = 10001;

    /**
     * Used to inflate both row layouts and to load drawables for pad icons and backgrounds.
     */
    private Context context;
    /**
     * The constructor turns a null list into an empty one so getGroupCount can start at zero.
     */
    private List<GroupBean> groupList;
    /**
     * Cached total of selected pads across all groups; countSelectedPads only refreshes it when a
     * callback is set, and checkMaxSelected and the cap arithmetic read this cached value.
     */
    private int selectedNum = 0;
    private String functionName;
    /**
     * Host hooks: load a group's pads, receive the running selected count, and show the fault and
     * over-limit toasts.
     */
    public interface SelectPadAdapterCallback {
        void getPadListByGroup(GroupBean groupBean);
        void setSelectedPadSize(int size);
        void showSelectFaultToast();
        void showOverMaxSelectToast();
    }
    /**
     * May be null; every use is guarded, and while it is null selectedNum stays at its last value.
     */
    private SelectPadAdapterCallback selectPadAdapterCallback;
    /**
     * These four flags all start false, so by default a pad that fails any one of the status,
     * mount, fake or grant checks cannot be selected.
     */
    private boolean includeAbnormal;
    private boolean includeMountFault;
    private boolean includePadGrant;
    private boolean includeFake;

    /**
     * Posts the delayed MSG_REFRESH_ABNORMAL_TIMING refresh that handleMessage turns into a
     * redraw.
     */
    private BaseOuterHandler<SelectGroupPadAdapter> mHandler;

    /**
     * Group id to "true" or "false": the check state requested for a group whose pads were not
     * loaded yet; an entry is set to null once needCheckList has applied it.
     */
    private LongSparseArray<String> needCheckGroups;
    /**
     * Negative means no limit, zero means nothing may be selected, positive is the total cap
     * across all groups.
     */
    private int maxSelectNum = -1;
    /**
     * Group id to that group's loaded pads; a missing key means the group has not been loaded,
     * which is different from an empty array.
     */
    private LongSparseArray<GroupPadDetailBean[]> padList;
    /**
     * Group id to the pads chosen in that group; the child checkbox listener removes a key rather
     * than keeping an empty list.
     */
    private LongSparseArray<List<GroupPadDetailBean>> selectPadList =new LongSparseArray<>();

    public SelectGroupPadAdapter(Context context, List<GroupBean> groupList) {
        needCheckGroups = new LongSparseArray<>();
        mHandler = new BaseOuterHandler<>(this);
        this.context = context;
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        this.groupList = groupList;
        padList = new LongSparseArray<>();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    /**
     * Only called for loaded groups, because getChildrenCount reports zero children while padList
     * has no entry for the group.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        GroupBean child = groupList.get(groupPosition);
        return padList.get(child.getGroupId())[childPosition];
    }

    /**
     * Packs the group and child positions into one id with getCombinedChildId.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition, childPosition);
    }

    /**
     * Child rows are not selectable by the list itself; selection goes through the row click
     * listener and checkbox set in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Stays zero until addPadsByGroup stores this group's pads, so an unloaded group expands
     * empty.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        GroupBean groupBean = groupList.get(groupPosition);
        GroupPadDetailBean[] pads = padList.get(groupBean.getGroupId());
        if (pads == null) {
            return 0;
        }
        return pads.length;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PadHolder holder;
        GroupBean groupBean;
        GroupPadDetailBean[] pads;
        GroupPadDetailBean padBean;

        // Recycled rows carry their PadHolder in the view tag, so views are looked up only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.transaction_item_pad_select, parent, false);
            holder = new PadHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PadHolder) convertView.getTag();
        }
        groupBean = groupList.get(groupPosition);
         pads = padList.get(groupBean.getGroupId());
         padBean = pads[childPosition];
        holder.tvPadName.setText(padBean.getPadName());
        // Pads with unionType 1 get a local drawable chosen by grade name; any other pad loads its
        // icon from a URI built from getIcons.
        if (padBean.getUnionType() == 1) {
            holder.ivVip.setImageDrawable(context.getResources().getDrawable(PadLevelHelper.getPadSmallIcon(padBean.getGradeName())));
        } else {
            holder.ivVip.setImageURI(PadLevelHelper.getPadSmallIconUri(padBean.getIcons()));
        }
        holder.tvTime.setText(String.format("剩余时间：%s",padBean.getLeftTime()));
        // Checked state is found by matching instanceCode against the group's selected list, not
        // by object identity, so an equal code in a reloaded bean still shows as checked.
        boolean checked = false;
        List<GroupPadDetailBean> list = selectPadList.get(groupBean.getGroupId());
        if (list != null) {
            for (GroupPadDetailBean padDetailBean : list) {
                if (TextUtils.equals(padBean.getInstanceCode(), padDetailBean.getInstanceCode())) {
                    checked = true;
                    break;
                }
            }
        }

        // The listener is detached before setChecked so that restoring state on a recycled row
        // does not fire the listener left from the row it showed before and edit the wrong
        // selection.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(checked);
        // When abnormal pads are not allowed, an abnormal pad is drawn unchecked even if it sits
        // in selectPadList; the list itself is left unchanged.
        if (holder.cbSelect.isChecked()) {
            if (!includeAbnormal && !isPadStatusNormal(padBean)) {
                holder.cbSelect.setChecked(false);
            }
        }
        convertView.setOnClickListener(new SelectGroupPadClickListener(this, holder, padBean, 1));
        // Ineligible pads are ignored here, so a checkbox flipped on for one changes no selection
        // and is drawn unchecked again on the next refresh.
        holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!includeAbnormal && !isPadStatusNormal(padBean)) {
                return;
            }

            if (!includeMountFault) {
                if (!checkPadMountStatus(padBean)) {
                    return;
                }
            }
            if (!includeFake) {
                if (checkPadIsFake(padBean)) {
                    return;
                }
            }

            if (!includePadGrant) {
                if (checkPadGrant(padBean)) {
                    return;
                }
            }
            // A new list is created only for a group with no selection yet, and it is stored only
            // if it ends up non-empty.
            List<GroupPadDetailBean> selectPads = selectPadList.get(groupBean.getGroupId());
            if (selectPads == null) {
                selectPads = new ArrayList<>();
            }
            if (isChecked) {
                selectPads.add(padBean);
            } else {
                selectPads.remove(padBean);
            }
            if (selectPads.size() > 0) {
                selectPadList.put(groupBean.getGroupId(), selectPads);
            } else {
                selectPadList.remove(groupBean.getGroupId());
            }
            // The redraw lets the group row recompute its checkbox from selectPadList, and the
            // recount pushes the new total to the host.
            notifyDataSetChanged();
            countSelectedPads();
        });
        // Only the first pad row shows the divider, and only the last one gets the rounded bottom
        // background; every other row is plain white.
        holder.ivDivider.setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);
        if (childPosition == pads.length - 1) {
            convertView.setBackground(context.getResources().getDrawable(R.drawable.basic_bg_fillet_white_7_bottom));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }
        return convertView;
    }

    /**
     * 云手机已启用、非维护、无故障且接收确认状态为0时视为正常
     */
    public static boolean isPadStatusNormal(GroupPadDetailBean padBean) {
       // Example: enableStatus "1", maintStatus 0, padStatus 1 and recipientAck 0 is normal;
       // setting padStatus to 0 or recipientAck to 1 makes it abnormal.
       return TextUtils.equals(padBean.getEnableStatus(), "1")
                && !(padBean.getMaintStatus() == 1)
                && !(padBean.getPadStatus() == 0)
                && padBean.getRecipientAck() == 0;
    }

    /**
     * Sums the sizes of all selected lists, for example 2 in one group and 3 in another gives 5,
     * then stores and reports it; nothing happens without a callback.
     */
    private void countSelectedPads() {
        if (selectPadAdapterCallback != null) {
            int selectedPadsNum = 0;
            int size = selectPadList.size();
            for (int i = 0; i < size; i++) {
                List<GroupPadDetailBean> pads = selectPadList.valueAt(i);
                if (pads != null) {
                    selectedPadsNum += pads.size();
                }
            }
            this.selectedNum = selectedPadsNum;
            selectPadAdapterCallback.setSelectedPadSize(selectedPadsNum);
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows recycle their GroupBeanHolder through the view tag, the same way child rows
        // do.
        GroupBeanHolder holder;
        GroupBean groupBean;
        List<GroupPadDetailBean> pads;
        int selectNum = 0;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.transaction_item_group_select, parent, false);
            holder = new GroupBeanHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupBeanHolder) convertView.getTag();
        }
        groupBean = groupList.get(groupPosition);
        holder.tvGroupName.setText(groupBean.getGroupName());
        pads = selectPadList.get(groupBean.getGroupId());
        if (pads != null) {
            selectNum = pads.size();
        }
        // The group box is checked only when the selected count equals the number of eligible pads
        // and is non-zero: for 5 pads with 1 faulty, 4 selected shows it checked, while 0 eligible
        // pads never does.
        int groupPadsNum = getPadGroupNormalDevNum(groupBean.getGroupId());
        // The old listener is detached before setting state so the redraw does not run group
        // selection logic; the new listener is attached afterwards.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(pads != null && groupPadsNum != 0 && groupPadsNum == selectNum);
        holder.flSelect.setOnClickListener(new SelectGroupPadClickListener(this, groupBean, holder, 0));
        holder.cbSelect.setOnCheckedChangeListener(new GroupPadCheckListener(this, groupBean, 1));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.llGroup.getLayoutParams();
        // The first group sits flush at the top, and later groups get a 16 dp gap.
        layoutParams.topMargin = groupPosition == 0 ? 0 : DpToPxUtil.dip2px(SingletonHolder.application, 16.0F);
        holder.llGroup.setLayoutParams(layoutParams);
        // The row's selected state and the arrow icon follow expansion.
        holder.llGroup.setSelected(isExpanded);
        if (isExpanded) {
            holder.ivUpDownShow.setImageResource(R.drawable.basic_icon_top_arrow);
        } else {
            holder.ivUpDownShow.setImageResource(R.drawable.basic_icon_up_down);
        }
        return convertView;
    }

    /**
     * 获取分组内可操作的云手机数量
     */
    private int getPadGroupNormalDevNum(long groupId) {
        // Returns zero for an unloaded group, and it applies the same four eligibility checks as
        // addToMaxPads and the child checkbox listener.
        GroupPadDetailBean[] pads = padList.get(groupId);
        if (pads == null) {
            return 0;
        }
        int num = 0;
        for (GroupPadDetailBean pad : pads) {
            if (!includeAbnormal) {
               if (!isPadStatusNormal(pad)) {
                   continue;
               }
            }

            if (!includeMountFault) {
                if (!checkPadMountStatus(pad)) {
                    continue;
                }
            }
            if (!includeFake) {
                if (checkPadIsFake(pad)) {
                    continue;
                }
            }
            if (!includePadGrant) {
                if (checkPadGrant(pad)) {
                    continue;
                }
            }
            num++;

        }
        return num;
    }

    /**
     * 设置分组数据
     */
    public void setGroupData(List<GroupBean> groupList) {
        // Selections and loaded pads stay keyed by group id and are not cleared here.
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    /**
     * 返回选中的云手机列表
     */
    public List<GroupPadDetailBean> getSelectedPads() {
        // Flattens the selection in LongSparseArray key order, meaning ascending group id, and
        // writes each pad's group id from its key into the pad bean itself.
        ArrayList<GroupPadDetailBean> groupPadDetailBeans = new ArrayList<>();
        int size = selectPadList.size();
        for (int i = 0 ; i < size; i ++) {
            List<GroupPadDetailBean> value = selectPadList.valueAt(i);
            if (value != null) {
                long groupId = selectPadList.keyAt(i);
                for (GroupPadDetailBean groupPadDetailBean : value) {
                    groupPadDetailBean.setGroupId(groupId);
                }
                groupPadDetailBeans.addAll(value);
            }
        }
        return groupPadDetailBeans;
    }


    /**
     * 根据分组ID返回分组下的云手机
     */
    public GroupPadDetailBean[] getPadsByGroup(long groupId) {
        // Returns the stored array itself, or null while the group has not been loaded.
        return padList.get(groupId);
    }

    public void setSelectPadAdapterCallback(SelectPadAdapterCallback selectPadAdapterCallback) {
        this.selectPadAdapterCallback = selectPadAdapterCallback;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * ButterKnife.bind fills these public fields through the PadHolder_ViewBinding class.
     */
    public static class PadHolder {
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

        public PadHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The group row holder, filled by ButterKnife.bind through GroupBeanHolder_ViewBinding.
     */
    public static class GroupBeanHolder {
        @BindView(R.id.tv_group_name)
        public TextView tvGroupName;
        @BindView(R.id.cb_select)
        public CheckBox cbSelect;
        @BindView(R.id.fl_select)
        public FrameLayout flSelect;
        @BindView(R.id.ll_group)
        public LinearLayout llGroup;
        @BindView(R.id.iv_up_down_show)
        public ImageView ivUpDownShow;


        public GroupBeanHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 挂载状态异常的云手机可选
     */
    public void setIncludeMountFault(boolean includeMountFault) {
        this.includeMountFault = includeMountFault;
    }

    /**
     * 被授权的云手机可选
     */
    public void setIncludePadGrant(boolean includePadGrant) {
        this.includePadGrant = includePadGrant;
    }

    /**
     * 虚拟手机可选
     */
    public void setIncludeFake(boolean includeFake) {
        this.includeFake = includeFake;
    }


    /**
     * 状态异常的云手机可选
     */

    public void setIncludeAbnormal(boolean includeAbnormal) {
        this.includeAbnormal = includeAbnormal;
    }


    /**
     * 设置最大可选择数量， 小于0 不限制， 等于0 不可选
     */
    public void setMaxSelectNum(int maxSelectNum) {
        // The cap is read by the click handlers, setAllSelected and needCheckList; pads already
        // selected are not trimmed when it changes.
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * 是否是虚拟手机
     */
    private boolean checkPadIsFake(GroupPadDetailBean padBean) {
        if (padBean.getIsFack() == 1) {
            return true;
        }
        return false;
    }

    /**
     * 是否是被授权的云手机
     */
    private boolean checkPadGrant(GroupPadDetailBean padBean) {
        return padBean.isPadGrant();
    }

    /**
     * 检查选择是否超出最大
     */
    private boolean checkMaxSelected() {
        // Example: max -1 never blocks, max 0 always blocks, and max 5 blocks once the cached
        // selectedNum reaches 5.
        if (this.maxSelectNum < 0) {
            return false;
        }

        if (this.maxSelectNum == 0) {
            return true;
        }

        if (this.selectedNum >= this.maxSelectNum) {
            return true;
        }
        return false;
    }

    /**
     * 设置分组下的云手机
     */
    public void addPadsByGroup(List<GroupPadDetailBean> childrenData, long groupId) {
        // Replaces any previous pads for the group without touching its selection or redrawing; a
        // parked group check is applied by a later needCheckList call.
        padList.put(groupId, childrenData.toArray(new GroupPadDetailBean[0]));
    }


    /**
     * 检测挂载状态是否正常
     */
    private boolean checkPadMountStatus(GroupPadDetailBean padBean) {
        // A mount status of null or 2 counts as normal; any other value fails the check.
        if (padBean.getMountStatus() == null
                || padBean.getMountStatus() == 2) {
            return true;
        }
        return false;
    }


    /**
     * 全选或者全不选
     */
    public void setAllSelected(boolean groupSelected) {
        // Loaded groups are selected or cleared at once; loaded-state is checked per group, so a
        // single call can mix immediate and deferred groups.
        for (GroupBean groupBean : this.groupList) {
            long groupId = groupBean.getGroupId();
            GroupPadDetailBean[] pads = padList.get(groupId);
            // A group that has pads but none loaded is parked with the requested state and its
            // load is requested; needCheckList applies the state after the pads arrive.
            if (groupBean.getPadCount() > 0 && pads == null) {
                /**
                 * 需要检测
                 */
                needCheckGroups.put(groupId, String.valueOf(groupSelected));
                if (selectPadAdapterCallback != null) {
                    selectPadAdapterCallback.getPadListByGroup(groupBean);
                }
                continue;
            }
            // Select-all takes the eligible loaded pads of each group, up to the maximum.
            ArrayList<GroupPadDetailBean> padBeans = pads == null ? new ArrayList<>() : new ArrayList<GroupPadDetailBean>(Arrays.asList(pads));
            if (groupSelected) {
                // This is reached only for a group with no pads and none loaded, and it stores an
                // empty selection list.
                if (pads == null) {
                    selectPadList.put(groupId, padBeans);
                    continue;
                }
                List<GroupPadDetailBean> oldPads = selectPadList.get(groupId);
                // Room is what the cap leaves plus what this group already holds. Example: max 10,
                // 6 selected overall, 3 of them here, 8 pads gives min(8, 7) = 7, so the first 7
                // eligible pads are taken.
                int room = this.maxSelectNum < 0 ? pads.length
                        : Math.min(pads.length, this.maxSelectNum - this.selectedNum + (oldPads == null ? 0 : oldPads.size()));
                // The old selection is dropped first, so when room is zero or less the group ends
                // up with nothing selected, because addToMaxPads returns without storing.
                selectPadList.remove(groupId);
                addToMaxPads(groupId, room);
                // Recounting inside the loop lets the next group's room use the updated total, but
                // only when a callback is set.
                countSelectedPads();
            } else {

                //全不选
                selectPadList.remove(groupId);
            }
        }
        notifyDataSetChanged();
        countSelectedPads();
    }


    /**
     *  处理待检测分组的勾选，并检测是否超过最大限制
     */
    public void needCheckList() {
        // Call this after addPadsByGroup has stored the pads of the groups parked by
        // setAllSelected or handleGroupClick; groups still unloaded are skipped and stay parked.
        int groupSize = needCheckGroups.size();
        boolean isAllEmpty = true;
        for (int i = 0 ; i < groupSize; i ++) {
             long key = needCheckGroups.keyAt(i);
            String isCheck = needCheckGroups.get(key);
            // Null values mark groups already applied in an earlier pass.
            if (TextUtils.isEmpty(isCheck)) {
                continue;
            }
            boolean checked = Boolean.parseBoolean(isCheck);
            GroupPadDetailBean[] pads = padList.get(key);
            if (pads == null) {
                continue;
            }
            if (checked) {
                // Remaining room under the cap. Example: max 10, 7 selected, 5 pads gives 3, so
                // the first 3 eligible pads are taken and the over-limit toast is shown; with a
                // room of 0 nothing is added, but the toast is still shown.
                int sum = this.maxSelectNum - this.selectedNum;
                 if (this.maxSelectNum >= 0 && sum >= 0 && sum < pads.length ) {
                    addToMaxPads(key, sum);
                    if (selectPadAdapterCallback != null) {
                        selectPadAdapterCallback.showOverMaxSelectToast();
                    }
                } else {
                    // Without a cap, or when the room covers the whole group, the group is
                    // selected fully if every pad is eligible; otherwise only the eligible pads
                    // are taken and a toast points the user at the skipped ones.
                    boolean includeStatusInGroup = checkIncludeStatusInGroup(key);
                    if (!includeStatusInGroup) {
                        addToMaxPads(key, pads.length);
                        ToastHelper.show("此分组下有部分云手机异常未勾选，请展开查看");
                    } else {
                        selectPadList.put(key ,  new ArrayList<>( Arrays.asList(pads)));
                    }
                }
            } else  {
                selectPadList.remove(key);
            }
            // The entry is nulled rather than removed so the index-based loop does not shift while
            // it runs.
            needCheckGroups.put(key, null);
            isAllEmpty = false;
            countSelectedPads();
        }
        // The map is only cleared when a pass applied nothing, so nulled entries from this pass
        // remain until a later empty pass.
        if (isAllEmpty) {
            needCheckGroups.clear();
        }
        countSelectedPads();

    }


    /**
     * 检测是否都包含
     */
    private boolean checkIncludeStatusInGroup(long groupId) {
        // Answers whether every loaded pad of the group passes the active filters; it is trivially
        // true when all four flags allow everything or when the group is not loaded.
        if (this.includeAbnormal && this.includeMountFault && this.includeFake && this.includePadGrant) {
            return true;
        }

        GroupPadDetailBean[] groupPadDetailBeans = padList.get(groupId);
        if (groupPadDetailBeans == null) {
            return true;
        }
        for (GroupPadDetailBean padDetailBean : groupPadDetailBeans) {
            if (!this.includeAbnormal && !isPadStatusNormal(padDetailBean)) {
                return false;
            }

            if (!this.includeMountFault && !checkPadMountStatus(padDetailBean)) {
                return false;
            }

            if (!this.includeFake && checkPadIsFake(padDetailBean)) {
                return false;
            }
            if (!this.includePadGrant && checkPadGrant(padDetailBean)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 选中分组下最多 sum 个符合条件的云手机
     */
    private void addToMaxPads(long key, int sum) {
        // The selection is left untouched and only a redraw happens when the group is unloaded,
        // sum is zero or less, or sum exceeds the pad count. It does not recount, so callers
        // follow it with countSelectedPads.
        GroupPadDetailBean[] keyPads = padList.get(key);
        if (keyPads == null || sum <= 0 || keyPads.length < sum) {
            notifyDataSetChanged();
            return;
        }

        ArrayList<GroupPadDetailBean> tempList = new ArrayList<>();
        int count = 0;
        // Pads are taken in array order. Example: for [normal, faulty, normal, normal] with sum 2,
        // the first and third are selected; if fewer than sum are eligible, all eligible pads are
        // taken.
        for (GroupPadDetailBean padBean : keyPads) {
            if (!this.includeAbnormal && !isPadStatusNormal(padBean)) {
                continue;
            }

            if (!this.includeMountFault && !checkPadMountStatus(padBean)) {
                continue;
            }

            if (!this.includeFake && checkPadIsFake(padBean)) {
                continue;
            }
            if (!this.includePadGrant && checkPadGrant(padBean)) {
                continue;
            }
            tempList.add(padBean);
            count ++;
            if (sum == count) {
                break;
            }
        }

        // This replaces whatever the group held before rather than adding to it.
        selectPadList.put(key, tempList);
        notifyDataSetChanged();
    }

    /**
     * Only the first matching reason is shown, in the order disabled, maintenance, fault; a pad
     * that is abnormal only through recipientAck shows no toast.
     */
    public static void showPadStatusToast(GroupPadDetailBean padBean) {
        boolean isDisabled = !TextUtils.equals(padBean.getEnableStatus(), "1");
        boolean isMaint = padBean.getMaintStatus() == 1;
        boolean isFault = padBean.getPadStatus() == 0;
        if (isDisabled) {
            ToastHelper.show("云手机已禁用");
        } else if (isMaint) {
            ToastHelper.show("云手机维护中");
        } else if (isFault) {
            ToastHelper.show("云手机故障");
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH_ABNORMAL_TIMING:
                // Dropping queued copies collapses several rapid failed clicks into one redraw,
                // which draws from selectPadList and so turns off checkboxes that were only
                // flipped on for show.
                mHandler.removeMessages(MSG_REFRESH_ABNORMAL_TIMING);
                notifyDataSetChanged();
                break;
        }
    }


    /**
     * group item 点击
     */
    public static void onGroupViewClick(SelectGroupPadAdapter adapter, GroupBean groupBean, GroupBeanHolder groupBeanHolder, View v) {
        adapter.handleGroupClick(groupBean, groupBeanHolder, v);
    }

    private void handleGroupClick(GroupBean groupBean, GroupBeanHolder groupBeanHolder, View v) {
        // For an unloaded group the click only records the wanted state, the inverse of the
        // current box, and requests the pads. At the cap nothing is recorded, and the toast
        // appears only if the box is currently unchecked.
        GroupPadDetailBean[] groupPadDetailBeans = this.padList.get(groupBean.getGroupId());
        if (groupBean.getPadCount() > 0 && groupPadDetailBeans == null) {
            /**
             * 需要检测
             */
            boolean maxSelected = checkMaxSelected();
            if (!maxSelected) {
               needCheckGroups.put(groupBean.getGroupId(), String.valueOf(!groupBeanHolder.cbSelect.isChecked()));
            } else if (groupBeanHolder.cbSelect.isChecked()){ //如果已选择， 不提示
            } else {
                if (selectPadAdapterCallback != null) {
                    selectPadAdapterCallback.showOverMaxSelectToast();
                }
            }
            if (selectPadAdapterCallback != null) {
                selectPadAdapterCallback.getPadListByGroup(groupBean);
            }
            return;
        }

        /**
         * 有最大数量限制时，处理分组勾选是否超出
         */
        if (this.maxSelectNum >= 0 && !groupBeanHolder.cbSelect.isChecked() && groupPadDetailBeans != null) {

            boolean maxSelected = checkMaxSelected();
            if (maxSelected) {
                if (selectPadAdapterCallback != null) {
                    selectPadAdapterCallback.showOverMaxSelectToast();
                }
                return;
            }
            List<GroupPadDetailBean> groupPadDetailBeans1 = selectPadList.get(groupBean.getGroupId());
            int oldCount = groupPadDetailBeans1 == null ? 0 : groupPadDetailBeans1.size();
            // Overflow if the whole group were selected. Example: 8 selected overall with 2 here,
            // a 5-pad group and max 10 gives 8 - 2 + 5 - 10 = 1, so 4 eligible pads are taken and
            // the box is left as it is; an overflow of zero or less lets the toggle select the
            // whole group.
            int sum = this.selectedNum - oldCount + groupPadDetailBeans.length - maxSelectNum;
            if (sum > 0 && sum < groupPadDetailBeans.length) {
                addToMaxPads(groupBean.getGroupId(), groupPadDetailBeans.length - sum);
                countSelectedPads();
                if (selectPadAdapterCallback != null) {
                    selectPadAdapterCallback.showOverMaxSelectToast();
                }
                return;
            }



        }
        // Toggling fires the checkbox listener attached in getGroupView, which applies the
        // selection.
        groupBeanHolder.cbSelect.setChecked(!groupBeanHolder.cbSelect.isChecked());
    }

    /**
     * 子条目 点击
     */
    public static void onChildViewClick(SelectGroupPadAdapter adapter, PadHolder holder, GroupPadDetailBean padDetailBean, View v) {
        adapter.handleChildClick(holder, padDetailBean, v);
    }

    private void handleChildClick(PadHolder holder, GroupPadDetailBean padDetailBean, View v) {
        // A repeat click within 500 ms is dropped.
        if (ClickUtil.isFastDoubleClick(500)) {
            return;
        }
        // The cap blocks only checking; unchecking a pad is always allowed.
        if (!holder.cbSelect.isChecked() && checkMaxSelected()) {
           if (selectPadAdapterCallback == null) {
               return;
           }
            selectPadAdapterCallback.showOverMaxSelectToast();
            return;
        }
        /**
         * 如果不允许选择异常云手机， 并且当前状态异常
         */
        if (!holder.cbSelect.isChecked() && !this.includeAbnormal && !isPadStatusNormal(padDetailBean)) {
            // The box is flipped on for show only: the child listener ignores an ineligible pad,
            // so selectPadList is unchanged, and the refresh 500 ms later draws the box unchecked
            // again.
            holder. cbSelect.setChecked(true);
            mHandler.sendEmptyMessageDelayed(MSG_REFRESH_ABNORMAL_TIMING, 500);
            showPadStatusToast(padDetailBean);
            return;
        }
        /**
         * 挂载状态异常不支持
         */
        if (!holder.cbSelect.isChecked() && !this.includeMountFault && !checkPadMountStatus(padDetailBean)) {
            // This and the next two checks do nothing at all, with no flash and no toast, when no
            // callback is set.
            if (selectPadAdapterCallback == null) {
                return;
            }
            holder. cbSelect.setChecked(true);
            mHandler.sendEmptyMessageDelayed(MSG_REFRESH_ABNORMAL_TIMING, 500);
            selectPadAdapterCallback.showSelectFaultToast();
            return;
        }
        /**
         * 虚拟手机不支持
         */
        if (!holder.cbSelect.isChecked() && !this.includeFake && checkPadIsFake(padDetailBean)) {
            if (selectPadAdapterCallback == null) {
                return;
            }
            holder. cbSelect.setChecked(true);
            mHandler.sendEmptyMessageDelayed(MSG_REFRESH_ABNORMAL_TIMING, 500);
            selectPadAdapterCallback.showSelectFaultToast();
            return;
        }
        /**
         * 被授权的云手机不支持
         */
        if (!holder.cbSelect.isChecked() && !this.includePadGrant && checkPadGrant(padDetailBean)) {
            if (selectPadAdapterCallback == null) {
                return;
            }
            holder. cbSelect.setChecked(true);
            mHandler.sendEmptyMessageDelayed(MSG_REFRESH_ABNORMAL_TIMING, 500);
            // The message names the operation set through setFunctionName.
            ToastHelper.show(String.format("被授权云手机不支持%s", this.functionName));
            return;
        }
        // The checkbox listener from getChildView re-checks eligibility and updates selectPadList
        // and the count.
        holder.cbSelect.setChecked(!holder.cbSelect.isChecked());
    }




    public static void onGroupCheckedChanged(SelectGroupPadAdapter adapter, GroupBean groupBean, CompoundButton buttonView, boolean isChecked) {
        adapter.handleGroupChecked(groupBean, buttonView, isChecked);
    }

    private void handleGroupChecked(GroupBean groupBean, CompoundButton buttonView, boolean isChecked) {
        // The cap is not checked here: a group check reaching this point has passed
        // handleGroupClick's limit handling, or came from the checkbox directly.
        GroupPadDetailBean[] groupPadDetailBeans = padList.get(groupBean.getGroupId());
        if (isChecked) {
            // When every pad is eligible, the whole array is selected; an unloaded group gets an
            // empty list.
            if (checkIncludeStatusInGroup(groupBean.getGroupId())) {
                ArrayList<GroupPadDetailBean> padBeans = groupPadDetailBeans == null ? new ArrayList<>() : new ArrayList<GroupPadDetailBean>(Arrays.asList(groupPadDetailBeans));
                selectPadList.put(groupBean.getGroupId(), padBeans);
            } else  {
                // In a mixed group only the eligible pads are kept; the toast tells the user some
                // were skipped.
                if (groupPadDetailBeans != null) {
                    addToMaxPads(groupBean.getGroupId(), groupPadDetailBeans.length);
                    countSelectedPads();
                    ToastHelper.show("此分组下有部分云手机异常未勾选，请展开查看");
                }
            }

        }else {
            selectPadList.remove(groupBean.getGroupId());
        }
        notifyDataSetChanged();
        countSelectedPads();
    }
}
