/*
 * Loads one page of the activation-code log for the presenter and reports the result back to it.
 * When the user is in a union login, it first fetches the union log page and then always fetches
 * the regular page, passing any union entries along so they are merged into the regular result.
 * Every callback checks that the presenter exists and its host is still alive before touching it,
 * so a closed screen never receives results. Each request is registered with addSubscribe.
 */
package com.baidu.bcpoem.core.transaction.biz.loglist;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.bean.ActiveLogBean;
import com.baidu.bcpoem.core.transaction.bean.ActiveRootLog;

import java.util.List;

public class ActiveLogListModel extends BaseActBizModel<ActiveLogListPresenter> {

    /**
     * Union-login step. On error the union entries are simply dropped and only the regular page is
     * loaded. On success the list is handed to the regular request to be merged. The regular
     * request is never skipped.
     */
    public void user39ActivationCodeLog(int pageNo, int pageSize) {
        if (mContext == null)
            return;

        addSubscribe(DataManager.instance()
                .user39ActivationCodeLog(pageNo, pageSize)
                .subscribeWith(new ListObserver<ActiveLogBean>("userActivationCodeLog", ActiveLogBean.class) {

                    @Override
                    public void onErrorCode(String errorCode) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            userOemActivationCodeLog(pageNo, pageSize, null);
                        }
                    }

                    // A logout code from the union call only reports the error; unlike the regular
                    // request, it does not call GlobalJumpUtil.loginOut.
                    @Override
                    public void onLoginOut(String errorCode) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.getActiveLogListErrorCode(errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(List<ActiveLogBean> rootData) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            userOemActivationCodeLog(pageNo, pageSize, rootData);
                        }
                    }
                }));
    }


    /**
     * 激活码动态日志列表查询
     */
    public void userActivationCodeLog(int pageNo, int pageSize) {
        // Without a context no request is made and the presenter gets no callback, so its refresh
        // or load-more indicator is not stopped here.
        if (mContext == null) {
            return;
        }

        // Union login goes through the union endpoint first, which chains on to the regular
        // request.
        if (DataManager.instance().isUnionLogin()) {//联合登录，用联合的接口
            user39ActivationCodeLog(pageNo, pageSize);
            return;
        }
        userOemActivationCodeLog(pageNo, pageSize, null);
    }

    /**
     * Fetches the regular page. activeLogs holds the union entries to merge, or null when there
     * are none.
     */
    public void userOemActivationCodeLog(int pageNo, int pageSize, List<ActiveLogBean> activeLogs) {
        if (mContext == null) {
            return;
        }

        addSubscribe(DataManager.instance()
                .userActivationCodeLog(pageNo, pageSize)
                .subscribeWith(new ObjectObserver<ActiveRootLog>("userActivationCodeLog",ActiveRootLog.class) {

                    @Override
                    public void onErrorCode(String errorCode) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.getActiveLogListErrorCode(errorCode);
                        }
                    }

                    @Override
                    public void onLoginOut(String errorCode) {
                        // The error is reported to the presenter before the global logout jump, so
                        // the list state is reset first.
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.getActiveLogListErrorCode(errorCode);
                        }
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(ActiveRootLog rootData) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            if (rootData != null) {
                                // Union entries go after the regular ones. For example, 15 regular
                                // plus 3 union entries gives 18 items. If the page data is null,
                                // the union list itself becomes the page data.
                                if (activeLogs != null && activeLogs.size() > 0) {
                                    if (rootData.getPageData() == null) {
                                        rootData.setPageData(activeLogs);
                                    } else {
                                        rootData.getPageData().addAll(activeLogs);
                                    }
                                }

                                // If rootData is null, the presenter receives neither a success
                                // nor an error callback.
                                mPresenter.getActiveLogListSuccess(rootData.getPageData());
                            }
                        }
                    }
                }));
    }

}
