/*
 * Group-management screen: it fetches the group list through the presenter, shows it in an
 * expandable list, and loads each group's pads only when that group is expanded or its cached pads
 * look stale. The presenter answers through the GroupManageView callbacks below: group results
 * feed the adapter and DeviceGlobalDataHolder, pad results are merged into the adapter by group
 * id, and every successful add, rename or delete sets GlobalUtil.needRefreshPadGroupAndPad and
 * reloads the whole list through groupRefresh. Rename, delete and selection events come from the
 * adapter via GroupManageCallback, while add, move and retry come from onClick. The group-list
 * fetch shows its progress through LoadingUtils, and pad fetches show it through a modal
 * LoadingDialog.
 */
package com.baidu.bcpoem.core.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.GroupManageAdapter;
import com.baidu.bcpoem.core.device.dialog.ModifyNameDialog;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.presenter.GroupManagePresenter;
import com.baidu.bcpoem.core.device.presenter.impl.GroupManagePresenterImp;
import com.baidu.bcpoem.core.device.view.GroupManageView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.LoadingUtils;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupManageActivity extends BaseMvpActivity<GroupManagePresenter> implements GroupManageView {

    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    @BindView(R.id.tv_add_group)
    public TextView     mTvAddGroup;
    @BindView(R.id.expandable_list_view)
    public ExpandableListView mListView;
    @BindView(R.id.ll_pad_move_group)
    public LinearLayout mLlPadMoveGroup;
    @BindView(R.id.tv_selected_tip)
    public TextView     tvSelectedTip;
    @BindView(R.id.tv_submit)
    public TextView     tvSubmit;
    @BindView(R.id.tv_warn)
    public TextView     tvWarn;
    @BindView(R.id.load_gif_view)
    public AVLoadingIndicatorView mLoadGifView;
    @BindView(R.id.load_layout)
    public RelativeLayout  loadLayout;
    @BindView(R.id.text_hint)
    public TextView        textHint;
    @BindView(R.id.btn_refresh)
    public TextView        btnRefresh;
    @BindView(R.id.iv_no_signal)
    public ImageView       ivNoSignal;

    private LoadingUtils loadingUtils;

    private GroupManageAdapter mManageAdapter;
    /**
     * The one list instance given to the adapter in onCreate; getGroupListSuccess clears and
     * refills it in place, so the activity and adapter keep sharing the same object.
     */
    private ArrayList<GroupBean> mGroupList;

    /**
     * One dialog reused for every pad fetch; updateGroupPad opens it only when it is not already
     * added, and both pad-result callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;

    public GroupManageActivity() {
        this.mGroupList = new ArrayList<>();
        this.loadingDialog = new LoadingDialog();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_activity_group_manage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpToolBar(R.id.title, "分组管理");

        // Drives the loading and failure states for the group-list fetch (starLoad, successLoad,
        // failureLoad); onSuccess is empty because getGroupListSuccess does the success-side view
        // updates itself.
        loadingUtils = new LoadingUtils(loadLayout, flContent, textHint, mLoadGifView, btnRefresh, null) {
            @Override
            public void onSuccess() {
            }
        };

        // Clears the list's built-in dividers and expand indicator.
        mListView.setDivider(null);
        mListView.setChildDivider(null);
        mListView.setGroupIndicator(null);

        mListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // 追踪哪个一级条目被展开了，并加载其数据
            @Override
            public void onGroupExpand(int groupPosition) {
                GroupManageActivity.this.onGroupExpand(groupPosition);
            }
        });

        // The adapter is created before groupRefresh runs, because getGroupListSuccess and
        // updateGroupPad use mManageAdapter without a null check.
        mManageAdapter = new GroupManageAdapter(this, mGroupList);
        // Rename, delete and selection-count events from list rows go to GroupManageCallback,
        // which reaches back into this activity.
        mManageAdapter.setGroupManageAdapterCallback(new GroupManageCallback(this));
        mListView.setAdapter(mManageAdapter);

        // Initial load; groupRefresh does nothing if the presenter or loading views are not ready
        // yet.
        groupRefresh();
    }

    @Override
    public GroupManagePresenter initPresenter() {
        return new GroupManagePresenterImp();
    }

    private void onGroupExpand(int groupPosition) {
        Rlog.d("select_pad", "setOnGroupExpandListener");
        updateGroupPad(groupPosition);
    }

    /**
     * Fetches a group's pads only when the adapter's cache for that group id is null, empty, or a
     * different size from the group's pad count. For example, padCount 5 with 5 cached pads sends
     * no request, but 3 cached pads triggers a reload. A group with padCount 0 gets a request on
     * every call, because an empty array counts as missing.
     */
    public void updateGroupPad(int groupPosition) {
        GroupBean groupBean = (GroupBean) mManageAdapter.getGroup(groupPosition);
        if (null == groupBean) {
            return;
        }
        GroupPadDetailBean[] pads = mManageAdapter.getPadsByGroup(groupBean.getGroupId());
        if (null == pads || 0 == pads.length || groupBean.getPadCount() != pads.length) {
            // The isAdded check stops two quick expands from opening the same dialog fragment
            // twice; the presenter call below still runs on each.
            if (loadingDialog != null && !loadingDialog.isAdded()) {
                openDialog(loadingDialog, null);
            }
            mPresenter.getPadListByGroup(groupBean);
        }
    }

    private void groupRefresh() {
        // All three must be present; if any is null the refresh is skipped silently, with no
        // loading state shown.
        if (mPresenter != null && loadingUtils != null && ivNoSignal != null) {
            loadingUtils.starLoad();
            mPresenter.getDevGroup();
            ivNoSignal.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGroupListSuccess(List<GroupBean> groupList) {
        // A result that arrives after the activity is gone is dropped, so no views or adapter are
        // touched.
        if (!LifeCycleChecker.isActivitySurvival(this)) {
            return;
        }
        if (loadingUtils != null) {
            loadingUtils.successLoad();
        }
        if (ivNoSignal != null) {
            ivNoSignal.setVisibility(View.GONE);
        }
        // The fresh list is also stored globally so other code reading DeviceGlobalDataHolder sees
        // the same groups.
        DeviceGlobalDataHolder.instance().setGroupBeanList(groupList);

        mGroupList.clear();
        mGroupList.addAll(groupList);
        mManageAdapter.setGroupList(mGroupList);
        // Preloads the first group's pads; expanding that group later makes no new request if the
        // cached count matches padCount.
        updateGroupPad(0);
    }

    @Override
    public void getGroupListError(String msg) {
        if (loadingUtils != null) {
            // A null or empty server message falls back to the generic connection-failure text.
            String errInfo = TextUtils.isEmpty(msg) ? getResources().getString(R.string.basic_connect_to_server_fail_refresh) : msg;
            ivNoSignal.setVisibility(View.VISIBLE);
            loadingUtils.failureLoad(errInfo);
        }
    }

    @Override
    public void getDeviceListSuccess(List<GroupPadDetailBean> lstPad, long groupId) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (mManageAdapter != null) {
            // Pads are stored under groupId, and notifyDataSetChanged redraws the rows that now
            // have data.
            mManageAdapter.addPadsByGroup(lstPad, groupId);
            mManageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDeviceListFail(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastHelper.show(msg);
    }

    @Override
    public void addGroupSuccess(String groupName) {
        // Marks shared pad and group data as out of date, then reloads this screen's list so the
        // new group shows up.
        GlobalUtil.needRefreshPadGroupAndPad = true;
        ToastHelper.show(String.format("分组%s新增成功", groupName));
        groupRefresh();
    }

    @Override
    public void addGroupFail(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void changeGroupSuccess(String groupName) {
        GlobalUtil.needRefreshPadGroupAndPad = true;
        ToastHelper.show(String.format("分组名称已修改为%s", groupName));
        groupRefresh();
    }

    @Override
    public void changeGroupFail(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void deleteGroupSuccess(String groupName) {
        GlobalUtil.needRefreshPadGroupAndPad = true;
        ToastHelper.show(String.format("分组%s删除成功", groupName));
        groupRefresh();
    }

    @Override
    public void deleteGroupFail(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked: any RESULT_OK, including the move flow started with code
        // 200, resets the adapter's state and reloads every group.
        if (resultCode == Activity.RESULT_OK) {
            if (mManageAdapter != null) {
                mManageAdapter.refresh();
            }
            groupRefresh();
        }
    }

    @OnClick({R.id.tv_submit, R.id.tv_add_group, R.id.btn_refresh})
    public void onClick(View view) {
        // Quick repeat taps are dropped here in addition to the debouncing listener set by the
        // view binding.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_submit) {
            StatisticsHelper.statisticsStatInfo("click_moving_group_btn", null);
            if (mManageAdapter == null) {
                return;
            }
            ArrayList<GroupPadDetailBean> selectedPads = mManageAdapter.getSelectedPads();
            // The move flow starts only with at least one selected pad; with none the tap is
            // ignored after the statistic is recorded.
            if (selectedPads == null || selectedPads.size() == 0) {
                return;
            }
            // Request code 200; onActivityResult refreshes the list when the move screen returns
            // RESULT_OK.
            this.startActivityForResult(SelectGroupActivity.getStartIntent(this, selectedPads), 200, null);
        } else if (id == R.id.tv_add_group) {
            // 新增分组
            StatisticsHelper.statisticsStatInfo("click_add_new_group_btn", null);
            final ModifyNameDialog modifyNameDialog = new ModifyNameDialog();
            // The dialog's OK passes the typed name to addGroupNameFromDialog, which closes the
            // dialog and asks the presenter to create the group.
            modifyNameDialog.setOkClickListener(newName -> GroupManageActivity.this.addGroupNameFromDialog(modifyNameDialog, newName));
            // The arguments are the title, an empty initial name, the input hint, the text shown
            // for empty input, then two unused nulls.
            openDialog(modifyNameDialog, modifyNameDialog.getArgumentsBundle(getResources()
                            .getString(R.string.device_group_add_title), "",
                    getResources().getString(R.string.device_group_add_edit_hint), getResources()
                            .getString(R.string.device_group_add_empty_hint), null, null));
        } else if (id == R.id.btn_refresh) {
            groupRefresh();
        }
    }

    /**
     * The keyboard is hidden before dismissing; any failure there is only logged, so the dismiss
     * and the add request still run.
     */
    private void addGroupNameFromDialog(ModifyNameDialog modifyNameDialog, String newName) {
        try {
            InputMethodUtil.hideActivitySoftInput(this);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        modifyNameDialog.dismiss();
        if (mPresenter != null) {
            mPresenter.addGroupName(newName);
        }
    }

    // Entry point for the shared listener classes.
    public static void addGroupNameFromDialog(GroupManageActivity groupManageActivity, ModifyNameDialog modifyNameDialog, String newName) {
        groupManageActivity.addGroupNameFromDialog(modifyNameDialog, newName);
    }

    // Entry point for the shared listener classes.
    public static void onGroupExpand(GroupManageActivity groupManageActivity, int groupPosition) {
        groupManageActivity.onGroupExpand(groupPosition);
    }
}
