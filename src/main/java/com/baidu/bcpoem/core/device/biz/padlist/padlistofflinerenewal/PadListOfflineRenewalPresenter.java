/*
 * Links the pad list fragment to the offline renewal model. The fragment calls renewalPad, the
 * model sends the replace request, and on success this presenter shows a toast naming the new
 * instance code. It then calls the fragment's getDeviceData with false.
 */
package com.baidu.bcpoem.core.device.biz.padlist.padlistofflinerenewal;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.bean.ErrorBean;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class PadListOfflineRenewalPresenter extends BaseFragBizPresenter<PadListFragment,PadListOfflineRenewalModel> {

    @Override
    public PadListOfflineRenewalModel getBizModel() {
        return new PadListOfflineRenewalModel();
    }


    public void renewalPad(String userPadCode, boolean isForcedrenewal){
        mModel.renewalPad(userPadCode, isForcedrenewal);
    }

    public void renewalPadSuccess(JSONObject data, String instanceCode){
        ToastHelper.show("云机已更换为" + instanceCode);
        // Reloads device data so the list reflects the replaced pad; the false flag is passed to
        // the fragment unchanged.
        mHostFragment.getDeviceData(false);
    }

    public void renewalPadErrorCode(JSONObject data, String errorCode){
        // Expects the error JSON to carry a resultInfo field, which is shown as the toast text.
        ToastHelper.show(data.getString("resultInfo"));
    }

    public void renewalPadFail(ErrorBean error, String message){
        ToastHelper.show("网络请求失败，请检查网络");
    }

}
