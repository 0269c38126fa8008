package com.baidu.bcpoem.core.device.presenter.impl;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.device.presenter.SelectPadListPresenter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the groups and the pads of a group for the pad picker. The picker passes the pad type
 * ("ALL" or "ANDROID"), the pad grade and the free-pad flag ("true"/"false"); with union login the
 * union-side groups and pads are fetched as well and merged with the ones already loaded.
 */
public class SelectPadListPresenterImp extends SelectPadListPresenter {

    @Override
    public void getGroupList(String padType, String padGrade, String freePad) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getGroupList(padGrade, null, null)
                .subscribeWith(new ListObserver<GroupBean>("getGroupList", GroupBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (DataManager.instance().isUnionLogin()) {
                            get39GroupList(padType, padGrade, freePad, null);
                        } else if (mView != null) {
                            mView.getGroupFault(errorMessage);
                        }
                    }

                    @Override
                    public void onLoginOut(String errorMessage) {
                        if (mView != null) {
                            mView.getGroupFault(errorMessage);
                        }
                        ToastHelper.show(errorMessage);
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(List<GroupBean> groupBeans) {
                        if (DataManager.instance().isUnionLogin()) {
                            get39GroupList(padType, padGrade, freePad, groupBeans);
                        } else if (mView != null) {
                            mView.getGroupSuccess(groupBeans);
                        }
                    }
                }));
    }

    /**
     * Union-side groups; a group also in groupBeanList is merged into the union one, the rest of
     * groupBeanList is listed after them.
     */
    private void get39GroupList(String padType, String padGrade, String freePad, List<GroupBean> groupBeanList) {
        addSubscribe(DataManager.instance().get39GroupList(padType, padGrade, "0", freePad)
                .subscribeWith(new ListObserver<GroupBean>("get39GroupList", GroupBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            if (groupBeanList != null && !groupBeanList.isEmpty()) {
                                mView.getGroupSuccess(groupBeanList);
                            } else {
                                mView.getGroupFault(errorMessage);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<GroupBean> groupBeans) {
                        if (mView == null) {
                            return;
                        }
                        if (groupBeans == null) {
                            groupBeans = new ArrayList<>();
                        } else {
                            for (GroupBean groupBean : groupBeans) {
                                groupBean.set39Group();
                                if (groupBeanList != null) {
                                    int index = groupBeanList.indexOf(groupBean);
                                    if (index > -1) {
                                        groupBean.unionGroup(groupBeanList.get(index));
                                        groupBeanList.remove(index);
                                    }
                                }
                            }
                        }
                        if (groupBeanList != null) {
                            groupBeans.addAll(groupBeanList);
                        }
                        mView.getGroupSuccess(groupBeans);
                    }
                }));
    }

    @Override
    public void getPadListByGroup(GroupBean bean, String padType, String padGrade, String freePad) {
        if (mContext == null) {
            return;
        }
        // Union type 1 groups exist only on the union side; type 2 groups are on both sides.
        if (bean.getUnionType() == 1) {
            get39PadListByGroup(bean, bean.getGroupId(), padType, padGrade, freePad, null);
            return;
        }
        addSubscribe(DataManager.instance().getPadListByGroup(bean.getGroupId(), null, null, padGrade)
                .subscribeWith(new ListObserver<GroupPadDetailBean>("findGroupList", GroupPadDetailBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView == null) {
                            return;
                        }
                        if (bean.getUnionType() == 2) {
                            get39PadListByGroup(bean, bean.getGroupSjId(), padType, padGrade, freePad, null);
                        } else {
                            mView.getPadsFault(errorMessage);
                        }
                    }

                    @Override
                    public void onLoginOut(String errorMessage) {
                        if (mView != null) {
                            mView.getPadsFault(errorMessage);
                        }
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(List<GroupPadDetailBean> pads) {
                        if (mView == null || pads == null) {
                            return;
                        }
                        if (bean.getUnionType() == 2) {
                            get39PadListByGroup(bean, bean.getGroupSjId(), padType, padGrade, freePad, pads);
                        } else {
                            mView.getPadsSuccess(pads, bean.getGroupId());
                        }
                    }
                }));
    }

    /**
     * Union-side pads of the group, all in one page; the pads already loaded (padList) are listed
     * after them, and shown alone when this request fails.
     */
    private void get39PadListByGroup(GroupBean bean, long groupId, String padType, String padGrade, String freePad,
                                     List<GroupPadDetailBean> padList) {
        addSubscribe(DataManager.instance().get39PadListByGroup(String.valueOf(groupId), padType, padGrade, 1, Integer.MAX_VALUE, "0", freePad)
                .subscribeWith(new ListObserver<GroupPadDetailBean>("findGroupList", GroupPadDetailBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView == null) {
                            return;
                        }
                        if (padList != null) {
                            mView.getPadsSuccess(padList, bean.getGroupId());
                        } else {
                            mView.getPadsFault(errorMessage);
                        }
                    }

                    @Override
                    public void onLoginOut(String errorMessage) {
                        if (mView != null) {
                            mView.getPadsFault(errorMessage);
                        }
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(List<GroupPadDetailBean> pads) {
                        if (mView == null || pads == null) {
                            return;
                        }
                        for (GroupPadDetailBean pad : pads) {
                            pad.setUnionType(1);
                        }
                        if (padList != null) {
                            pads.addAll(padList);
                        }
                        mView.getPadsSuccess(pads, bean.getGroupId());
                    }
                }));
    }
}
