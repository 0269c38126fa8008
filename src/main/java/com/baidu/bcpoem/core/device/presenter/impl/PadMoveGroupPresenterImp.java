/*
 * Moves a selection of pads into a target group and loads the group list for the view. Both jobs
 * go through DataManager, which has a set of OEM calls and a set of 39 calls. movePadToGroup
 * splits the pads by union type and starts up to two move batches. When a side cannot use the
 * target group directly, it first creates a group of the same name, reloads that side's group list
 * and moves into the group whose name matches. The shared atomicInteger counts the batches still
 * running, so the view hears of success once. For a union login, getDevGroup merges the OEM groups
 * into the 39 groups before showing them.
 */
package com.baidu.bcpoem.core.device.presenter.impl;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.presenter.PadMoveGroupPresenter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PadMoveGroupPresenterImp extends PadMoveGroupPresenter {

    /**
     * Number of move batches still in flight for the current movePadToGroup call. It is set to 0
     * there and raised once per batch started, so it holds 0, 1 or 2. Each successful move lowers
     * it, and the view hears of success only when it drops below 1. A failed batch leaves it
     * unchanged, so after a failure the other batch's success leaves it at 1 and no success is
     * reported.
     */
    private AtomicInteger atomicInteger = new AtomicInteger();

    /**
     * Loads the OEM group list first. For a union login it hands that list to the four-argument
     * get39DevGroup, or hands null when the OEM call failed, and that method merges it with the 39
     * groups. Otherwise the OEM list or error goes straight to the view.
     */
    @Override
    public void getDevGroup() {
        addSubscribe(
                DataManager.instance().getGroupList(null, null, null).subscribeWith(
                        new ListObserver<GroupBean>("getGroupList", GroupBean.class) {
                            @Override
                            public void onSuccess(List<GroupBean> bean) {
                                if (null != mView) {
                                    if (DataManager.instance().isUnionLogin())
                                        get39DevGroup("", "", "true", bean);
                                    else
                                        mView.getGroupListSuccess(bean);
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView) {
                                    // A union login still asks for the 39 groups after an OEM
                                    // failure. Passing null means a later 39 failure is shown as
                                    // an error rather than as an empty list.
                                    if (DataManager.instance().isUnionLogin())
                                        get39DevGroup("", "", "true", null);
                                    else
                                        mView.getGroupListError(errorInfo);
                                }
                            }

                            @Override
                            public void onLoginOut(String errorInfo) {
                                // A login-out response shows the message and runs the global
                                // logout flow instead of notifying the view.
                                ToastHelper.show(errorInfo);
                                GlobalJumpUtil.loginOut(mContext);
                            }
                        }
                )
        );
    }

    /**
     * Starts one move batch for each non-empty side of padList and picks, per side, whether the
     * target group is used directly or created first by name. It returns without a context;
     * padList and targetGroupBean are read without null checks.
     */
    @Override
    public void movePadToGroup(ArrayList<GroupPadDetailBean> padList, GroupBean targetGroupBean) {
        if (mContext==null)
            return;
        // The counter is reset before any request starts, so counts left from an earlier call
        // cannot delay or trigger this call's success.
        atomicInteger.set(0);
        ArrayList<String> oemPadIds = new ArrayList<>();
        String padIds = "";
        // Pads of union type 0 are collected by instance code for the OEM call, and every other
        // type joins a comma-separated string of user pad ids. Example: pads A (type 0), B (type
        // 1) and C (type 2) give oemPadIds [A's instance code] and padIds "B,C" made of user pad
        // ids.
        for (int i = 0; i < padList.size(); ++i) {
            if (padList.get(i).getUnionType() == 0)
                oemPadIds.add(padList.get(i).getInstanceCode());
            else {
                // The empty check keeps a leading comma out of the joined string.
                if (TextUtils.isEmpty(padIds))
                    padIds = padList.get(i).getUserPadId();
                else
                    padIds = padIds + "," + padList.get(i).getUserPadId();
            }
        }
        long groupId = targetGroupBean.getGroupId();
        if (!oemPadIds.isEmpty()) {
            // The counter is raised before the request is sent, so a fast response cannot drive it
            // below 1 while the second batch has not yet been counted.
            atomicInteger.getAndIncrement();
            // For any target type but 1, the OEM pads move straight into groupId. For type 1, an
            // OEM group with the same name is created first and then found by name.
            if (targetGroupBean.getUnionType() != 1) {
                moveOemPadToGroup(groupId, oemPadIds, targetGroupBean);
            } else {
                addOemGroupName(targetGroupBean.getGroupName(),oemPadIds);
            }
        }
        if (!TextUtils.isEmpty(padIds)) {
            atomicInteger.getAndIncrement();
            // For the 39 pads, a type 0 target needs a 39 group created by name. Type 1 uses
            // groupId, and any other type uses the group's groupSjId as the target id.
            if (targetGroupBean.getUnionType() == 0) {
                add39GroupName(targetGroupBean.getGroupName(),padIds);
            } else if (targetGroupBean.getUnionType() == 1) {
                move39PadToGroup(targetGroupBean.getGroupId(), padIds, targetGroupBean);
            } else {
                move39PadToGroup(targetGroupBean.getGroupSjId(), padIds, targetGroupBean);
            }
        }
    }


    /**
     * Creates a 39 group named addGroupName. On success the two-argument get39DevGroup finds it by
     * name and moves padIds into it; a failure ends the move through movePadToGroupFail.
     */
    public void add39GroupName(String addGroupName,String padIds) {
        if (mContext==null)
            return;
        addSubscribe(
                DataManager.instance().add39Group(addGroupName).subscribeWith(
                        new ObjectObserver<String>("addGroup") {
                            @Override
                            public void onSuccess(String result) {
                                if (null != mView) {
                                    get39DevGroup(addGroupName,padIds);
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView)
                                    mView.movePadToGroupFail(errorInfo);
                            }
                        }
                )
        );
    }

    /**
     * OEM counterpart of add39GroupName: it creates the group by name, then getOemGroup finds it
     * and moves the pads. A login-out response logs out without showing a toast.
     */
    public void addOemGroupName(String addGroupName,ArrayList<String> padIds) {
        if (mContext==null)
            return;
        addSubscribe(
                DataManager.instance().addGroup(addGroupName).subscribeWith(
                        new ObjectObserver<String>("addGroup") {
                            @Override
                            public void onSuccess(String result) {
                                if (null != mView) {
                                    getOemGroup(addGroupName,padIds);
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView)
                                    mView.movePadToGroupFail(errorInfo);
                            }

                            @Override
                            public void onLoginOut(String errorInfo) {
                                GlobalJumpUtil.loginOut(mContext);
                            }
                        }
                )
        );
    }

    /**
     * Sends one 39 move request for the comma-separated padIds into targetGroupId and lowers the
     * shared counter on success. targetGroupBean is what the view receives if this was the last
     * batch outstanding.
     */
    public void move39PadToGroup(long targetGroupId, String padIds, GroupBean targetGroupBean) {
        if (mContext==null)
            return;
        addSubscribe(
                DataManager.instance().move39PadToGroup(String.valueOf(targetGroupId),padIds).subscribeWith(
                        new ObjectObserver<String>("movePadToGroup") {
                            @Override
                            public void onSuccess(String result) {
                                if (null != mView) {
                                    // Example: with both OEM and 39 pads the counter starts at 2.
                                    // The first success brings it to 1 and reports nothing; the
                                    // second brings it to 0 and reports success once.
                                    if (atomicInteger.decrementAndGet()<1) {
                                        mView.movePadToGroupSuccess(targetGroupBean);
                                    }
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                // Errors are reported at once without changing the counter.
                                if (null != mView)
                                    mView.movePadToGroupFail(errorInfo);
                            }
                        }
                )
        );
    }

    /**
     * OEM counterpart of move39PadToGroup; it takes the pads as a list of instance codes and does
     * not check mContext first.
     */
    public void moveOemPadToGroup(long targetGroupId, ArrayList<String> padIds, GroupBean targetGroupBean) {
        addSubscribe(
                DataManager.instance().moveGroup(targetGroupId, padIds).subscribeWith(
                        new ObjectObserver<String>("movePadToGroup") {
                            @Override
                            public void onSuccess(String result) {
                                if (null != mView) {
                                    if (atomicInteger.decrementAndGet()<1)
                                        mView.movePadToGroupSuccess(targetGroupBean);
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView)
                                    mView.movePadToGroupFail(errorInfo);
                            }
                        }
                )
        );
    }

    /**
     * Reloads the 39 group list with empty filters and moves padIds into the first group whose
     * name equals groupName. It runs after add39GroupName has created that group.
     */
    public void get39DevGroup(String groupName, String padIds) {
        addSubscribe(
                DataManager.instance().get39GroupList("", "","0","true").subscribeWith(
                        new ListObserver<GroupBean>("get39GroupList", GroupBean.class) {
                            @Override
                            public void onSuccess(List<GroupBean> msgReturn) {
                                if (null == mView)
                                    return;
                                if (null != msgReturn) {
                                    for (GroupBean bean : msgReturn) {
                                        // Matching is by exact name, so the first of several
                                        // groups with the same name wins. The matched bean, not
                                        // the caller's target, is what the view gets on success.
                                        if (bean.getGroupName().equals(groupName)) {
                                            move39PadToGroup(bean.getGroupId(), padIds, bean);
                                            break;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null == mView)
                                    return;
                                mView.movePadToGroupFail(errorInfo);
                            }
                        }
                )
        );
    }

    /**
     * Fetches the 39 groups with the given filters, merges them with the OEM list bean and sends
     * the result to the view.
     */
    public void get39DevGroup(String groupName, String padIds, String isUnion, List<GroupBean> bean) {
        addSubscribe(
                DataManager.instance().get39GroupList(groupName, padIds,"0",isUnion).subscribeWith(
                        new ListObserver<GroupBean>("get39GroupList", GroupBean.class) {
                            @Override
                            public void onSuccess(List<GroupBean> msgReturn) {
                                if (null == mView)
                                    return;
                                if (null == msgReturn)
                                    msgReturn = new ArrayList<>();
                                else {
                                    // Each 39 group is marked with set39Group. When bean holds an
                                    // equal group (indexOf uses equals), the two are joined with
                                    // unionGroup and the OEM copy is removed so it is not added
                                    // twice. Example: OEM [X, Y] and 39 [Y', Z] with Y' equal to Y
                                    // give [Y' joined with Y, Z, X].
                                    for (GroupBean groupBean : msgReturn) {
                                        groupBean.set39Group();
                                        if (bean!=null){
                                            int index=bean.indexOf(groupBean);
                                            if (index > -1){
                                                groupBean.unionGroup(bean.get(index));
                                                bean.remove(index);
                                            }
                                        }
                                    }
                                }
                                // OEM groups with no 39 match go after the 39 groups. This also
                                // changes the caller's list, because matched entries were removed
                                // from it.
                                if (bean != null)
                                    msgReturn.addAll(bean);
                                mView.getGroupListSuccess(msgReturn);
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null == mView)
                                    return;
                                // If the 39 request fails, the view gets the OEM groups alone when
                                // there are any, and gets the error only when there are none.
                                if (bean!=null&&!bean.isEmpty()) {
                                    mView.getGroupListSuccess(bean);
                                } else
                                    mView.getGroupListError(errorInfo);
                            }
                        }
                )
        );
    }


    /**
     * OEM counterpart of the two-argument get39DevGroup: it reloads the OEM group list and moves
     * padIds into the first group named groupName.
     */
    public void getOemGroup(String groupName, ArrayList<String> padIds) {
        addSubscribe(
                DataManager.instance().getGroupList(null, null, null).subscribeWith(
                        new ListObserver<GroupBean>("getGroupList", GroupBean.class) {
                            @Override
                            public void onSuccess(List<GroupBean> bean) {
                                if (null == mView)
                                    return;
                                if (null != bean) {
                                    for (GroupBean groupBean : bean) {
                                        if (groupBean.getGroupName().equals(groupName)){
                                            moveOemPadToGroup(groupBean.getGroupId(), padIds, groupBean);
                                            break;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null == mView)
                                    return;
                                 mView.movePadToGroupFail(errorInfo);
                            }

                            @Override
                            public void onLoginOut(String errorInfo) {
                                ToastHelper.show(errorInfo);
                                GlobalJumpUtil.loginOut(mContext);
                            }
                        }
                )
        );
    }
}
