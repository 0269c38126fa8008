/*
 * Abstract presenter for GroupManageActivity declaring group management calls: loading device
 * groups, adding a group by name, renaming a GroupBean, deleting one with a password, and listing
 * its pads.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.device.activity.GroupManageActivity;

public abstract class GroupManagePresenter extends AbsPresenter<GroupManageActivity> {

    public abstract void getDevGroup();

    public abstract void addGroupName(String groupName);

    public abstract void changeGroupName(GroupBean groupBean, String groupName);

    public abstract void deleteGroup(GroupBean groupBean, String pwd);

    public abstract void getPadListByGroup(GroupBean bean);
}
