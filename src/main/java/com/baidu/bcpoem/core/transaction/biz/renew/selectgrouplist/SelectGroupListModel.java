/*
 * Fetches group lists and per-group pad lists for the renew screen and reports them to
 * SelectGroupListPresenter. Each kind of data has a primary request and a "39" request. When union
 * login is on, or a group's union type calls for it, the primary result or failure is passed on to
 * the 39 request, which merges both lists before it calls the presenter. Every callback checks
 * that the presenter exists and its host is alive, so responses that arrive after the screen is
 * gone are dropped. All requests are registered through addSubscribe.
 */
package com.baidu.bcpoem.core.transaction.biz.renew.selectgrouplist;

import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupListModel extends BaseActBizModel<SelectGroupListPresenter> {


    /**
     * The two other filters of getGroupList are passed as null, so only the grade narrows the
     * query.
     */
    private void getGroupListByGrade(String padGrade, ListObserver<GroupBean> observer) {
        addSubscribe(
                DataManager.instance().getGroupList(padGrade, null, null)
                        .subscribeWith(observer));
    }

    /**
     * groupBeanList holds the primary groups to merge, or null when there are none; an empty
     * nextPage becomes page "0", while the "true" passed by getGroupList is not empty and is sent
     * as the page unchanged.
     */
    public void get39GroupList(String padType, String padGrade, String nextPage, List<GroupBean> groupBeanList ){
        String page_no = TextUtils.isEmpty(nextPage) ? "0" : nextPage;
        addSubscribe(
                DataManager.instance().get39GroupList(padType, padGrade, "0", page_no)
                        .subscribeWith(new ListObserver<GroupBean>("get39GroupList", GroupBean.class) {
                            @Override
                            public void onErrorCode(String message) {
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    // If the 39 request fails, the primary groups are still shown
                                    // when there are any; a fault is reported only when there is
                                    // nothing to fall back on.
                                    if (groupBeanList == null || groupBeanList.isEmpty()){
                                        mPresenter.getGroupFault(message);
                                    } else {
                                        mPresenter.getGroupSuccess(groupBeanList, padGrade);
                                    }
                                }
                            }
                            @Override
                            public void onSuccess(List<GroupBean> bean) {
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    // A null reply becomes an empty list so the leftover primary
                                    // groups can still be appended and reported.
                                    if (bean == null) {
                                        bean = new ArrayList<>();
                                    } else {
                                        for (GroupBean groupBean : bean) {
                                            groupBean.set39Group();
                                            // 与已有分组相同的，合并后从已有列表中移除
                                            if (groupBeanList != null) {
                                                // indexOf depends on GroupBean.equals. A matching
                                                // primary group is folded into the 39 group and then
                                                // removed so it is not listed twice. Example:
                                                // primary [A, B] and 39 [B', C], where B' equals B:
                                                // B' absorbs B, B is removed, and the result is [B',
                                                // C, A].
                                                int sameGroupId = groupBeanList.indexOf(groupBean);
                                                if(sameGroupId > -1){
                                                    groupBean.unionGroup(groupBeanList.get(sameGroupId));
                                                    groupBeanList.remove(sameGroupId);
                                                }
                                            }
                                        }
                                    }
                                    // Primary groups with no 39 match are appended after the 39
                                    // groups.
                                    if (groupBeanList != null) {
                                        bean.addAll(groupBeanList);
                                    }
                                    mPresenter.getGroupSuccess(bean, padGrade);
                                }
                            }

                        }));
    }

    /**
     * groupPadDetailBeanList holds the primary pads to append, or null when the 39 source is the
     * only one.
     */
    public void get39PadListByGroup(long groupId, String padType, String padGrade, final List<GroupPadDetailBean> groupPadDetailBeanList) {
        addSubscribe(
                DataManager.instance().get39PadListByGroup(String.valueOf(groupId), padType, padGrade, 1, Integer.MAX_VALUE, "0", "true")
                        .subscribeWith(new ListObserver<GroupPadDetailBean>("findGroupList", GroupPadDetailBean.class) {
                            @Override
                            public void onErrorCode(String message) {
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    // On failure, pads already loaded from the primary source are
                                    // still reported as a success.
                                    if (groupPadDetailBeanList != null) {
                                        mPresenter.getPadsSuccess(groupPadDetailBeanList, groupId, padGrade);
                                    } else {
                                        mPresenter.getPadsFault(message);
                                    }
                                }
                            }

                            @Override
                            public void onLoginOut(String s) {
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    mPresenter.getPadsFault(s);
                                    GlobalJumpUtil.loginOut(mContext);
                                }

                            }

                            @Override
                            public void onSuccess(List<GroupPadDetailBean> bean) {
                                // A null reply makes no presenter call at all.
                                if (mPresenter != null && mPresenter.isHostSurvival() && bean != null) {
                                    if (bean.size() > 0) {
                                        for (GroupPadDetailBean groupPadDetailBean : bean) {
                                            // Marks each pad as coming from the 39 source.
                                            groupPadDetailBean.setUnionType(1);
                                        }
                                    }
                                    if (groupPadDetailBeanList != null) {
                                        // Primary pads are placed after the 39 pads;
                                        // getPadsSuccess later sorts the combined list by expiry.
                                        bean.addAll(groupPadDetailBeanList);
                                    }
                                    mPresenter.getPadsSuccess(bean, groupId, padGrade);
                                }
                            }

                        }));
    }


    public void getGroupList(String padType, String padGrade) {
        // The raw ListObserver type lets this one observer be passed to getGroupListByGrade.
        ListObserver observer = new ListObserver<GroupBean>("getGroupList", GroupBean.class) {
            @Override
            public void onErrorCode(String message) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    // Under union login, a primary failure is not final: the 39 request runs with
                    // no merge list, so it reports either its own groups or its own fault.
                    if (DataManager.instance().isUnionLogin() == true) {
                        get39GroupList(padType, padGrade, "true", null);
                    } else {
                        mPresenter.getGroupFault(message);
                    }
                }
            }

            @Override
            public void onLoginOut(String s) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    mPresenter.getGroupFault(s);
                }
                // The toast and the logout jump run even when the host is gone; only the presenter
                // call is guarded.
                ToastHelper.show(s);
                GlobalJumpUtil.loginOut(mContext);
            }

            @Override
            public void onSuccess(List<GroupBean> bean) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    if (DataManager.instance().isUnionLogin() == true) {
                        // Under union login, the primary groups are passed on to be merged with
                        // the 39 groups before the presenter sees them.
                        get39GroupList(padType, padGrade, "true", bean);
                    } else {
                        mPresenter.getGroupSuccess(bean, padGrade);
                    }
                }
            }

        };

        // Both null and "" end up sent as a null grade.
        if (TextUtils.isEmpty(padGrade)) {
            getGroupListByGrade(null, observer);
        } else {
            getGroupListByGrade(padGrade, observer);
        }
    }

    public void getPadListByGroup(GroupBean groupBean, String padType, String padGrade) {

        // Union type 1 means the group comes only from the 39 source, so the primary request is
        // skipped and the 39 request is made with groupId.
        if (1 == groupBean.getUnionType()) {
            get39PadListByGroup(groupBean.getGroupId(), padType, padGrade, null);
            return;
        } else {
            addSubscribe(
                    DataManager.instance().getPadListByGroup(groupBean.getGroupId(), null, null, padGrade)
                            .subscribeWith(new ListObserver<GroupPadDetailBean>("findGroupList", GroupPadDetailBean.class) {
                                @Override
                                public void onErrorCode(String message) {
                                    if (mPresenter != null && mPresenter.isHostSurvival()) {
                                        // Union type 2 means the group exists in both sources and
                                        // is looked up in the 39 source by getGroupSjId. When the
                                        // primary request fails, the 39 pads are shown alone.
                                        if (2 == groupBean.getUnionType()) {
                                            get39PadListByGroup(groupBean.getGroupSjId(), padType, padGrade, null);
                                        } else {
                                            mPresenter.getPadsFault(message);
                                        }
                                    }
                                }

                                @Override
                                public void onLoginOut(String s) {
                                    if (mPresenter != null && mPresenter.isHostSurvival()) {
                                        mPresenter.getPadsFault(s);
                                        GlobalJumpUtil.loginOut(mContext);
                                    }

                                }

                                @Override
                                public void onSuccess(List<GroupPadDetailBean> bean) {
                                    // As in the 39 handler, a null reply is dropped without a
                                    // callback.
                                    if (mPresenter != null && mPresenter.isHostSurvival() && bean != null) {
                                        if (2 == groupBean.getUnionType()) {
                                            // Union type 2 passes the primary pads on, so the 39
                                            // request reports both lists together.
                                            get39PadListByGroup(groupBean.getGroupSjId(), padType, padGrade, bean);
                                        } else {
                                            mPresenter.getPadsSuccess(bean, groupBean.getGroupId(), padGrade);
                                        }
                                    }
                                }

                            }));
        }
    }
}
