/*
 * Shows cloud devices in groups and lets the user pick devices from them, with filter options read
 * from the fragment arguments. When the view is inflated it asks the presenter for the group list,
 * and the presenter answers through getGroupSuccess or getGroupFault. A successful answer builds a
 * new adapter and re-applies any preselected devices. The devices of a group are fetched only the
 * first time it is expanded, and they arrive in getPadsSuccess. The host reads the selection
 * through the public accessors and SelectPadListCallback. Those accessors return empty or false,
 * or do nothing, until the first group load has created the adapter.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.activity.GroupExpandListener;
import com.baidu.bcpoem.core.device.adapter.SelectPadAdapter;
import com.baidu.bcpoem.core.device.presenter.SelectPadListPresenter;
import com.baidu.bcpoem.core.device.presenter.impl.SelectPadListPresenterImp;
import com.baidu.bcpoem.core.device.view.SelectPadListView;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectPadListFragment extends BaseMvpFragment<SelectPadListPresenter> implements SelectPadListView {

    /**
     * These keys are written by getArgumentsBundle and read back in inflateView and
     * getGroupSuccess, so both sides must keep the same strings.
     */
    public static final String PARAM_SELECTED_PADS = "selectedPads"; //已经选中的云机列表
    public static final String PARAM_PAD_GRADE = "padGrade"; //云机规格
    public static final String PARAM_IS_INCLUDE_ABNORMAL = "isIncludeAbnormal"; //是否包含异常云机
    public static final String PARAM_IS_INCLUDE_MOUNT_FAULT = "isIncludeMountFault"; //是否包含挂载故障的云机
    public static final String PARAM_IS_INCLUDE_FAKE = "isIncludeFake"; //是否包含假机
    public static final String PARAM_IS_PAD_GRANT = "isPadGrant"; //是否包含授权机
    public static final String PARAM_IS_INCLUDE_IOS_PAD = "isIncludeIosPad"; //是否包含iOS设备
    public static final String PARAM_IS_INCLUDE_FREE_PAD = "isIncludeFreePad"; //是否包含免费设备
    public static final String PARAM_FUNCTION_NAME = "functionName"; //功能名称
    public ExpandableListView mListView;
    public TextView mTextHintView;
    public TextView mBtnRefresh;
    public FrameLayout mLoadLayout;
    private SelectPadAdapter selectPadAdapter;
    /**
     * Recomputed on every successful group load from each group's reported pad count, not from the
     * pads actually fetched.
     */
    private int total;//全部云机数量
    private SelectPadListCallback selectPadListCallback;
    /**
     * Each successful pad load for a group replaces that group's entry with its filtered list.
     */
    private LongSparseArray<List<GroupPadDetailBean>> deviceBeanSparseArray = new LongSparseArray<>(); // key: groupId
    private String padGrade = null;
    private boolean isIncludeAbnormal = false;
    private boolean isIncludeMountFault = false;
    private boolean isIncludeFake = false;
    private boolean isIncludePadGrant = false;
    private boolean isIncludeIOSPad = true;
    private boolean isIncludeFreePad = true;
    private String functionName = "";

    /**
     * One dialog instance serves every request, so showLoading must check whether it is already
     * added before opening it again.
     */
    private LoadingDialog loadingDialog = new LoadingDialog();


    public SelectPadListFragment() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_fragment_select_pad_list;
    }

    @Override
    public void inflateView(View view) {
        initView(view);
        // Dividers and the group indicator are removed so the adapter's own row layouts decide the
        // look.
        mListView.setDivider(null);
        mListView.setChildDivider(null);
        mListView.setGroupIndicator(null); //移除展开收起的图标box
        mListView.setOnGroupExpandListener(new GroupExpandListener(this, 1));
        mBtnRefresh.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View view) {
                // Retrying reloads the whole group list, which rebuilds the adapter from scratch.
                getGroupData();
            }
        });

        // getString without a default returns null when the key is absent, so padGrade is null
        // with arguments that lack the key and "" with no arguments at all.
        padGrade = getArguments() != null ? getArguments().getString(PARAM_PAD_GRADE) : "";
        isIncludeAbnormal = getArguments() != null && getArguments().getBoolean(PARAM_IS_INCLUDE_ABNORMAL, false);
        isIncludeMountFault = getArguments() != null && getArguments().getBoolean(PARAM_IS_INCLUDE_MOUNT_FAULT, false);
        isIncludeFake = getArguments() != null && getArguments().getBoolean(PARAM_IS_INCLUDE_FAKE, false);
        isIncludePadGrant = getArguments() != null && getArguments().getBoolean(PARAM_IS_PAD_GRANT, false);
        functionName = getArguments() != null ? getArguments().getString(PARAM_FUNCTION_NAME, "") : "";
        isIncludeIOSPad = getArguments() != null && getArguments().getBoolean(PARAM_IS_INCLUDE_IOS_PAD, true);
        isIncludeFreePad = getArguments() != null && getArguments().getBoolean(PARAM_IS_INCLUDE_FREE_PAD, true);

        // The request is sent last so every filter field above is already set when getGroupData
        // reads them.
        getGroupData();
    }

    @Override
    public SelectPadListPresenter initPresenter() {
        return new SelectPadListPresenterImp();
    }

    /**
     * Shows the dialog, hides the retry layout and requests the groups. The iOS flag maps to "ALL"
     * or "ANDROID", and the free-pad flag is sent as the string "true" or "false"; the pad
     * requests further down use the same mapping.
     */
    private void getGroupData() {
        showLoading();
        mLoadLayout.setVisibility(View.GONE);
        mPresenter.getGroupList(isIncludeIOSPad ? "ALL" : "ANDROID",
                padGrade, isIncludeFreePad ? "true" : "false");

    }

    private void initView(View view) {
        mListView = view.findViewById(R.id.expandable_list_view);
        mTextHintView = view.findViewById(R.id.text_hint);
        mBtnRefresh = view.findViewById(R.id.btn_refresh);
        mLoadLayout = view.findViewById(R.id.load_layout);
    }

    /**
     * 每个组第一次展开时加载云机列表
     */
    public void onGroupExpand(int groupPosition) {
        Rlog.d("select_pad", "setOnGroupExpandListener");
        // This relies on selectPadAdapter, which exists only after a successful group load.
        GroupBean deviceGroup = (GroupBean) selectPadAdapter.getGroup(groupPosition);
        if (deviceGroup == null) {
            return;
        }
        GroupPadDetailBean[] deviceDetails = selectPadAdapter.getPadsByGroup(deviceGroup.getGroupId());
        // A fetch happens only when the group reports pads but none are loaded yet. For example,
        // padCount 3 with no stored pads sends a request, while re-expanding after getPadsSuccess
        // has added them does not. A group with padCount 0 never sends one.
        if (deviceGroup.getPadCount() > 0
                && (deviceDetails == null || deviceDetails.length == 0) && mPresenter != null) {
            showLoading();
            mPresenter.getPadListByGroup(deviceGroup, isIncludeIOSPad ? "ALL" :
                            "ANDROID", padGrade,
                    isIncludeFreePad ? "true" : "false");
        }
    }


    /**
     * Sums the pad counts; for example, groups with 2 and 5 pads give total 7, and an empty list
     * gives 0.
     */
    private void countTotal(List<GroupBean> data) {
        total = 0;
        for (GroupBean deviceGroup : data) {
            total += deviceGroup.getPadCount();
        }
    }

    /**
     * Shows either the list or the retry layout and reports the outcome to the host, if it has
     * registered a callback.
     */
    private void showGetGroupSuccess(boolean isSuccess) {
        if (isSuccess) {
            mLoadLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        } else {
            mLoadLayout.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
        if (selectPadListCallback != null) {
            selectPadListCallback.getGroupSuccess(isSuccess);
        }
    }

    private void showLoading() {
        // The isAdded check keeps a second overlapping request from adding the same dialog
        // instance twice.
        if (loadingDialog != null && !loadingDialog.isAdded()) {
            openDialog(this, loadingDialog, null);
        }
    }

    private void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A new adapter replaces any earlier one on each successful load, so selections held only by
     * the old adapter are not kept. The preselection from the arguments is applied again instead.
     */
    @Override
    public void getGroupSuccess(List<GroupBean> data) {
        stopLoading();
        countTotal(data);
        showGetGroupSuccess(true);
        List<GroupPadDetailBean> selectedPadsParam = null;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(PARAM_SELECTED_PADS)) {
            // The list is read only when the key is present; otherwise selectedPadsParam stays
            // null and nothing is preselected.
            selectedPadsParam = bundle.getParcelableArrayList(PARAM_SELECTED_PADS);
        }

        selectPadAdapter = new SelectPadAdapter(getContext(), data);
        selectPadAdapter.setIncludeAbnormal(isIncludeAbnormal);
        selectPadAdapter.setIncludeMountFault(isIncludeMountFault);
        selectPadAdapter.setIncludeFake(isIncludeFake);
        selectPadAdapter.setIncludePadGrant(isIncludePadGrant);
        selectPadAdapter.setFunctionName(functionName);
        // This callback connects adapter events to the presenter for pad loads and to the host for
        // selection counts and fault tips.
        selectPadAdapter.setSelectPadAdapterCallback(new SelectPadAdapter.SelectPadAdapterCallback() {
            @Override
            public void getPadListByGroup(GroupBean deviceGroup) {
                showLoading();
                mPresenter.getPadListByGroup(deviceGroup, isIncludeIOSPad ? "ALL" :
                                "ANDROID", padGrade,
                        isIncludeFreePad ? "true" : "false");
            }

            @Override
            public void setSelectedPadSize(int selectedPadSize) {
                if (selectPadListCallback != null) {
                    // The host gets the group-reported total with the current selected count; for
                    // example, (7, 2) when two of seven pads are chosen.
                    selectPadListCallback.setTotalSelect(total, selectedPadSize);
                }
            }

            @Override
            public void showSelectFaultToast() {
                if (selectPadListCallback != null) {
                    selectPadListCallback.showSelectFaultTips();
                }
            }
        });
        // The adapter must be set before the groups are expanded, because expandGroup works on
        // adapter positions.
        mListView.setAdapter(selectPadAdapter);

        if (selectedPadsParam != null) {
            // The adapter marks the preselected pads and returns the ids of their groups. Each
            // group is looked up by id and expanded, so its pads become visible.
            List<Long> expandGroupIds = selectPadAdapter.setSelectedPadsAndGetGroupIds(selectedPadsParam);
            for (Long groupId : expandGroupIds) {
                int groupPosition = selectPadAdapter.getGroupPositionByGroupId(groupId);
                mListView.expandGroup(groupPosition);
            }
        }
    }

    @Override
    public void getGroupFault(String errorMsg) {
        stopLoading();
        showGetGroupSuccess(false);
        ToastHelper.show(errorMsg);
    }

    @Override
    public void getPadsSuccess(List<GroupPadDetailBean> devices, long groupId) {
        stopLoading();
        // Pads whose grantControl is "WATCH" are dropped before they are stored or shown. Removal
        // goes through the iterator so the loop does not throw ConcurrentModificationException,
        // and it changes the list passed in.
        Iterator<GroupPadDetailBean> iterator = devices.iterator();
        while (iterator.hasNext()) {
            GroupPadDetailBean deviceDetailBean = iterator.next();
            if ("WATCH".equals(deviceDetailBean.getGrantControl())) {
                iterator.remove();
            }
        }
        deviceBeanSparseArray.put(groupId, devices);
        // When the adapter does not exist yet, the pads are only stored in deviceBeanSparseArray
        // and nothing is redrawn.
        if (selectPadAdapter != null) {
            selectPadAdapter.addPadsByGroup(devices, groupId);
            selectPadAdapter.needCheckList();
            selectPadAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPadsFault(String errorMsg) {
        stopLoading();
        ToastHelper.show(errorMsg);
    }

    /**
     * 返回已选中设备
     */
    public List<GroupPadDetailBean> getSelectedPads() {
        // Before the first group load this returns a new empty list, never null.
        return selectPadAdapter != null ? selectPadAdapter.getSelectedPads() :
                new ArrayList<GroupPadDetailBean>();
    }

    /**
     * 移除指定的选中设备
     */
    public void removeSelectedPads(List<String> removedInstanceIds) {
        if (selectPadAdapter != null) {
            // Does nothing until the adapter exists.
            selectPadAdapter.removeSelected(removedInstanceIds);
        }
    }

    public void setAllSelected(boolean isAllSelected) {
        if (selectPadAdapter != null) {
            // Does nothing until the adapter exists.
            selectPadAdapter.setAllSelected(isAllSelected);
        }
    }

    public void setSelectPadListCallback(SelectPadListCallback selectPadListCallback) {
        this.selectPadListCallback = selectPadListCallback;
    }

    public boolean isAllSelected() {
        // Reports false while no adapter exists, even though nothing can be selected yet.
        return selectPadAdapter != null && selectPadAdapter.isAllSelected();
    }

    public List<GroupPadDetailBean> getSelectDevice() {
        // Returns the same result as getSelectedPads.
        return getSelectedPads();
    }

    public Bundle getArgumentsBundle(ArrayList<GroupPadDetailBean> selectedPads, String padGrade, boolean isIncludeAbnormal, boolean isIncludeMountFault, boolean isIncludeFake, boolean isPadGrant, boolean isIncludeIosPad, boolean isIncludeFreePad, String functionName) {
        // Uses exactly the keys read in inflateView and getGroupSuccess, so every option set here
        // is read back by this fragment.
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(PARAM_SELECTED_PADS, selectedPads);
        arguments.putString(PARAM_PAD_GRADE, padGrade);
        arguments.putBoolean(PARAM_IS_INCLUDE_ABNORMAL, isIncludeAbnormal);
        arguments.putBoolean(PARAM_IS_INCLUDE_MOUNT_FAULT, isIncludeMountFault);
        arguments.putBoolean(PARAM_IS_INCLUDE_FAKE, isIncludeFake);
        arguments.putBoolean(PARAM_IS_PAD_GRANT, isPadGrant);
        arguments.putBoolean(PARAM_IS_INCLUDE_IOS_PAD, isIncludeIosPad);
        arguments.putBoolean(PARAM_IS_INCLUDE_FREE_PAD, isIncludeFreePad);
        arguments.putString(PARAM_FUNCTION_NAME, functionName);
        return arguments;
    }

    /**
     * Implemented by the host to learn the group-load outcome, the total and selected counts, and
     * when to show the fault tip.
     */
    public interface SelectPadListCallback {
        void getGroupSuccess(boolean isSuccess);

        void setTotalSelect(int total, int selected);

        void showSelectFaultTips();
    }

    // Entry point for the shared listener classes.
    public static void onGroupExpand(SelectPadListFragment selectPadListFragment, int groupPosition) {
        // Forwards to the instance method so the expand handling stays in one place.
        selectPadListFragment.onGroupExpand(groupPosition);
    }
}
