/*
 * Sends a transfer commit request for a PadBean's instance code. On success it marks that same
 * bean as acknowledged by setting recipientAck to 1.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class PadManagePanelModel extends BaseFragBizModel<PadManagePanelPresenter> {
    public void commitTransfer(PadBean padBean) {
        addSubscribe(DataManager.instance().commitTransfer(padBean.getInstanceCode()).subscribeWith(
                new ObjectObserver<String>("commitTransfer", String.class) {
                    // Error codes are ignored, so the bean keeps its previous recipientAck value.
                    @Override
                    public void onErrorCode(String errorCode) {
                    }

                    @Override
                    public void onLoginOut(String code) {
                        ToastHelper.show(code);
                        GlobalJumpUtil.loginOut(PadManagePanelModel.this.mContext);
                    }

                    // The bean passed in is changed in place, so any holder of that object sees
                    // the new value; no list refresh is triggered here.
                    @Override
                    public void onSuccess(String data) {
                        padBean.setRecipientAck(1);
                    }
                }));
    }


}
