/*
 * Handles the factory reset of a cloud pad, following the same flow as the reboot function.
 * onFunctionCall screens the pad's status fields and opens a timed confirmation dialog. Its OK
 * button calls resetDeviceOnOk, which hands the pad and dialog to RecoveryModel. The model chooses
 * a server endpoint by union type and reports back through the function's private toast methods,
 * guarded by isHostSurvival. invokeResetDevice offers the same confirm path to code outside the
 * class.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.basic.bean.ErrorBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.RxDialogSubscribe;
import com.baidu.bcpoem.basic.dialog.CommonTimingDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseFuncModel;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.helper.PadManageListener;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * File： FuncRecovery
 * Description：恢复出厂设置功能
 */
public class FuncRecovery extends BaseManageFunc<FuncRecovery.RecoveryModel> {

    /**
     * Rebuilt on each eligible call; resetDeviceOnOk reads this field when OK is pressed and
     * passes it to the model.
     */
    private CommonTimingDialog mDefaultSettingDialog;// 恢复出厂对话框

    public FuncRecovery(PadManageListener padManageListener) {
        super(padManageListener);
        setModel(new RecoveryModel(this));
    }

    @Override
    public void onFunctionCall(PadBean currentPad) {
        // The checks below match the reboot function's, except that there is no separate
        // host-fragment null check before the pad is examined.
        if (null == currentPad) {
            return;
        }

        if (1 == currentPad.getMaintStatus()) {
            return;
        }

        if (0 == (currentPad.getPadStatus())) {
            return;
        }
        // A null enable status fails this equality check, so the pad is refused.
        if (!TextUtils.equals(currentPad.getEnableStatus(), "1")) return;

        // 只有非虚拟、且挂载状态为空或为 2 的设备可以恢复出厂
        if (1 == currentPad.getIsFack() || (null != currentPad.getMountStatus() && 2 != currentPad.getMountStatus())) {
            return;
        }

        mDefaultSettingDialog = new CommonTimingDialog();
        mDefaultSettingDialog.setOkClickeListener(new CommonTimingDialog.OkClickeListener() {
            @Override
            public void onOkClicked() {
                resetDeviceOnOk(currentPad);
            }
        });
        if (mDefaultSettingDialog.isVisible()) {
            return;
        }
        // The isAdded check must come first, because getResources on a detached fragment throws
        // IllegalStateException.
        if (!mHostFragment.isAdded()) {
            return;
        }
        // The dialog's own getArgumentsBundle builds the arguments, and the message text is read
        // from the host fragment's string resources.
        FragmentUtil.openDialog(mHostFragment, mDefaultSettingDialog,
                mDefaultSettingDialog.getArgumentsBundle("恢复出厂", mHostFragment.getResources().getString(R.string.device_will_reset_pad),
                        "恢复出厂", "取消", 5));
        BasicDialog.setDialogShow(true);

    }

    /**
     * 恢复出厂底层业务逻辑
     */
    public static class RecoveryModel extends BaseFuncModel<FuncRecovery> {


        public RecoveryModel(FuncRecovery manageFuc) {
            super(manageFuc);
        }

        /**
         * Union type 1 selects the pad-id endpoint; every other value selects the instance-code
         * list endpoint.
         */
        public void resetDevice(BaseDialog currentDialog, PadBean currentPad) {
            if (null == mManageFuc) {
                return;
            }

            if (null == currentPad) {
                return;
            }

            if (1 == currentPad.getUnionType()) {
                reset39Device(currentDialog, currentPad);
            } else {
                resetOemDevice(currentDialog, currentPad);
            }
        }

