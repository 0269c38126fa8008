/*
 * Asks the server to replace a pad, identified by its user pad code, and passes the new instance
 * code to the presenter. The presenter then announces the new code and reloads the device list.
 * Server errors that carry a remark are shown as a toast.
 */
package com.baidu.bcpoem.core.device.biz.padlist.padlistofflinerenewal;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.basic.bean.ReplacePadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class PadListOfflineRenewalModel extends BaseFragBizModel<PadListOfflineRenewalPresenter> {


    /**
     * Returns before making any request when the model has no context.
     */
    public void renewalPad(String userPadCode, boolean isForcedrenewal) {
        if (mContext == null) {
            return;
        }

        DataManager.instance().replacePad(userPadCode)
                .subscribeWith(new ObjectObserver<ReplacePadBean>("replacePad", ReplacePadBean.class) {

                    @Override
                    public void onErrorCode(String errorCode) {
                    }

                    @Override
                    public void onErrorCode(int code, String remark) {

                        ToastHelper.show(remark);
                    }


                    @Override
                    public void onSuccess(ReplacePadBean replacePadBean) {
                        // The presenter gets null for its JSON data argument; only the new
                        // instance code is passed on from the bean.
                        if (replacePadBean != null) {
                            mPresenter.renewalPadSuccess(null, replacePadBean.getNewInstanceCode());
                        }
                    }
                });
    }
}
