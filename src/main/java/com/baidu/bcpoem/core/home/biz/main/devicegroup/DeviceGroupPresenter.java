/*
 * Drives the side-drawer group picker and the group whose devices are shown. On resume, when a
 * refresh flag is set, it restores the selection that was saved in shared preferences under the
 * user id. It then clears the pad grid and asks the model for groups. The result comes back
 * through findGroupListSuccess or findGroupListError. Success rebuilds the list with a synthetic
 * "所有分组" entry (id -1) at index 0, reconciles the selection, saves it and tells the pad fragment
 * presenter what to load or which empty state to show. Two selections are kept: mSelectGroup is
 * the one highlighted, and confirmSelectGroup copies it into mSelectedGroup and persists it.
 */
package com.baidu.bcpoem.core.home.biz.main.devicegroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.adapter.SideGroupSelectAdapter;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.gson.GsonFactory;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class DeviceGroupPresenter extends BaseActBizPresenter<HomeActivity, DeviceGroupModel> {
    /**
     * Confirmed selection: it is persisted, used for device requests and returned by the getters.
     */
    private GroupBean                     mSelectedGroup;//记录当前选择的分组
    /**
     * Highlighted selection; it can differ from mSelectedGroup until it is confirmed.
     */
    private GroupBean                     mSelectGroup;//记录当前正显示的分组
    private SideGroupSelectAdapter        mAdapter;
    /**
     * The same instance is shared with the adapter and with DeviceGlobalDataHolder, so it is
     * refilled in place rather than replaced.
     */
    private final List<GroupBean>         groupBeanList = new ArrayList<>();


    public DeviceGroupPresenter() {
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mHostActivity.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // 抽屉正在滑动时调用
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // 抽屉已经打开时调用

            }

            // Closing the drawer throws away an unconfirmed highlight by reverting to the
            // confirmed group, then redraws the list.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // 抽屉已经关闭时调用
                //抽屉收起来时
                mSelectGroup = mSelectedGroup;
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // 抽屉状态发生变化时调用
            }
        });
        // Makes the first onResume load the groups.
        GlobalUtil.needRefreshPadGroupAndPad = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Rlog.d("DeviceGroupPresenter", "findDeviceGroupList");
        // All three flags are cleared before loading so that later resumes do not reload again.
        if (GlobalUtil.needRefreshPadList || GlobalUtil.needRefreshPadGroupAndPad) {
            GlobalUtil.needRefreshPadGroupAndPad = false;
            GlobalUtil.needRefreshPadList = false;
            GlobalUtil.needRefreshPad = false;

            try {
                //从sharedProperty中读取归属当前用户id的选择的分组
                String groupJson;
                // The saved selection is stored per user under a key suffixed with the user id;
                // the default id is 0.
                long userId = (Long) CCSPUtil.get(SingletonHolder.application, "userId", 0L);
                groupJson = (String) CCSPUtil.get(SingletonHolder.application, "key_selected_group_json_" + userId, "");
                if (!TextUtils.isEmpty(groupJson)) {
                    mSelectGroup = GsonFactory.getGson().fromJson(groupJson, GroupBean.class);
                    // Pad mode is reset only when the saved group differs from the group already
                    // confirmed in memory.
                    if (mSelectedGroup == null || mSelectedGroup.getGroupId() != mSelectGroup.getGroupId()) {
                        mHostActivity.resetAllPadMode();
                    }
                    confirmSelectGroup();
                } else {
                    mHostActivity.resetAllPadMode();
                    mSelectGroup = null;
                    mSelectedGroup = null;
                }
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
            }
            requestGroupData();
        }
    }

    public void requestGroupData() {
        // The grid shows loading and is cleared before the request; the model answers through
        // findGroupListSuccess or findGroupListError.
        showLoading(true);
        resetGroupPad();
        mModel.findDeviceGroupList();
    }

    @Override
    public DeviceGroupModel getBizModel() {
        return new DeviceGroupModel();
    }


    /**
     * 初始化数据.
     */
    public void findGroupListSuccess(List<GroupBean> baseBeanList) {
        groupBeanList.clear();
        groupBeanList.addAll(baseBeanList);

        // checkSelectedGroupIsRemoved also returns true when nothing is confirmed, so a first load
        // always resets here.
        if (checkSelectedGroupIsRemoved(baseBeanList) || GlobalUtil.needSwitchAllGroup || GlobalUtil.needSwitchDefaultGroup) {
            //如果当前选择的分组被删除了或者明确了要切换到所有分组，重置选择分组
            mSelectedGroup = null;
            mSelectGroup = null;
            GlobalUtil.needSwitchAllGroup = false;
            if (GlobalUtil.needSwitchDefaultGroup) {
                GlobalUtil.needSwitchDefaultGroup = false;
                // The default group is the first group returned, not the all entry.
                if (baseBeanList != null && baseBeanList.size() > 0) {
                    mSelectedGroup = baseBeanList.get(0);
                    mSelectGroup = baseBeanList.get(0);
                }
            }
        }
        // The count is summed before the all entry is inserted, so it is not counted twice; groups
        // with 3 and 5 pads give an all entry of 8.
        int count = 0;
        for (GroupBean groupBean : baseBeanList) {
            count += groupBean.getPadCount();
        }
        // Id -1 marks the all entry; its union type is 2 on a union login and 0 otherwise.
        GroupBean gb = new GroupBean("所有分组", count, -1L, -1L, DataManager.instance().isUnionLogin() ? 2 : 0);
        groupBeanList.add(0, gb);

        //查找indexOf选择分组,应在选满整个数据后设置
        if (mSelectedGroup != null) {
            // Matches by the id of mSelectGroup and points it at the fresh list object before
            // confirming. If nothing matches, the confirmed group stays as it was.
            for (GroupBean groupBean : groupBeanList) {
                if (mSelectedGroup != null && mSelectGroup.getGroupId() == groupBean.getGroupId()) {
                    mSelectGroup = groupBean;
                    confirmSelectGroup();
                    mHostActivity.resetAllPadMode();
                    break;
                }
            }
        } else {
            //如果单前所选分组为空，默认选择所有分组
            mSelectGroup = groupBeanList.get(0);
            confirmSelectGroup();
            mHostActivity.resetAllPadMode();
        }

        //重新查询页面，来更新设备状态
        notifyDeviceRequest();
        // The shared list is published only after the all entry and the selection are in place.
        DeviceGlobalDataHolder.instance().setGroupBeanList(groupBeanList);
        Rlog.d("DeviceGroupPresenter", "findGroupListSuccess");

        setData();
        mHostActivity.upDataStatistic();
    }

    /**
     * 设置完数据后使用，判断已选中的全局group是否不在groupList中，如果不在则返回true，在则返回false
     */
    private boolean checkSelectedGroupIsRemoved(List<GroupBean> baseBeanList) {
        if (mSelectedGroup != null) {
            // The all entry can never count as removed.
            if (mSelectedGroup.getGroupId() == -1) {// 分组id为-1,则为所有设备分组,不做检测
                return false;
            }
            for (GroupBean groupBean : baseBeanList) {
                if (mSelectedGroup.getGroupId() == groupBean.getGroupId()) {
                    // Swaps in the instance from the new list so that its pad count is current.
                    mSelectedGroup = groupBean;
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * 确定选择的分组，选择完分组后使用，将选中的分组置入全局mSelectedGroup
     */
    public boolean confirmSelectGroup() {
        // The highlighted group becomes the confirmed one and is saved; a null selection is saved
        // as well, and the method then returns false.
        mSelectedGroup = mSelectGroup;
        Object userIdObj = CCSPUtil.get(SingletonHolder.application, "userId", 0L);
        long userId = (Long) userIdObj;
        String groupJsonKey = "key_selected_group_json_" + userId;
        String groupJsonValue = GsonFactory.getGson().toJson(mSelectedGroup);
        CCSPUtil.put(SingletonHolder.application, groupJsonKey, groupJsonValue);
        if (mSelectedGroup != null) {
            mHostActivity.tvPadGroup.setText(mSelectedGroup.getGroupName());
            return true;
        } else {
            ToastHelper.show("未获取到已选中的分组");
            return false;
        }
    }

    /**
     * 查询分组数据失败时
     */
    public void findGroupListError(String message) {
        showLoading(false);
        showLoadGroupPadError();
    }

    /**
     * 根据当前选中的分组刷新设备列表
     */
    public void notifyDeviceRequest() {
        Rlog.d("DeviceGroupPresenter", "notifyDeviceRequest");
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        // With no confirmed group or an empty list, loading stops and the error view is shown.
        if (mSelectedGroup == null || groupBeanList == null || groupBeanList.size() == 0) {
            //没有分组或没查到分组，显示加载失败
            showLoading(false);
            showLoadGroupPadError();
        } else {
            // The selected group's devices load only when the total pad count is above 0 and
            // either the all entry is selected or the selected group has pads. Each check also
            // switches its empty-state view. Because of short-circuiting, a total of 0 skips the
            // group check.
            if (checkAllGroupAndShowNoPadUI()
                    && (mSelectedGroup.getGroupId() == -1 || checkSelectedGroupAndShowNoGroupPadUI())) {
                clickGroupSelectConfirm();
            } else {
                showLoading(false);
                refreshUserPadCount();
            }
        }
    }

    private boolean checkSelectedGroupAndShowNoGroupPadUI() {
        if (mSelectGroup == null) {
            return false;
        }
        // Reads the highlighted group; after findGroupListSuccess it is the same group as the
        // confirmed one.
        long padCount = mSelectGroup.getPadCount();
        notifyNoGroupPadShow(padCount == 0);
        return padCount > 0;
    }

    private boolean checkAllGroupAndShowNoPadUI() {
        if (groupBeanList == null || groupBeanList.size() == 0) {
            return false;
        }
        //所有设备默认添加在第一个
        long padCount = groupBeanList.get(0).getPadCount();
        notifyNoPadShow(padCount == 0);
        return padCount > 0;
    }

    /**
     * 返回当前分组设备总数
     */
    public long getGroupDeviceCount() {
        if (mSelectedGroup != null) {
            return mSelectedGroup.getPadCount();
        }
        return 0;
    }

    private void refreshUserPadCount() {
        Rlog.d("DeviceGroupPresenter", "mSelectedGroup:" + mSelectedGroup.getGroupId());
        mHostActivity.checkAndSetPadGridRow(getGroupDeviceCount());
        mHostActivity.getPadFragmentPresenter().callUserPadCountRefresh();
    }

    private void setData() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        // The adapter is built once; later calls only notify it, because it holds the same list
        // instance.
        mAdapter = new SideGroupSelectAdapter(mHostActivity, groupBeanList);
        mAdapter.setGroupSelectListener(new SideGroupSelectAdapter.GroupSelectListener() {
            @Override
            public void onSelectGroup(GroupBean groupBean, int position) {
                // A tap only sets the highlight, then hands off to the host activity.
                mSelectGroup = groupBean;
                mHostActivity.clickGroupSelectConfirm();
            }

            @Override
            public GroupBean getSelectedGroup() {
                return mSelectGroup;
            }
        });
        mHostActivity.rvDevGroup.setLayoutManager(new LinearLayoutManager(mHostActivity));
        mHostActivity.rvDevGroup.setAdapter(mAdapter);
    }

    private void clickGroupSelectConfirm() {
        Rlog.d("DeviceGroupPresenter", "mSelectedGroup:" + mSelectedGroup.getGroupId());
        mHostActivity.checkAndSetPadGridRow(getGroupDeviceCount());
        // The pad fragment presenter receives the confirmed group to load.
        mHostActivity.getPadFragmentPresenter().callDeviceGroup(mSelectedGroup);
    }


    /**
     * 显示当前分组没有设备
     */
    private void notifyNoGroupPadShow(boolean isDisplay) {
        mHostActivity.getPadFragmentPresenter().callNoGroupPadShow(isDisplay);
    }

    /**
     * 显示没有设备
     */
    private void notifyNoPadShow(boolean isDisplay) {
        mHostActivity.getPadFragmentPresenter().callNoPadShow(isDisplay);
    }

    private void resetGroupPad() {
        mHostActivity.getPadFragmentPresenter().callPadGridClear();
    }

    /**
     * 显示加载 分组失败
     */
    private void showLoadGroupPadError() {
        mHostActivity.getPadFragmentPresenter().callShowLoadGroupPadError();
    }

    private void showLoading(boolean isLoading) {
        mHostActivity.getPadFragmentPresenter().callPadGridLoading(isLoading);
    }

    /**
     * 获取当前页面选中的分组
     */
    public GroupBean getSelectGroupBean() {
        return mSelectedGroup;
    }

    /**
     * 获取当前页面选中的分组id
     */
    public long getSelectGroupId() {
        // Returns -1, the same id as the all entry, while no groups are loaded.
        if (groupBeanList == null || groupBeanList.size() == 0) {
            Rlog.d("DeviceGroupPresenter", "groupBeanList == null");
            return -1;
        }
        return mSelectedGroup.getGroupId();
    }
}
