/*
 * Runs the renew screen's expandable group list. setData builds one adapter, attaches it to
 * elvList, shows loading and asks the model for groups. The model answers through getGroupSuccess
 * or getGroupFault, and later through getPadsSuccess or getPadsFault. Pads are loaded lazily, when
 * a group is expanded or when the adapter's callback asks for them, and are then sorted by expiry
 * and added to the adapter. The selection queries read the adapter's selected pads, so setData
 * must run before any of them, and before any expansion or result, because selectVipPadAdapter is
 * null until then.
 */
package com.baidu.bcpoem.core.transaction.biz.renew.selectgrouplist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.transaction.activity.DevRenewActivity;
import com.baidu.bcpoem.core.transaction.adapter.SelectGroupPadAdapter;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectGroupListPresenter extends BaseActBizPresenter<DevRenewActivity, SelectGroupListModel> {

    private SelectGroupPadAdapter selectVipPadAdapter;
    private String padType = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = mHostActivity.getIntent();
        // getStringExtra returns null when the extra is absent, replacing the "" default.
        padType = intent.getStringExtra("padType");

        // Removes both divider kinds and the default expand arrow from the list.
        mHostActivity.elvList.setDivider(null);
        mHostActivity.elvList.setChildDivider(null);
        mHostActivity.elvList.setGroupIndicator(null);

        // 展开分组时，若分组下还没有云手机数据则去加载
        mHostActivity.elvList.setOnGroupExpandListener(this::onGroupExpand);

    }

    /**
     * A request is made only when the group reports pads but the adapter holds none for it.
     * Example: padCount 3 with nothing cached loads the pads; padCount 0, or pads already cached,
     * makes no request.
     */
    private void onGroupExpand(int groupPosition) {
        Rlog.d("select_pad", "setOnGroupExpandListener");
        String selectedPadGrade = mHostActivity.getSelectedPadGrade();
        SelectGroupPadAdapter adapter = getAdapterByPadGrade(selectedPadGrade);
        GroupBean group = (GroupBean) adapter.getGroup(groupPosition);
        if (group == null) {
            return;
        }
        GroupPadDetailBean[] padsByGroup = adapter.getPadsByGroup(group.getGroupId());
        if (group.getPadCount() > 0 && (padsByGroup == null || padsByGroup.length == 0)) {
            if (mModel != null) {
                mModel.getPadListByGroup(group, padType, selectedPadGrade);
            }
        }
    }

    /**
     * The grade is ignored; the one adapter is returned for every grade and is null before
     * setData.
     */
    private SelectGroupPadAdapter getAdapterByPadGrade(String padGrade) {
        //非VIP等级, 返回VIP 的adapter
        return selectVipPadAdapter;
    }

    /**
     * 创建选择分组云手机的adapter
     */
    private SelectGroupPadAdapter createGroupPadAdapter(List<GroupBean> groupBeans, String padGrade) {
        // This local shadows the field; setData assigns the returned adapter to it.
        SelectGroupPadAdapter selectVipPadAdapter = new SelectGroupPadAdapter(mHostActivity, groupBeans);
        selectVipPadAdapter.setIncludeAbnormal(true);
        selectVipPadAdapter.setIncludeMountFault(true);
        selectVipPadAdapter.setIncludeFake(true);
        selectVipPadAdapter.setIncludePadGrant(false);
        selectVipPadAdapter.setFunctionName("续费");
        // Caps a selection at 200 pads, the same number shown in the over-limit toast.
        selectVipPadAdapter.setMaxSelectNum(200);
        selectVipPadAdapter.setSelectPadAdapterCallback(new SelectGroupPadAdapter.SelectPadAdapterCallback() {
            @Override
            public void getPadListByGroup(GroupBean groupBean) {
                // Uses the grade captured when the adapter was created, not the grade selected at
                // the time of the call.
                SelectGroupListPresenter.this.mModel.getPadListByGroup(groupBean, padType, padGrade);
            }

            @Override
            public void setSelectedPadSize(int selectedPadSize) {
                // The counts are not passed on; setTotalSelect only asks the activity to recount.
                setTotalSelect(0, selectedPadSize);
            }

            @Override
            public void showSelectFaultToast() {

            }

            @Override
            public void showOverMaxSelectToast() {
                ToastHelper.show(String.format("一次性续费云手机上限为%s台，已自动为您选择急需续费的%s台云手机", 200, 200));
            }

        });

        return selectVipPadAdapter;
    }

    /**
     * The model passes its error message here; the argument is not used, and only the loading
     * state ends.
     */
    public void getPadsFault(String padGrade) {
        mHostActivity.endLoad();
    }


    /**
     * Always returns 0.
     */
    public int getTotalPadCount() {
        return 0;
    }


    public void getGroupFault(String error) {
        // Returns early when the host has been torn down, before any view is touched.
        if (!isHostSurvival()) return;
        mHostActivity.endLoad();
        // Switches from the loading and content views to the load layout, but only when both of
        // the checked views exist.
        if (mHostActivity.llLoading != null && mHostActivity.ctlContent != null) {
            mHostActivity.llLoading.setVisibility(View.GONE);
            mHostActivity.ctlContent.setVisibility(View.INVISIBLE);
            mHostActivity.loadLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 分组列表加载完成
     */
    public void getGroupSuccess(List<GroupBean> groupBeans, String padGrade) {
        mHostActivity.endLoad();
        List<GroupBean> result = new ArrayList<>();
        // Groups with no pads are dropped. Example: counts [2, 0, 5] keep the first and third
        // groups.
        for (GroupBean groupBean : groupBeans) {
            if (groupBean.getPadCount() > 0) {
                result.add(groupBean);
            }
        }
        selectVipPadAdapter.setGroupData(result);

        String padGradeName = mHostActivity.getSelectedPadGradeName();
        // After filtering, an empty list shows the empty-state message, built from the selected
        // grade's display name.
        if (result.size() == 0) {
            mHostActivity.rlPadEmpty.setVisibility(View.VISIBLE);
            mHostActivity.ctlContent.setVisibility(View.INVISIBLE);
            mHostActivity.tvPadEmptyOpt.setText(String.format("您还没有%s云手机，快去购买吧！", padGradeName));
        } else {
            mHostActivity.rlPadEmpty.setVisibility(View.INVISIBLE);
            mHostActivity.ctlContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置分组下的手机列表，并刷新分组下的手机列表
     */
    public void getPadsSuccess(List<GroupPadDetailBean> groupPadDetailBeans, long groupId, String padGrade) {
        mHostActivity.endLoad();

        // Sorts the passed list in place, earliest expiry first, before the adapter stores it
        // under groupId.
        Collections.sort(groupPadDetailBeans, SortComparator.expireTimeOrder);
        SelectGroupPadAdapter adapter = getAdapterByPadGrade(padGrade);
        if (adapter != null) {
            adapter.addPadsByGroup(groupPadDetailBeans, groupId);
            adapter.needCheckList();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 按到期时间升序比较
     */
    public static int compareExpireTime(GroupPadDetailBean first, GroupPadDetailBean second) {
        // Returns only the sign of the long difference instead of casting it to int, which could
        // flip the sign for gaps beyond the int range. Example: expiry 1000 against 4000 gives -1.
        long diff = first.getExpireTimeLong() - second.getExpireTimeLong();
        if (diff < 0) {
            return -1;
        }
        if (diff > 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Both arguments are unused; the activity recomputes the count itself.
     */
    public void setTotalSelect(int totalPadCount, int selectedPadSize) {
        mHostActivity.setPadsCount();
    }

    /**
     * 获取选中的 pad code 字符串
     */
    public String getSelectPadCodes() {
        SelectGroupPadAdapter selectPadAdapter = getAdapterByPadGrade(mHostActivity.getSelectedPadGrade());
        List<GroupPadDetailBean> selectedPads = selectPadAdapter.getSelectedPads();
        StringBuilder codeBuilder = new StringBuilder();
        for (GroupPadDetailBean pad : selectedPads) {
            // Pads are listed in the adapter's selected order, each followed by a comma.
            codeBuilder.append(pad.getInstanceCode()).append(",");
        }
        // Removes the trailing comma: codes A and B give "A,B". With no selection the result stays
        // "".
        if (codeBuilder.length() > 1) {
            codeBuilder.deleteCharAt(codeBuilder.length() - 1);
        }
        return codeBuilder.toString();
    }

    /**
     * 返回选中的pad 名字
     */
    public String getSelectPadName() {
        SelectGroupPadAdapter selectPadAdapter = getAdapterByPadGrade(mHostActivity.getSelectedPadGrade());
        List<GroupPadDetailBean> selectedPads = selectPadAdapter.getSelectedPads();
        // Only the first selected pad's name is returned, whatever the number of pads selected.
        if (selectedPads.size() > 0) {
            GroupPadDetailBean padDetailBean = selectedPads.get(0);
            return padDetailBean.getUserInstanceName();
        } else {
            return "";
        }
    }

    /**
     * 返回选中的 pad 数量
     */
    public int getSelectedPadCount() {
        SelectGroupPadAdapter selectPadAdapter = getAdapterByPadGrade(mHostActivity.getSelectedPadGrade());
        List<GroupPadDetailBean> selectedPads = selectPadAdapter.getSelectedPads();
        return selectedPads.size();
    }

    @Override
    public SelectGroupListModel getBizModel() {
        // Returns a new model on every call.
        return new SelectGroupListModel();
    }

    public void setData() {
        String selectedPadGrade = mHostActivity.getSelectedPadGrade();

        // The adapter starts with no groups; getGroupSuccess fills them once the request returns.
        selectVipPadAdapter = createGroupPadAdapter(null, selectedPadGrade);

        mHostActivity.startLoad();

        mHostActivity.elvList.setAdapter(selectVipPadAdapter);

        // Requested only after the adapter is attached, so getGroupSuccess always has an adapter
        // to fill.
        mModel.getGroupList(padType, selectedPadGrade);
    }

    /**
     * Lets code outside the class trigger the same lazy pad loading as a real expand.
     */
    public static void handleGroupExpand(SelectGroupListPresenter presenter, int groupPosition) {
        presenter.onGroupExpand(groupPosition);
    }
}
