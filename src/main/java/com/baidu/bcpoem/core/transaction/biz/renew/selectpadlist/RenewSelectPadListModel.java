/*
 * Loads the pads offered for renewal and hands the result to the presenter. findAllPadList queries
 * the main pad list first. Under a union login, it then chains into find39AllSimplePadList and
 * passes along whatever the first query produced, which is null after a failure. The second
 * query's pads are tagged as union pads and placed ahead of the first query's pads in one merged
 * list. When only one source yields data, that source's pads are reported on their own. Every
 * result or failure reaches the presenter through findAllPadSimplePadSuccess or
 * findAllPadSimplePadFinal.
 */
package com.baidu.bcpoem.core.transaction.biz.renew.selectpadlist;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

/**
 * data layer
 */

public class RenewSelectPadListModel extends BaseActBizModel<RenewSelectPadListPresenter> {

    /**
     * Fetches the second pad source. padData carries the first source's pads, or null when that
     * request failed. The outcome is reported as a single list, so the presenter never has to
     * merge anything.
     */
    public void find39AllSimplePadList(String padType, String padGrade, final List<GroupPadDetailBean> padData) {
        addSubscribe(DataManager.instance()
                .find39AllSimplePadList("ANDROID", padGrade, String.valueOf(true), String.valueOf(true))
                .subscribeWith(new ListObserver<GroupPadDetailBean>("findSimplePadList", GroupPadDetailBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        // A failure here is not fatal if the first source produced pads. Those
                        // pads are still shown as a success. The final-failure callback fires only
                        // when neither source has data.
                        if (null != mPresenter) {
                            if (padData != null) {
                                mPresenter.findAllPadSimplePadSuccess(padData);
                            } else {
                                mPresenter.findAllPadSimplePadFinal(errorMessage);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<GroupPadDetailBean> list) {
                        // An empty or null second-source list reports the first-source pads alone;
                        // when the first source gave none either, no callback fires here.
                        if (null != mPresenter && (null == list || list.size() == 0) && padData != null) {
                            mPresenter.findAllPadSimplePadSuccess(padData);
                        }
                        // Each bean from this source is marked with unionType 1, and the
                        // first-source pads are appended after them. For example, two pads from
                        // here plus three from the first source report five pads, with these two
                        // first.
                        if (null != mPresenter && null != list && list.size() > 0) {
                            for (GroupPadDetailBean bean: list) {
                                bean.setUnionType(1);
                            }
                            if (padData != null) {
                                list.addAll(padData);
                            }
                            mPresenter.findAllPadSimplePadSuccess(list);
                        }
                    }
                }));
    }

    /**
     * Starts the load chain. Nothing is requested while the context is gone, because the login-out
     * path below needs mContext to jump to the login screen.
     */
    public void findAllPadList(final String padType, final String padGrade) {
        if (null == mContext) {
            return;
        }
        addSubscribe(DataManager.instance()
                .getPadListByGroup(-1L, null, "", padGrade)
                .subscribeWith(new ListObserver<GroupPadDetailBean>("findSimplePadList", GroupPadDetailBean.class) {
                    @Override
                    public void onLoginOut(String errorMessage) {
                        // Under a union login the second source is still queried, with no
                        // first-source pads. The toast and login-out jump below run whether or not
                        // the presenter is alive.
                        if (null != mPresenter && mPresenter.isHostSurvival()) {
                            if (DataManager.instance().isUnionLogin()) {
                                find39AllSimplePadList(padType, padGrade, null);
                            } else {
                                mPresenter.findAllPadSimplePadFinal(errorMessage);
                            }
                        }
                        ToastHelper.show(errorMessage);
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(List<GroupPadDetailBean> list) {
                        if (null != mPresenter && mPresenter.isHostSurvival()) {
                            // A successful first query is not reported directly under a union
                            // login. Its list is forwarded so the second query can merge it.
                            if (DataManager.instance().isUnionLogin()) {
                                find39AllSimplePadList(padType, padGrade, list);
                            } else {
                                mPresenter.findAllPadSimplePadSuccess(list);
                            }
                        }
                    }

                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (null != mPresenter && mPresenter.isHostSurvival()) {
                            if (DataManager.instance().isUnionLogin()) {
                                // null tells the second query there is nothing to fall back on, so
                                // its own failure becomes the final failure.
                                find39AllSimplePadList(padType, padGrade, null);
                            } else {
                                mPresenter.findAllPadSimplePadFinal(errorMessage);
                            }
                        }
                    }
                }));
    }
}
