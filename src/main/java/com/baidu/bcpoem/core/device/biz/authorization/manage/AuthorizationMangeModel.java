/*
 * Fetches one page of authorization entries through DataManager, 15 per page, and reports back to
 * AuthorizationManagePresenter under the caller's position. The subscription is registered with
 * addSubscribe. Each callback first runs the observer's base handling, then drops the result if
 * the presenter is null or its host is no longer alive. On success it stamps the response with the
 * next page number and the current time before handing it on.
 */
package com.baidu.bcpoem.core.device.biz.authorization.manage;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.AuthorizationListBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.RefreshObjectObserver;

public class AuthorizationMangeModel extends BaseActBizModel<AuthorizationManagePresenter> {
    /**
     * 获取授权列表
     */
    public void getGrantInfoList(XRefreshView refreshView, int type, long page, int position) {
        // Without a context nothing is requested and the presenter gets no callback.
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().queryAuthorizationList(
                type, page, 15)
                .subscribeWith(new RefreshObjectObserver<AuthorizationListBean>(
                        "getGrantInfoList", refreshView, AuthorizationListBean.class) {

                    @Override
                    public void onSuccess(AuthorizationListBean response) {
                        super.onSuccess(response);
                        if (mPresenter == null || !mPresenter.isHostSurvival()) {
                            return;
                        }
                        // Overwrites nextCursor with page+1, so requesting page 3 stores 4 for the
                        // next load.
                        response.setNextCursor(page+1);
                        mPresenter.getGrantListSuccess(position, page, response, System.currentTimeMillis());
                    }

                    @Override
                    public void onErrorCode(int errorCode, String msg) {
                        super.onErrorCode(errorCode, msg);
                        if (mPresenter == null || !mPresenter.isHostSurvival()) {
                            return;
                        }
                        // The error code is not passed on; only the message reaches the presenter.
                        mPresenter.getGrantInfoFail(position,msg);
                    }
                }));
    }
}
