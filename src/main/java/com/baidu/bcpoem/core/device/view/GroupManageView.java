package com.baidu.bcpoem.core.device.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.device.presenter.GroupManagePresenter;

import java.util.List;

/**
 * Callbacks for listing, adding, renaming and deleting groups and for the pads of a group.
 */
public interface GroupManageView extends IBaseView<GroupManagePresenter> {
    void getGroupListSuccess(List<GroupBean> groupList);

    void getGroupListError(String msg);

    void getDeviceListSuccess(List<GroupPadDetailBean> lstPad, long groupId);

    void getDeviceListFail(String msg);

    void addGroupSuccess(String groupName);

    void addGroupFail(String msg);

    void changeGroupSuccess(String groupName);

    void changeGroupFail(String msg);

    void deleteGroupSuccess(String groupName);

    void deleteGroupFail(String msg);
}
