/*
 * Loads the device group list and hands it to the presenter. When the user is on a union login,
 * the 39 group list is fetched as well and merged with it. Normal groups that match a 39 group are
 * folded into that entry, and the rest are appended after the 39 groups. Each failure falls back
 * to whatever data is already held before it reports an error. Every callback first checks that
 * the presenter and its host are still alive.
 */
package com.baidu.bcpoem.core.home.biz.main.devicegroup;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class DeviceGroupModel extends BaseActBizModel<DeviceGroupPresenter> {


    /**
     * 查询设备分组列表
     */
    public void findDeviceGroupList() {
        // Without a context nothing is requested; the logout path below passes mContext on.
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getGroupList(null, null, null)
                .subscribeWith(new ListObserver<GroupBean>("getGroupList", GroupBean.class) {
            @Override
            public void onErrorCode(String errorCode) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    // On a union login a failed normal list still tries the 39 list with no base,
                    // so the 39 groups can be shown on their own.
                    if (DataManager.instance().isUnionLogin()) {
                        findDevice39GroupList("ALL", "", "true", null);
                    } else {
                        mPresenter.findGroupListError(errorCode);
                    }
                }
            }

            @Override
            public void onLoginOut(String message) {
                //去登录
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    mPresenter.findGroupListError(message);
                }
                ToastHelper.show(message);
                GlobalJumpUtil.loginOut(mContext);
            }

            @Override
            public void onSuccess(List<GroupBean> baseBeanList) {

                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    if (baseBeanList == null) {
                        // A null result is replaced by an empty list so that the merge and the
                        // presenter both receive a non-null list.
                        baseBeanList = new ArrayList<>();
                    }
                    if (DataManager.instance().isUnionLogin()) {
                        findDevice39GroupList("ALL", "", "true", baseBeanList);
                    } else {
                        mPresenter.findGroupListSuccess(baseBeanList);
                    }
                }
            }
        }));
    }

    /**
     * 查询39分组列表，并与已有分组合并
     */
    public void findDevice39GroupList(String sf, String q, String downSf, final List<GroupBean> baseBeanList) {
        // The caller's sf, q and downSf are passed through, with "0" fixed as the third argument.
        addSubscribe(DataManager.instance().get39GroupList(sf, q, "0", downSf)
                .subscribeWith(new ListObserver<GroupBean>("get39GroupList", GroupBean.class) {
            @Override
            public void onErrorCode(String errorCode) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    // Error fallback: an earlier non-empty normal list is still shown; otherwise
                    // the error is reported.
                    if (baseBeanList != null && !baseBeanList.isEmpty()) {
                        mPresenter.findGroupListSuccess(baseBeanList);
                    } else {
                        mPresenter.findGroupListError(errorCode);
                    }
                }
            }

            @Override
            public void onSuccess(List<GroupBean> baseBeans) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    List<GroupBean> groupBeans = baseBeans;
                    if (groupBeans == null) {
                        groupBeans = new ArrayList<>();
                    } else {
                        for (GroupBean groupBean : groupBeans) {
                            // Every 39 group is marked before it is matched against the normal
                            // groups.
                            groupBean.set39Group();
                            if (baseBeanList != null) {
                                // Matching uses GroupBean.equals through indexOf.
                                int groupIndex = baseBeanList.indexOf(groupBean);
                                if (groupIndex > -1) {
                                    // The matched normal group is merged into the 39 entry and
                                    // removed from baseBeanList, so it is not appended a second
                                    // time below. Note that this changes the caller's list.
                                    groupBean.unionGroup(baseBeanList.get(groupIndex));
                                    baseBeanList.remove(groupIndex);
                                }
                            }
                        }
                    }
                    if (baseBeanList != null) {
                        // Unmatched normal groups go after the 39 groups. Example: 39 list [A, B]
                        // and base [B', C] with B equal to B' give [A, B (merged with B'), C].
                        groupBeans.addAll(baseBeanList);
                    }
                    mPresenter.findGroupListSuccess(groupBeans);
                }
            }
        }));
    }


}
