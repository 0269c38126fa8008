/*
 * Backs an expandable list whose groups come from groupList and whose children are pads loaded
 * lazily per group id. When a group's pads are missing, the adapter asks its callback to load them
 * and records the wanted check state in needCheckGroups. The host then feeds them in with
 * addPadsByGroup, and needCheckList applies those pending choices. Selections live in
 * selectPadList, keyed by group id; countSelectedPads sums them into selectedNum and reports the
 * total, and checkMaxSelected compares that cached total to maxSelectNum. Four include flags
 * decide which pads are eligible, and the same four-way filter is applied in addToMaxPads,
 * getPadGroupNormalDevNum, checkIncludeStatusInGroup and the row click handler.
 */
package com.baidu.bcpoem.core.device.adapter;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.helper.PadTypeHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 说明:可选择的pad的列表(pad不可重复选择)
 */
public class SelectPadAdapter extends BaseExpandableListAdapter implements BaseOuterHandler.IMsgCallback {
    private final Context context;
    private final List<GroupBean> groupList;
    /**
     * Loaded pads per group id; a missing key means the group is not loaded yet, which
     * getChildrenCount reports as zero children.
     */
    private final LongSparseArray<GroupPadDetailBean[]> padList;
    /**
     * Selected pads per group id; an entry may hold an empty list (setAllSelected stores one for a
     * group with no loaded pads), so readers go by the list size, not by key presence.
     */
    private final LongSparseArray<List<GroupPadDetailBean>> selectPadList = new LongSparseArray<>();
    /**
     * Pending choice per group as the text "true" or "false"; needCheckList replaces a handled
     * entry with null so it is skipped on later passes.
     */
    private final LongSparseArray<String> needCheckGroups = new LongSparseArray<>();//记录哪些组需要选中
    private SelectPadAdapterCallback selectPadAdapterCallback;
    private String functionName;//功能名称，如刷机，开机
    /**
     * checkMaxSelected treats a negative value as unlimited and 0 as "nothing more may be
     * selected".
     */
    private int maxSelectNum = -1;            //最大可选数量,-1不限制
    /**
     * Written only by countSelectedPads, and only while a callback is set; with no callback it
     * stays 0 and the limit checks see no selections.
     */
    private int selectedNum = 0;        //当前已选数量
    private static final int MSG_REFRESH_ABNORMAL_TIMING = 10001;   //定时刷新异常的通知消息
    /**
     * The handler calls back into handleMessage through IMsgCallback.
     */
    private final BaseOuterHandler<SelectPadAdapter> mHandler = new BaseOuterHandler<>(this);
    //云手机 是否包含异常状态的
    private boolean includeAbnormal;
    //云手机 是否包含挂载故障的
    private boolean includeMountFault;
    //是否包含伪装云手机
    private boolean includeFake;
    //被授权云手机不支持功能  是否允许选中
    private boolean includePadGrant;

    public interface SelectPadAdapterCallback {
        /**
         * Asks the host to load a group's pads; the adapter only sees them once addPadsByGroup is
         * called.
         */
        void getPadListByGroup(GroupBean groupBean);

        void setSelectedPadSize(int selectedPadSize);

        void showSelectFaultToast();
    }

    public SelectPadAdapter(Context context, List<GroupBean> groupList) {
        this.context = context;
        this.groupList = groupList;
        padList = new LongSparseArray<>();
    }

    /**
     * 云手机是否包含异常
     */
    public void setIncludeAbnormal(boolean includeAbnormal) {
        this.includeAbnormal = includeAbnormal;
    }

    /**
     * 云手机是否包含挂载故障
     */
    public void setIncludeMountFault(boolean includeMountFault) {
        this.includeMountFault = includeMountFault;
    }

    /**
     * 云手机是否包含伪装
     */
    public void setIncludeFake(boolean includeFake) {
        this.includeFake = includeFake;
    }

    /**
     * 云手机是否包含被授权
     */
    public void setIncludePadGrant(boolean includePadGrant) {
        this.includePadGrant = includePadGrant;
    }

    /**
     * 设置最大可选数量
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * 将数据保存到map里
     *
     * @param pads    数据
     * @param groupId 父元素的id
     */
    public void addPadsByGroup(List<GroupPadDetailBean> pads, long groupId) {
        // Replaces the group's array with a copy of the list; selectPadList is left as it was, so
        // existing selections for the group survive a reload.
        padList.put(groupId, pads.toArray(new GroupPadDetailBean[0]));
    }

