/*
 * Fetches pad status statistics through DataManager and reports them to PadStatisticInfoPresenter.
 * findPadStatisticInfo requests the main statistics. If DataManager reports a union login, both
 * its success and its error handler chain into find39PadStatisticInfo, which fetches a second set
 * and merges the first result into it. Every handler reports only when mPresenter is non-null and
 * its host is alive. Each request is registered through addSubscribe.
 */
package com.baidu.bcpoem.core.home.biz.main.padstatistic;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.PadStatisticInfoBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;

public class PadStatisticInfoModel extends BaseActBizModel<PadStatisticInfoPresenter> {

    /**
     * bean is the first request's result, or null when that request failed. It is merged into or
     * substituted for the second result.
     */
    public void find39PadStatisticInfo(final PadStatisticInfoBean bean) {
        addSubscribe(DataManager.instance().find39PadStatisticInfo("-1")
                .subscribeWith(new ObjectObserver<PadStatisticInfoBean>("find39PadStatisticInfo", PadStatisticInfoBean.class) {
                    @Override
                    public void onSuccess(PadStatisticInfoBean result) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            // A null result skips the merge and is still reported; the presenter
                            // ignores null, so that outcome shows nothing.
                            if (result != null) {
                                result.addPadStatisticInfoBean(bean);
                            }
                            mPresenter.findPadStatisticInfoSuccess(result);
                        }
                    }

                    @Override
                    public void onErrorCode(String errMsg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            // On error, the first result is reported alone if there is one.
                            // Failure is reported only when both requests failed.
                            if (bean != null) {
                                mPresenter.findPadStatisticInfoSuccess(bean);
                            } else {
                                mPresenter.findPadStatisticInfoFail();
                            }
                        }
                    }

                    // Logout responses send nothing to the presenter, so neither success nor
                    // failure is reported for that request.
                    @Override
                    public void onLoginOut(String message) {

                    }
                }));
    }

    public void findPadStatisticInfo() {
        addSubscribe(DataManager.instance().findPadStatisticInfo("-1")
                .subscribeWith(new ObjectObserver<PadStatisticInfoBean>("findPadStatisticInfo", PadStatisticInfoBean.class) {
                    @Override
                    public void onSuccess(PadStatisticInfoBean bean) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            // isUnionLogin is read when the response arrives, not when the request
                            // was made.
                            if (DataManager.instance().isUnionLogin()) {
                                find39PadStatisticInfo(bean);
                            } else {
                                mPresenter.findPadStatisticInfoSuccess(bean);
                            }
                        }
                    }

                    @Override
                    public void onErrorCode(String errMsg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            if (DataManager.instance().isUnionLogin()) {
                                // Passing null tells the second request's handlers that the first
                                // one failed, so they report failure if the second also fails.
                                find39PadStatisticInfo(null);
                            } else {
                                mPresenter.findPadStatisticInfoFail();
                            }
                        }
                    }

                    @Override
                    public void onLoginOut(String message) {

                    }
                }));
    }
}
