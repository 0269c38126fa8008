/*
 * Sends a reboot request for one cloud phone and reports the outcome to RebootPresenter.
 * rebootDevice is the entry point: it picks reboot39Device when the pad's union type is 1 and
 * rebootOemDevice otherwise. Each request is bound through RxDialogSubscribe to the confirmation
 * dialog and registered with addSubscribe. Both paths read the first element of a result array and
 * treat a rebootStatus of 0 as success. Any other status goes to the error-code callback. The OEM
 * path also records the returned taskId and instanceCode in RebootTaskManager before reporting
 * success.
 */
package com.baidu.bcpoem.core.device.biz.play.reboot;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.basic.bean.ErrorBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.RxDialogSubscribe;
import com.baidu.bcpoem.basic.dialog.CommonDialog;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.ArrayList;
import java.util.List;

class RebootModel extends BaseFragBizModel<RebootPresenter> {

    /**
     * Reads the first entry of the "response" array. For example, response [{"rebootStatus":0}]
     * reaches rebootDeviceSuccess, while [{"rebootStatus":1}] or a missing array falls through to
     * rebootDeviceErrorCode.
     */
    public void reboot39Device(CommonDialog.OkClickListener okClickeListener, BaseDialog baseDialog, String padId) {
        addSubscribe(DataManager.instance().batch39OpRebootPad(padId)
                .subscribeWith(new RxDialogSubscribe(baseDialog) {

                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result.getJSONArray("response") != null && result.getJSONArray("response").getJSONObject(0) != null) {
                            boolean isSuccess = result.getJSONArray("response").getJSONObject(0).getInteger("rebootStatus") == 0;
                            if (isSuccess) {
                                mPresenter.rebootDeviceSuccess(result);
                                return;
                            }
                        }
                        mPresenter.rebootDeviceErrorCode(result);
                    }

                    @Override
                    public void onFail(ErrorBean errorBean) {
                        // Results arrive asynchronously, so a detached presenter or a host
                        // fragment that is no longer alive is skipped rather than touched.
                        if (mPresenter == null || !mPresenter.isHostSurvival()) {
                            return;
                        }
                        // The dialog's OK listener is handed back to the presenter together with
                        // the error message.
                        mPresenter.rebootDeviceFail(okClickeListener, errorBean.getErrorMsg());
                    }

                    @Override
                    public void onErrorCode(JSONObject result) {
                        if (mPresenter == null || !mPresenter.isHostSurvival()) {
                            return;
                        }
                        mPresenter.rebootDeviceErrorCode(result);
                    }
                }));
    }

    public void rebootDevice(CommonDialog.OkClickListener okClickeListener, BaseDialog baseDialog, PadBean padBean) {
        // Without a context or a pad there is nothing to send, so the method returns silently and
        // no presenter callback fires.
        if (mContext == null || padBean == null) {
            return;
        }
        // A union type of exactly 1 goes to reboot39Device; every other value, including 0, uses
        // the OEM request.
        if (padBean.getUnionType() == 1) {
            reboot39Device(okClickeListener, baseDialog, padBean.getPadId());
        } else {
            rebootOemDevice(okClickeListener, baseDialog, padBean.getPadId());
        }
    }

    /**
     * The OEM endpoint takes a list of ids, so the single pad id is wrapped in a one-element list,
     * and only the first "data" entry is read back.
     */
    public void rebootOemDevice(CommonDialog.OkClickListener okClickeListener, BaseDialog baseDialog, String padId) {
        List<String> dataList = new ArrayList<>();
        dataList.add(padId);
        addSubscribe(DataManager.instance().rebootDevice(dataList)
                .subscribeWith(new RxDialogSubscribe(baseDialog) {

                    @Override
                    public void onSuccess(JSONObject result) {
                        if (mPresenter == null || !mPresenter.isHostSurvival()) {
                            return;
                        }
                        // The && chain runs left to right, so each lookup only happens when the
                        // previous one returned non-null.
                        boolean isSuccess = result.getJSONArray("data") != null
                                && result.getJSONArray("data").getJSONObject(0) != null
                                && result.getJSONArray("data").getJSONObject(0).getInteger("rebootStatus") == 0;
                        if (isSuccess) {
                            JSONObject data = result.getJSONArray("data").getJSONObject(0);
                            // getLongValue yields 0 when the result has no taskId, so a task is
                            // still registered in that case.
                            long taskId = data.getLongValue("taskId");
                            String instanceCode = data.getString("instanceCode");

                            // The task is registered before the presenter is notified, so it is
                            // already tracked when the success toast appears.
                            RebootTaskManager.getInstance().addTask(taskId, instanceCode);
                            mPresenter.rebootDeviceSuccess(result);
                        } else {
                            mPresenter.rebootDeviceErrorCode(result);
                        }
                    }

                    @Override
                    public void onFail(ErrorBean errorBean) {
                        if (mPresenter == null || !mPresenter.isHostSurvival()) {
                            return;
                        }
                        mPresenter.rebootDeviceFail(okClickeListener, errorBean.getErrorMsg());
                    }

                    @Override
                    public void onErrorCode(JSONObject result) {
                        if (mPresenter == null || !mPresenter.isHostSurvival()) {
                            return;
                        }
                        mPresenter.rebootDeviceErrorCode(result);
                    }
                }));
    }

}