        public void reset39Device(BaseDialog currentDialog, PadBean currentPad) {


            // The subscriber is tied to the confirmation dialog passed in from resetDeviceOnOk.
            addSubscribe(DataManager.instance().batch39OpResetPad(
                    currentPad.getPadId()).subscribeWith(new RxDialogSubscribe(currentDialog) {
                @Override
                public void onErrorCode(JSONObject bean) {

                    // Each callback drops the response once the host is gone, so no toast appears
                    // on a dead screen.
                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }

                    mManageFuc.resetDeviceErrorCode(bean);
                }

                @Override
                public void onFail(ErrorBean errorBean) {
                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }

                    mManageFuc.resetDeviceFail(errorBean.getErrorMsg());
                }

                @Override
                public void onSuccess(JSONObject result) {

                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }


                    // This branch tests the "rebootStatus" key of the first "response" element.
                    // For example, {"response":[{"rebootStatus":0}]} shows the success toast, and
                    // any other value shows the failure toast.
                    if (result.getJSONArray("response") != null
                            && result.getJSONArray("response").getJSONObject(0) != null
                            && result.getJSONArray("response").getJSONObject(0).getInteger("rebootStatus").intValue() == 0) {
                        mManageFuc.resetDeviceSuccess(result, currentPad.getInstanceCode());
                    } else {
                        mManageFuc.resetDeviceErrorCode(result);
                    }
                }
            }));

        }

        public void resetOemDevice(BaseDialog currentDialog, PadBean currentPad) {


            List<String> instanceCodes = new ArrayList<>();
            // The endpoint takes a list, but only this one pad's code is sent.
            instanceCodes.add(currentPad.getInstanceCode());

            addSubscribe(DataManager.instance().resetDevice(instanceCodes).subscribeWith(new RxDialogSubscribe(currentDialog) {
                @Override
                public void onErrorCode(JSONObject resultBean) {
                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }

                    mManageFuc.resetDeviceErrorCode(resultBean);
                }

                @Override
                public void onFail(ErrorBean errorBean) {

                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }

                    mManageFuc.resetDeviceFail(errorBean.getErrorMsg());
                }

                @Override
                public void onSuccess(JSONObject result) {

                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }

                    // This branch tests "resetStatus" in the first "data" element. For example,
                    // {"data":[{"resetStatus":0,"taskId":7,"instanceCode":"A"}]} records task 7
                    // for "A" and then shows the success toast.
                    if (result.getJSONArray("data") != null
                            && result.getJSONArray("data").getJSONObject(0) != null
                            && result.getJSONArray("data").getJSONObject(0).getInteger("resetStatus").intValue() == 0) {
                        JSONObject jsonOb = result.getJSONArray("data").getJSONObject(0);
                        long taskId = jsonOb.getLongValue("taskId");
                        String instanceCode = jsonOb.getString("instanceCode");

                        // The three-argument addTask is called with 1, unlike the reboot path's
                        // two-argument call, so the task manager receives an extra value for reset
                        // tasks.
                        RebootTaskManager.getInstance().addTask(taskId, instanceCode, 1);
                        mManageFuc.resetDeviceSuccess(result, currentPad.getInstanceCode());
                    } else {
                        mManageFuc.resetDeviceErrorCode(result);
                    }

                }
            }));
        }
    }


    /**
     * The dialog passed is whatever the field holds when OK is pressed.
     */
    private void resetDeviceOnOk(PadBean currentPad) {
        mBizModel.resetDevice(mDefaultSettingDialog, currentPad);
    }

    /**
     * The error-code and failure paths show the same failure toast, whatever the server or
     * transport reported.
     */
    private void resetDeviceErrorCode(JSONObject bean) {
        ToastHelper.show("恢复出厂失败!");
    }

    private void resetDeviceFail(String errorMsg) {
        ToastHelper.show("恢复出厂失败!");
    }

    /**
     * The success toast names the pad's instance code, taken from the PadBean.
     */
    private void resetDeviceSuccess(JSONObject bean, String instanceCode) {
        ToastHelper.showLong(instanceCode + "将在一分钟内完成恢复出厂，期间无法控制云手机");
    }

    // Entry point for the merged listener class: the reset was confirmed.
    public static void invokeResetDevice(FuncRecovery func, PadBean pad) {
        // Runs the same step as pressing the dialog's OK button, so the model receives the dialog
        // currently stored in mDefaultSettingDialog.
        func.resetDeviceOnOk(pad);
    }
}
