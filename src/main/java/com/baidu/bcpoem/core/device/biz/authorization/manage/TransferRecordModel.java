/*
 * Fetches one page of transfer records matching a query string, 15 per page, and reports to
 * TransferRecordPresenter under the caller's position. The subscription is registered with
 * addSubscribe. Each callback runs the observer's base handling first, then drops the result if
 * the presenter is null or its host is no longer alive. Success stamps the page with the next page
 * number and the current time before calling getGrantListSuccess; failure passes only the message
 * to getGrantInfoFail.
 */
package com.baidu.bcpoem.core.device.biz.authorization.manage;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.TransferWorkflowPage;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.RefreshObjectObserver;

public class TransferRecordModel extends BaseActBizModel<TransferRecordPresenter> {
    /**
     * 获取转移记录列表
     */
    public void getGrantInfoList(XRefreshView refreshView, String queryStr, long page, int position) {
        // Without a context nothing is requested and the presenter gets no callback.
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().queryTransferList(
                queryStr, page, 15)
                .subscribeWith(new RefreshObjectObserver<TransferWorkflowPage>(
                        "queryTransferList", refreshView, TransferWorkflowPage.class) {

                    @Override
                    public void onSuccess(TransferWorkflowPage response) {
                        super.onSuccess(response);
                        if (mPresenter == null || !mPresenter.isHostSurvival()) {
                            return;
                        }
                        // Overwrites nextCursor with page+1, so requesting page 1 stores 2 for the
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
                        mPresenter.getGrantInfoFail(position,msg);
                    }
                }));
    }
}
