/*
 * Manages device groups (add, rename, delete, list groups, list pads per group) against two
 * backends. One is reached through getGroupList, modifyGroup, delGroup and getPadListByGroup using
 * getGroupId. The other is reached through the "39" DataManager calls using getGroupSjId. A
 * group's union type picks the route. Type 1 goes only to the 39 call. Any other type goes to the
 * first backend, and type 2 then also runs the 39 call, whose outcome is what the view finally
 * sees. List calls merge both backends' results before reporting.
 */
package com.baidu.bcpoem.core.device.presenter.impl;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.presenter.GroupManagePresenter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupManagePresenterImp extends GroupManagePresenter {

    /**
     * Adds a group on the first backend only. On success the view gets the groupName that was
     * passed in, not the server's returned string.
     */
    @Override
    public void addGroupName(String groupName) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().addGroup(groupName)
                .subscribeWith(new ObjectObserver<String>("addGroup") {

                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            mView.addGroupFail(errorMessage);
                        }
                    }

                    // A logged-out response sends the user to login without checking mView, unlike
                    // the other callbacks here.
                    @Override
                    public void onLoginOut(String errorMessage) {
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(String provisionBeans2) {
                        if (mView != null) {
                            mView.addGroupSuccess(groupName);
                        }
                    }
                }));
    }

    /**
     * 修改分组名称
     */
    public void change39GroupName(GroupBean group, String groupName) {
        if (mContext == null) {
            return;
        }
        // The 39 backend identifies the group by its sj ID as a string rather than by getGroupId.
        addSubscribe(DataManager.instance().change39Group(String.valueOf(group.getGroupSjId()), groupName)
                .subscribeWith(new ObjectObserver<String>("changeGroup") {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            mView.changeGroupFail(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(String provisionBeans2) {
                        if (mView != null) {
                            mView.changeGroupSuccess(groupName);
                        }
                    }
                }));
    }

    @Override
    public void changeGroupName(GroupBean group, String groupName) {
        if (mContext == null) {
            return;
        }
        // Union type 1 goes straight to the 39 backend. Types 0 and 2 go through
        // changeOemGroupName, which for type 2 follows up with the 39 rename.
        if (group.getUnionType() == 1) {
            change39GroupName(group,groupName);
        }  else {
            changeOemGroupName(group,groupName);
        }
    }

    public void changeOemGroupName(GroupBean group, String groupName) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().modifyGroup(group.getGroupId(), groupName)
                .subscribeWith(new ObjectObserver<String>("changeGroup") {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            // For type 2 a first-backend failure is not reported. The 39 rename
                            // runs anyway, and its own success or failure is what the view sees.
                            if(2 == group.getUnionType()){
                                change39GroupName(group,groupName);
                            }else {
                                mView.changeGroupFail(errorMessage);
                            }

                        }
                    }

                    @Override
                    public void onLoginOut(String errorMessage) {
                        ToastHelper.show(errorMessage);
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(String provisionBeans2) {
                        if (mView != null) {
                            // The same chaining on success: a type-2 group reports only after the
                            // 39 rename finishes.
                            if(2 == group.getUnionType()){
                                change39GroupName(group,groupName);
                            }else {
                                mView.changeGroupSuccess(groupName);
                            }
                        }
                    }
                }));
    }

    /**
     * Has no mContext guard of its own. deleteGroup checks it before routing here or to
     * deleteOemGroup.
     */
    public void delete39Group(GroupBean group, String groupName) {
        addSubscribe(DataManager.instance().delete39Group(String.valueOf(group.getGroupSjId()))
                .subscribeWith(new ObjectObserver<String>("deleteGroup") {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            mView.deleteGroupFail(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(String provisionBeans2) {
                        if (mView != null) {
                            mView.deleteGroupSuccess(groupName);
                        }
                    }
                }));
    }

    @Override
    public void deleteGroup(GroupBean group, String groupName) {
        if (mContext == null) {
            return;
        }
        // Same routing as changeGroupName: type 1 deletes only on the 39 backend, and others
        // delete on the first backend, with type 2 chaining on.
        if (group.getUnionType() == 1) {
            delete39Group(group,groupName);
        }  else {
            deleteOemGroup(group,groupName);
        }
    }

    public void deleteOemGroup(GroupBean group, String groupName) {
        addSubscribe(DataManager.instance().delGroup(group.getGroupId())
                .subscribeWith(new ObjectObserver<String>("deleteGroup") {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            // For type 2 the 39 delete runs whether the first delete failed or
                            // succeeded, so the reported result comes from the 39 backend.
                            if(2 == group.getUnionType()){
                                delete39Group(group,groupName);
                            }else {
                                mView.deleteGroupFail(errorMessage);
                            }

                        }
                    }

                    @Override
                    public void onSuccess(String provisionBeans2) {
                        if (mView != null) {
                            if(2 == group.getUnionType()){
                                delete39Group(group,groupName);
                            }else {
                                mView.deleteGroupSuccess(groupName);
                            }

                        }
                    }

                    @Override
                    public void onLoginOut(String errorMessage) {
                        GlobalJumpUtil.loginOut(mContext);
                    }
                }));
    }

    /**
     * Fetches 39 groups and merges groupBeanList, the first backend's groups, into them.
     * groupBeanList may be null when the first request failed. It is modified in place: matched
     * entries are removed from it.
     */
    public void get39DevGroup(String identifyStr, String showFlag, String showPad,List<GroupBean> groupBeanList){
        addSubscribe(DataManager.instance().get39GroupList(identifyStr, showFlag,"0",showPad)
                .subscribeWith(new ListObserver<GroupBean>("get39GroupList",GroupBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            // Falls back to the first backend's groups when any exist. An error is
                            // reported only when there is nothing to show.
                            if(groupBeanList!=null && !groupBeanList.isEmpty()){
                                mView.getGroupListSuccess(groupBeanList);
                            }else {
                                mView.getGroupListError(errorMessage);
                            }

                        }
                    }

                    @Override
                    public void onSuccess(List<GroupBean> provisionBeans2) {
                        if (mView != null) {
                            // A null 39 result becomes an empty list, so the first backend's
                            // groups can still be appended and reported.
                            if (null == provisionBeans2) {
                                provisionBeans2 = new ArrayList<>();
                            }else{
                                for (GroupBean groupBean : provisionBeans2) {
                                    groupBean.set39Group();
                                    if(groupBeanList!=null){
                                        // Matching relies on GroupBean equality via indexOf. For
                                        // example, with first-backend [A, B] and 39 result [A', C]
                                        // where A' equals A, A' is marked as 39, absorbs A through
                                        // unionGroup, and A is removed. The reported list is then
                                        // [A', C, B].
                                        int i = groupBeanList.indexOf(groupBean);
                                        if (i>-1) {
                                            groupBean.unionGroup(groupBeanList.get(i));
                                            groupBeanList.remove(i);
                                        }
                                    }

                                }
                            }
                            // Whatever was not matched is appended after the 39 groups, so the 39
                            // groups come first in the reported list.
                            if (groupBeanList != null) {
                                provisionBeans2.addAll(groupBeanList);
                            }
                            mView.getGroupListSuccess(provisionBeans2);
                        }

                    }
                }));
    }

    /**
     * 获取分组列表
     */
    @Override
    public void getDevGroup() {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getGroupList(null, null, null)
                .subscribeWith(new ListObserver<GroupBean>("getGroupList",GroupBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        // For union logins a first-backend error is not shown. The 39 list is
                        // fetched with null, so the view gets either the 39 groups or the 39
                        // error.
                        if (DataManager.instance().isUnionLogin()) {
                            get39DevGroup("ALL","","true",null);
                        }  else if (mView != null) {
                            mView.getGroupListError(errorMessage);
                        }
                    }

                    @Override
                    public void onLoginOut(String errorMessage) {
                        // With no view attached nothing happens, not even the logout jump.
                        if (mView == null) {
                            return;
                        }
                        ToastHelper.show(errorMessage);
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(List<GroupBean> provisionBeans) {
                        // For union logins the first backend's list is passed on to be merged with
                        // the 39 list instead of being reported directly.
                        if (DataManager.instance().isUnionLogin()) {
                            get39DevGroup("ALL","","true",provisionBeans);
                        }  else if (mView != null) {
                            mView.getGroupListSuccess(provisionBeans);
                        }
                    }
                }));
    }

    /**
     * 设备列表按分组查询
     */
    public void getOemPadListByGroup(GroupBean group) {
        // Queries the first backend by group ID with no pad filter.
        addSubscribe(DataManager.instance().getPadListByGroup(group.getGroupId(), null,null, null)
                .subscribeWith(new ListObserver<GroupPadDetailBean>("findGroupList",GroupPadDetailBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            // For type 2 a failure here is hidden. The 39 query runs with null, so
                            // only its own outcome reaches the view.
                            if(2 == group.getUnionType()){
                                get39PadListByGroup(group,null,null,null);
                            }else {
                                mView.getDeviceListFail(errorMessage);
                            }

                        }
                    }

                    @Override
                    public void onSuccess(List<GroupPadDetailBean> groupPadDetailBeans) {
                        // A null success list reports nothing at all, including for type 2.
                        if (mView != null&&null!=groupPadDetailBeans) {
                            if(2 == group.getUnionType()){
                                // Hands this backend's pads to the 39 query, which appends them
                                // after its own results.
                                get39PadListByGroup(group,null,null,groupPadDetailBeans);
                            }else {
                                mView.getDeviceListSuccess(groupPadDetailBeans,group.getGroupId());
                            }

                        }
                    }

                    @Override
                    public void onLoginOut(String errorMessage) {
                        if (mView != null) {
                            mView.getDeviceListFail(errorMessage);
                        }
                        GlobalJumpUtil.loginOut(mContext);
                    }
                }));
    }

    public void get39PadListByGroup(GroupBean group, String instanceCode, String padCode,List<GroupPadDetailBean> groupPadDetailBeanList) {
        // Queries by the group's sj ID as a string with the given instance and pad code filters.
        // Callers here always pass null for both filters.
        addSubscribe(DataManager.instance().get39PadListByGroup(String.valueOf(group.getGroupSjId()), instanceCode, padCode,1,Integer.MAX_VALUE, "0","true")
                .subscribeWith(new ListObserver<GroupPadDetailBean>("findGroupList",GroupPadDetailBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            // A non-null list from the first backend, even an empty one, is shown
                            // as a success when the 39 query fails.
                            if (groupPadDetailBeanList!=null) {
                                mView.getDeviceListSuccess(groupPadDetailBeanList,group.getGroupId());
                            }else {
                                mView.getDeviceListFail(errorMessage);
                            }

                        }
                    }

                    @Override
                    public void onLoginOut(String errorMessage) {
                        if (mView != null) {
                            mView.getDeviceListFail(errorMessage);
                        }
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(List<GroupPadDetailBean> groupPadDetailBeans) {
                        if (mView != null&&null!=groupPadDetailBeans) {
                            if (groupPadDetailBeans.size() > 0) {
                                // Each 39 pad is tagged union type 1. Pads appended afterwards
                                // from the first backend keep their own type.
                                for (GroupPadDetailBean groupPadDetailBean : groupPadDetailBeans) {
                                    groupPadDetailBean.setUnionType(1);
                                }
                            }

                            // The first backend's pads are added after the 39 pads in the same
                            // list. The group ID reported is getGroupId, not the sj ID.
                            if(groupPadDetailBeanList!=null) {
                                groupPadDetailBeans.addAll(groupPadDetailBeanList);
                            }

                            mView.getDeviceListSuccess(groupPadDetailBeans,group.getGroupId());

                        }
                    }
                }));
    }

    @Override
    public void getPadListByGroup(GroupBean group) {
        if (mContext == null) {
            return;
        }
         // Type 1 groups skip the first backend entirely. Every other type starts there, and type
         // 2 continues to the 39 query.
         if (group.getUnionType() == 1) {
            get39PadListByGroup(group,null, null,null);
        }  else {
             getOemPadListByGroup(group);
        }
    }
}