    /**
     * 是否选择走到最大上限了
     */
    private boolean checkMaxSelected() {
        // Depends on selectedNum, so it is only as current as the last countSelectedPads; e.g. max
        // 3 with 3 counted returns true, with 2 counted returns false.
        if (maxSelectNum < 0) {//-1是不限制
            return false;
        }
        if (maxSelectNum == 0) {
            return true;
        }
        return selectedNum >= maxSelectNum;
    }

    /**
     * 添加到包含已选中云手机的集合中
     */
    private void addToMaxPads(long groupId, int selectedNum) {
        // Rebuilds the group's selection from scratch with the first selectedNum eligible pads in
        // array order, replacing any earlier list. E.g. 5 pads where the 2nd fails a filter and
        // selectedNum is 3 gives pads 1, 3 and 4. If fewer pads are eligible, all eligible ones
        // are taken. When the guard fails (not loaded, count 0 or below, or count above the array
        // length), the selection is left untouched but the view still refreshes. Callers recount
        // afterwards.
        GroupPadDetailBean[] padDetailBeans = padList.get(groupId);
        if (padDetailBeans != null && selectedNum > 0 && padDetailBeans.length >= selectedNum) {
            List<GroupPadDetailBean> list = new ArrayList<>();
            int selectedIndex = 0;
            for (GroupPadDetailBean bean : padDetailBeans) {
                if ((includeAbnormal || PadTypeHelper.isPadStatusNormal(bean))
                        && (includeMountFault || checkPadMountStatus(bean))
                        && (includeFake || !checkPadIsFake(bean))
                        && (includePadGrant || !checkPadGrant(bean))) {
                    selectedIndex += 1;
                    list.add(bean);
                    if (selectedNum == selectedIndex) {
                        break;
                    }
                }
            }
            selectPadList.put(groupId, list);
        }
        notifyDataSetChanged();
    }

    /**
     * 检测该云手机是否伪装
     *
     * @param padDetailBean 云手机信息bean
     */
    private boolean checkPadIsFake(GroupPadDetailBean padDetailBean) {
        return padDetailBean.getIsFack() == 1;
    }

    /**
     * 检测该云手机是否有挂载故障
     *
     * @param padDetailBean 云手机信息bean
     */
    private boolean checkPadMountStatus(GroupPadDetailBean padDetailBean) {
        Integer mountStatus = padDetailBean.getMountStatus();
        // A missing mount status passes this check just like the value 2.
        return mountStatus == null || mountStatus == 2;
    }

    /**
     * 检测该云手机是否被授权
     *
     * @param padDetailBean 云手机信息bean
     */
    private boolean checkPadGrant(GroupPadDetailBean padDetailBean) {
        return padDetailBean.isPadGrant();
    }

    /**
     * 设置类型toast提示
     */
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * 返回该组下可选的pad数量
     */
    private int getPadGroupNormalDevNum(long groupId) {
        // Counts the pads that pass all four include filters; an unloaded group counts 0.
        GroupPadDetailBean[] padDetailBeans = padList.get(groupId);
        if (padDetailBeans == null) {
            return 0;
        }
        int num = 0;
        for (GroupPadDetailBean bean : padDetailBeans) {
            if ((includeAbnormal || PadTypeHelper.isPadStatusNormal(bean))
                    && (includeMountFault || checkPadMountStatus(bean))
                    && (includeFake || !checkPadIsFake(bean))
                    && (includePadGrant || !checkPadGrant(bean))) {
                num += 1;
            }

        }
        return num;
    }

    /**
     * 检测组内是否都不包含异常云手机
     */
    private boolean checkIncludeStatusInGroup(long groupId) {
        // With every include flag set, nothing can be excluded, so the scan is skipped.
        if (includeAbnormal && includeMountFault && includeFake && includePadGrant) {
            return true;
        }
        GroupPadDetailBean[] padDetailBeans = padList.get(groupId);
        if (padDetailBeans == null) {
            return true;
        }
        // Returns false at the first pad that an unset include flag would exclude; true means
        // every loaded pad is eligible.
        for (GroupPadDetailBean bean : padDetailBeans) {
            if (!includeAbnormal && !PadTypeHelper.isPadStatusNormal(bean)) {
                return false;
            }
            if (!includeMountFault && !checkPadMountStatus(bean)) {
                return false;
            }
            if (!includeFake && checkPadIsFake(bean)) {
                return false;
            }
            if (!includePadGrant && checkPadGrant(bean)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 设置全部选择，或取消
     *
     * @param allSelected 是否全选，true全选，false全部取消
     */
    public void setAllSelected(boolean allSelected) {
        // remaining is the budget left under maxSelectNum as groups are walked in list order. E.g.
        // max 5: a group yielding 3 eligible pads leaves 2, and a following 4-pad group then gets
        // addToMaxPads(id, 2).
        int remaining = maxSelectNum;
        for (GroupBean bean : groupList) {
            long groupId = bean.getGroupId();
            GroupPadDetailBean[] padDetailBeans = padList.get(groupId);
            // A group that has pads but none loaded gets its choice parked in needCheckGroups and
            // a load request; needCheckList applies the choice after the pads arrive.
            if (bean.getPadCount() > 0 && padDetailBeans == null) {//该组下没有已经获取的pad，需要获取详细的数据再做选择，因为要添加进来
                needCheckGroups.put(groupId, String.valueOf(allSelected));
                if (selectPadAdapterCallback != null) {
                    selectPadAdapterCallback.getPadListByGroup(bean);
                }
            } else {
                List<GroupPadDetailBean> selectedList = null;
                if (padDetailBeans != null) {
                    selectedList = new ArrayList<>(Arrays.asList(padDetailBeans));
                } else {
                    selectedList = new ArrayList<>();
                }
                if (allSelected) {// 全选  allSelected == true
                    // Selects the loaded pads that pass the include filters, up to maxSelectNum.
                    if (padDetailBeans != null) {
                        // Clearing first means that when addToMaxPads skips (e.g. remaining has
                        // reached 0), the group ends up with no selection instead of keeping an
                        // old one.
                        selectPadList.remove(groupId);
                        addToMaxPads(groupId, maxSelectNum < 0 ? padDetailBeans.length : Math.min(padDetailBeans.length, remaining));
                        List<GroupPadDetailBean> added = selectPadList.get(groupId);
                        remaining -= added != null ? added.size() : 0;
                    } else {
                        // Reached only when the group has no loaded pads and reports no pad count,
                        // so an empty list is stored.
                        selectPadList.put(groupId, selectedList);
                    }
                } else {// 全取消  allSelected == false
                    selectPadList.remove(groupId);
                }
            }
        }
        notifyDataSetChanged();
        // Recounting after the loop updates selectedNum and tells the callback the new total.
        countSelectedPads();
    }

    /**
     * 添加（方便恢复已经选择的状态）
     *
     * @param selectedPads 要选中的云手机
     * @return 返回这个云手机对的组id
     */
    public List<Long> setSelectedPadsAndGetGroupIds(List<GroupPadDetailBean> selectedPads) {
        // Appends each bean to its group's list without checking for duplicates, and returns the
        // distinct group ids in HashSet order. It neither refreshes the view nor recounts
        // selectedNum.
        Set<Long> set = new HashSet<>();
        for (GroupPadDetailBean bean : selectedPads) {
            List<GroupPadDetailBean> pads = selectPadList.get(bean.getGroupId());
            if (pads == null) {
                pads = new ArrayList<>();
            }
            pads.add(bean);
            selectPadList.put(bean.getGroupId(), pads);
            set.add(bean.getGroupId());
        }
        return new ArrayList<>(set);
    }

    /**
     * 返回当前选择的所有云手机
     */
    public List<GroupPadDetailBean> getSelectedPads() {
        List<GroupPadDetailBean> list = new ArrayList<>();
        int size = selectPadList.size();
        for (int i = 0; i < size; i++) {
            List<GroupPadDetailBean> padDetailBeans = selectPadList.valueAt(i);
            if (padDetailBeans != null) {
                long key = selectPadList.keyAt(i);
                for (GroupPadDetailBean bean : padDetailBeans) {
                    // Each returned bean has its group id overwritten with the key it is stored
                    // under, so this getter mutates the selected beans.
                    bean.setGroupId(key);
                }
                list.addAll(padDetailBeans);
            }
        }
        return list;
    }

    public void setSelectPadAdapterCallback(SelectPadAdapterCallback selectPadAdapterCallback) {
        this.selectPadAdapterCallback = selectPadAdapterCallback;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        GroupBean groupBean = groupList.get(groupPosition);
        GroupPadDetailBean[] padInfoBeans = padList.get(groupBean.getGroupId());
        // Only called for loaded groups, because getChildrenCount reports 0 children while the
        // array is missing.
        return padInfoBeans[childPosition];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is derived from positions; hasStableIds returns true on that basis.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView,
                             ViewGroup parent) {

        PadHolder padHolder;
        // Standard holder recycling: the holder is created once per inflated row and read back
        // from the tag afterwards.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.device_item_pad_select, parent, false);
            padHolder = new PadHolder(convertView);
            convertView.setTag(padHolder);
        } else {
            padHolder = (PadHolder) convertView.getTag();
        }

        GroupBean groupBean = groupList.get(groupPosition);
        GroupPadDetailBean[] padInfoBeans = padList.get(groupBean.getGroupId());
        GroupPadDetailBean padInfoBean = padInfoBeans[childPosition];

        padHolder.tvPadName.setText(padInfoBean.getPadName());
        padHolder.tvTime.setText(String.format("剩余时间：%s",  padInfoBean.getLeftTime()));
        if (padInfoBean.getUnionType() == 1) {
            padHolder.ivVip.setImageDrawable(context.getResources().getDrawable(PadLevelHelper.getPadSmallIcon(padInfoBean.getGradeName())));
        } else {
            padHolder.ivVip.setImageURI(PadLevelHelper.getPadSmallIconUri(padInfoBean.getIcons()));
        }

        List<GroupPadDetailBean> padDetailBeans = selectPadList.get(groupBean.getGroupId());
        boolean selected = false;
        if (padDetailBeans != null) {
            for (GroupPadDetailBean selectedPad : padDetailBeans) {
                // Checked state is matched by instance code, so a selected bean that is a
                // different object from the loaded one, such as one restored through
                // setSelectedPadsAndGetGroupIds, still shows as checked.
                if (TextUtils.equals(padInfoBean.getInstanceCode(), selectedPad.getInstanceCode())) {
                    selected = true;
                    break;
                }
            }
        }
        // Removing any listener first keeps the programmatic setChecked below from being treated
        // as a user change on a recycled row.
        padHolder.cbSelect.setOnCheckedChangeListener(null);
        padHolder.cbSelect.setChecked(selected);
        // The box is shown unchecked, but the pad stays in selectPadList and is still counted.
        if (padHolder.cbSelect.isChecked() && !includeAbnormal && !PadTypeHelper.isPadStatusNormal(padInfoBean)) {//选中了异常云手机，取消选中。 例:最大可选为1个，这个时候点击全选异常云手机
            padHolder.cbSelect.setChecked(false);
        }
        // The row checks the filters in a fixed order (status, mount, fake, grant). An ineligible
        // pad never toggles; it only gets its message when it is not already checked, so a checked
        // ineligible pad cannot be unticked here.
        convertView.setOnClickListener(v -> {
            // A click that ClickUtil reports as a fast repeat within 100 is ignored.
            if (ClickUtil.isFastDoubleClick(100)) {
                return;
            }
            boolean isPadSelected = padHolder.cbSelect.isChecked();
            if (!includeAbnormal && !PadTypeHelper.isPadStatusNormal(padInfoBean)) {
                if (!isPadSelected) {
                    PadTypeHelper.showPadStatusToast(padInfoBean);
                }
            } else if (!includeMountFault && !checkPadMountStatus(padInfoBean)) {
                if (!isPadSelected && selectPadAdapterCallback != null) {
                    selectPadAdapterCallback.showSelectFaultToast();//显示挂载异常toast
                }
            } else if (!includeFake && checkPadIsFake(padInfoBean)) {
                if (!isPadSelected && selectPadAdapterCallback != null) {
                    selectPadAdapterCallback.showSelectFaultToast();//显示故障toast
                }
            } else if (!includePadGrant && checkPadGrant(padInfoBean)) {
                if (!isPadSelected && selectPadAdapterCallback != null) {
                    ToastHelper.show(String.format("被授权云手机不支持%s", functionName));       //显示授权云手机提示
                }
            } else {
                // A new pad cannot be ticked once maxSelectNum is reached.
                if (!isPadSelected && checkMaxSelected()) {
                    return;
                }
                // The box is toggled before the list is edited, and isPadSelected still holds the
                // old state that picks add or remove.
                padHolder.cbSelect.setChecked(!isPadSelected);
                List<GroupPadDetailBean> padDetailBeans1 = selectPadList.get(groupBean.getGroupId());
                if (padDetailBeans1 == null) {
                    padDetailBeans1 = new ArrayList<>();
                }
                if (!isPadSelected) {
                    padDetailBeans1.add(padInfoBean);
                } else {
                    // Removal relies on the bean's equals, whereas the checked state above is
                    // found by instance code.
                    padDetailBeans1.remove(padInfoBean);
                }
                // An empty list is dropped, so the group key disappears once its last pad is
                // unticked.
                if (padDetailBeans1.size() > 0) {
                    selectPadList.put(groupBean.getGroupId(), padDetailBeans1);
                } else {
                    selectPadList.remove(groupBean.getGroupId());
                }
                notifyDataSetChanged();
                countSelectedPads();
            }
        });
        // Only the first child shows the divider, and only the last child gets the rounded bottom
        // background; e.g. with 3 pads, row 0 has the divider and row 2 the rounded corners.
        padHolder.ivDivider.setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);
        if (childPosition == padInfoBeans.length - 1) {
            convertView.setBackground(context.getResources().getDrawable(R.drawable.basic_bg_fillet_white_7_bottom));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        GroupBean groupBean = groupList.get(groupPosition);
        GroupPadDetailBean[] padInfoBeans = padList.get(groupBean.getGroupId());
        return padInfoBeans != null ? padInfoBeans.length : 0;
    }

    public int getGroupPositionByGroupId(long groupId) {
        for (int i = 0; i < groupList.size(); i++) {
            GroupBean groupBean = groupList.get(i);
            if (groupBean.getGroupId() == groupId) {
                return i;
            }
        }
        return -1;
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
        // Group ids are positions, and hasStableIds reports them as stable.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupBeanHolder groupBeanHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.device_item_group_select, parent, false);
            groupBeanHolder = new GroupBeanHolder(convertView);
            convertView.setTag(groupBeanHolder);
        } else {
            groupBeanHolder = (GroupBeanHolder) convertView.getTag();
        }
        GroupBean groupBean = groupList.get(groupPosition);
        groupBeanHolder.tvGroupName.setText(groupBean.getGroupName());

        List<GroupPadDetailBean> padDetailBeans = selectPadList.get(groupBean.getGroupId());
        int size = padDetailBeans != null ? padDetailBeans.size() : 0;
        String selectNumText = "";
        if (size > 0) {
            selectNumText = "(已选" + size + "台)";
        }
        // The total comes from the group's conditions count, not from the loaded array, so it is
        // right before the pads are loaded.
        groupBeanHolder.tvCount.setText(String.format("共%s台 %s", groupBean.getConditionsInstanceCount(), selectNumText));
        int padGroupNormalNum = getPadGroupNormalDevNum(groupBean.getGroupId());
        // The group box is ticked when the selection size equals the eligible count. E.g. 4 pads
        // with 1 abnormal and includeAbnormal false gives 3 eligible, so 3 selected ticks the box.
        boolean isCheckAll = padDetailBeans != null && padGroupNormalNum != 0 && padGroupNormalNum == size;
        // Detaching first keeps setChecked during rebinding from firing the selection listener set
        // just below.
        groupBeanHolder.cbSelect.setOnCheckedChangeListener(null);
        groupBeanHolder.cbSelect.setChecked(isCheckAll);
        // Taps on the select area go through handleGroupClick, which may toggle cbSelect and so
        // fire the listener below.
        groupBeanHolder.flSelect.setOnClickListener(v -> handleGroupClick(groupBean, groupBeanHolder, v));
        // The listener applies no limit itself; handleGroupClick decides whether a toggle may
        // happen. When checked, it selects the whole group if every pad is eligible, otherwise
        // only the eligible pads (with a message). When unchecked, it clears the group.
        groupBeanHolder.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            GroupPadDetailBean[] padDetailBeans1 = padList.get(groupBean.getGroupId());
            if (isChecked) {
                // An unloaded group passes this check and gets an empty list.
                if (checkIncludeStatusInGroup(groupBean.getGroupId())) {//该组下不含需排除的云手机，全部选中
                    List<GroupPadDetailBean> list;
                    if (padDetailBeans1 != null) {
                        list = new ArrayList<>(Arrays.asList(padDetailBeans1));
                    } else {
                        list = new ArrayList<>();
                    }
                    selectPadList.put(groupBean.getGroupId(), list);
                } else if (padDetailBeans1 != null) {
                    addToMaxPads(groupBean.getGroupId(), padDetailBeans1.length);
                    countSelectedPads();
                    ToastHelper.show("此分组下有部分云手机异常未勾选，请展开查看");
                }
            } else {
                selectPadList.remove(groupBean.getGroupId());
            }
            notifyDataSetChanged();
            countSelectedPads();
        });
        // The row's selected state and arrow icon follow the expanded state.
        groupBeanHolder.llGroup.setSelected(isExpanded);
        if(isExpanded){
            groupBeanHolder.ivUpDownShow.setImageResource(R.drawable.basic_icon_top_arrow);
        }else{
            groupBeanHolder.ivUpDownShow.setImageResource(R.drawable.basic_icon_up_down);
        }
        return convertView;
    }

    private void handleGroupClick(GroupBean groupBean, GroupBeanHolder groupBeanHolder, View view) {
        GroupPadDetailBean[] groupPadDetailBeans = padList.get(groupBean.getGroupId());
        // The group has pads but none loaded: unless the limit is reached, the wanted state (the
        // opposite of the current box) is parked, then a load is requested.
        if (groupBean.getConditionsInstanceCount() > 0 && groupPadDetailBeans == null) {
            //云手机列表尚未加载
            if (!checkMaxSelected()) {//未到达上限时，记录加载后需要的选中状态
                boolean checked = !groupBeanHolder.cbSelect.isChecked();
                needCheckGroups.put(groupBean.getGroupId(), String.valueOf(checked));
            }
            if (selectPadAdapterCallback != null) {
                selectPadAdapterCallback.getPadListByGroup(groupBean);
            }
        } else if (maxSelectNum < 0 || groupBeanHolder.cbSelect.isChecked() || groupPadDetailBeans == null || !checkMaxSelected()) {
            if (maxSelectNum >= 0 && !groupBeanHolder.cbSelect.isChecked() && groupPadDetailBeans != null) {
                List<GroupPadDetailBean> padInfoBeans = selectPadList.get(groupBean.getGroupId());
                int currentSize = padInfoBeans != null ? padInfoBeans.size() : 0;
                // Works out how many pads over the limit selecting the whole group would go: the
                // other groups' count plus the group size minus the max. E.g. max 5, 3 selected
                // with 1 of them here, 4 pads: 3 - 1 + 4 - 5 = 1, so addToMaxPads picks 3 here and
                // the total reaches 5.
                int destSize = selectedNum - currentSize + groupPadDetailBeans.length - maxSelectNum;
                if (destSize > 0 && destSize < groupPadDetailBeans.length) {//去除现在的，还是超过限制
                    // This sets the selection directly without toggling cbSelect; the box is
                    // redrawn by the refresh addToMaxPads triggers.
                    addToMaxPads(groupBean.getGroupId(), groupPadDetailBeans.length - destSize);
                    countSelectedPads();
                } else {
                    // With destSize 0 or less, the whole group fits, so a plain toggle lets the
                    // checkbox listener select it.
                    groupBeanHolder.cbSelect.setChecked(!groupBeanHolder.cbSelect.isChecked());
                }
            } else {
                groupBeanHolder.cbSelect.setChecked(!groupBeanHolder.cbSelect.isChecked());
            }
        }
    }

    /**
     * 统计已选中的云手机数
     */
    private void countSelectedPads() {
        // The total is kept only while a callback is set; otherwise selectedNum keeps its previous
        // value.
        if (selectPadAdapterCallback != null) {
            int size = selectPadList.size();
            int index = 0;
            for (int i = 0; i < size; i++) {
                List<GroupPadDetailBean> padDetailBeans = selectPadList.valueAt(i);
                if (padDetailBeans != null) {
                    index += padDetailBeans.size();
                }
            }
            this.selectedNum = index;
            selectPadAdapterCallback.setSelectedPadSize(index);
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable because each row handles taps with its own click listener.
        return false;
    }

    public GroupPadDetailBean[] getPadsByGroup(long groupId) {
        return padList.get(groupId);
    }

    /**
     * 判断是否全部选中
     *
     * @return true 全选
     */
    public boolean isAllSelected() {
        for (GroupBean bean : groupList) {
            GroupPadDetailBean[] padDetailBeans = padList.get(bean.getGroupId());
            List<GroupPadDetailBean> selectedPads = selectPadList.get(bean.getGroupId());
            // This compares against the full loaded array, not the eligible count, and an unloaded
            // group that reports pads counts as not all selected; groups reporting no pads are
            // skipped.
            if (bean.getPadCount() > 0 && (padDetailBeans == null || selectedPads == null || selectedPads.size() == 0 || selectedPads.size() != padDetailBeans.length)) {
                return false;
            }
        }
        return true;
    }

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
            // Binds the fields through the generated PadHolder binding class.
            ButterKnife.bind(this, view);
        }
    }

    public static class GroupBeanHolder {
        @BindView(R.id.tv_group_name)
        public TextView tvGroupName;
        @BindView(R.id.tv_count)
        public TextView tvCount;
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

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH_ABNORMAL_TIMING://定时刷新异常的通知消息
                mHandler.removeMessages(MSG_REFRESH_ABNORMAL_TIMING);
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * 检测需要勾选哪些
     */
    public void needCheckList() {
        // Meant to be called after addPadsByGroup, so that parked choices for groups that now have
        // pads get applied.
        final int size = needCheckGroups.size();
        // Stays true only when this pass handles no group; in that case every parked entry is
        // cleared, including entries still waiting for a load.
        boolean allChecked = true;  //是否没有处理任何分组
        for (int i = 0; i < size; i++) {
            long groupId = needCheckGroups.keyAt(i);
            String selectStr = needCheckGroups.get(groupId);
            if (!TextUtils.isEmpty(selectStr)) {
                boolean selected = Boolean.parseBoolean(selectStr);
                GroupPadDetailBean[] padDetailBeans = padList.get(groupId);
                if (padDetailBeans != null) {
                    if (selected) {//全选
                        // Remaining room under the limit; e.g. max 10 with 7 selected gives 3, so
                        // a 5-pad group gets addToMaxPads(id, 3).
                        final int dev = maxSelectNum - selectedNum;//最大的减去当前已选的，还能选多少
                        if (maxSelectNum >= 0 && dev >= 0 && dev < padDetailBeans.length) {//不够组员，尽可能的弄几个名额
                            addToMaxPads(groupId, dev);
                        } else if (!checkIncludeStatusInGroup(groupId)) {//如果该组下有异常设备
                            addToMaxPads(groupId, padDetailBeans.length);
                            ToastHelper.show("此分组下有部分云手机异常未勾选，请展开查看");
                        } else {
                            selectPadList.put(groupId, new ArrayList<>(Arrays.asList(padDetailBeans)));
                        }
                    } else {
                        selectPadList.remove(groupId);
                    }
                    // The key is kept with a null value rather than removed, so the keyAt loop
                    // indices stay valid.
                    needCheckGroups.put(groupId, null);
                    allChecked = false;
                }
            }
        }
        if (allChecked) {//没有处理任何分组的话，直接清空
            needCheckGroups.clear();
        }
        countSelectedPads();
    }

    /**
     * 删除选中集合
     *
     * @param needRemoveList 需要删除的云手机实例号集合
     */
    public void removeSelected(List<String> needRemoveList) {
        // For each instance code, the first matching bean in each group is removed.
        int size = selectPadList.size();
        List<Long> emptyGroupList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            List<GroupPadDetailBean> pads = selectPadList.valueAt(i);
            long groupId = selectPadList.keyAt(i);
            if (pads != null) {
                for (String instCode : needRemoveList) {
                    GroupPadDetailBean resBean = null;
                    for (GroupPadDetailBean bean : pads) {
                        if (TextUtils.equals(instCode, bean.getInstanceCode())) {
                            resBean = bean;
                            break;
                        }
                    }
                    if (resBean != null) {
                        try {
                            pads.remove(resBean);
                        } catch (Exception e) {
                            SystemPrintUtil.out(e.getMessage());
                        }
                    }
                }
                if (pads.size() == 0) {
                    emptyGroupList.add(groupId);
                }
            }
        }
        // Emptied groups are removed after the scan, because removing during the keyAt/valueAt
        // loop would shift later indices.
        for (Long groupId : emptyGroupList) {
            selectPadList.remove(groupId);
        }
        notifyDataSetChanged();
        countSelectedPads();
    }

    // Entry point for the shared click listener class.
    public static void dispatchGroupClick(SelectPadAdapter adapter, GroupBean groupBean, GroupBeanHolder holder, View view) {
        // A static entry point that forwards to the private handleGroupClick, so code outside the
        // adapter can route a group tap through the same logic.
        adapter.handleGroupClick(groupBean, holder, view);
    }
}
