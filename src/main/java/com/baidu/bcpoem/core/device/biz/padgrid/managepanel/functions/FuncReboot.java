/*
 * Handles the reboot action for a cloud pad. onFunctionCall screens the pad's status fields and,
 * if every check passes, opens a confirmation dialog. Confirming calls RebootModel.rebootDevice,
 * which picks one of two server endpoints by the pad's union type. The response comes back through
 * the model's back-reference to FuncReboot's private methods, which show a toast only while the
 * host is still alive. The constructor must attach the model before any call, because the dialog's
 * click handler talks to the model.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.ErrorBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.RxDialogSubscribe;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseFuncModel;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.dialog.DevRebootDialog;
import com.baidu.bcpoem.core.device.helper.PadManageListener;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * File： FuncReboot
 * Description：重启功能
 */
public class FuncReboot extends BaseManageFunc<FuncReboot.RebootModel> {
    /**
     * Replaced on every eligible call; the reboot click reads this field and hands it to the
     * model, which binds the request's subscriber to that dialog.
     */
    private DevRebootDialog mRebootDialog;// 重启对话框

    public FuncReboot(PadManageListener padManageListener) {
        super(padManageListener);
        // The model keeps a back-reference to this function so its network callbacks can reach the
        // private toast methods below.
        setModel(new RebootModel(this));
    }

    @Override
    public void onFunctionCall(PadBean currentPad) {
        // Without a host fragment the dialog could not be opened, so the call stops before any pad
        // checks run.
        if (null == mHostFragment) {
            return;
        }

        if (null == currentPad) {
            return;
        }

        // A pad whose maintenance status is 1 is refused silently, with no toast.
        if (1 == currentPad.getMaintStatus()) {
            return;
        }

        // A pad status of 0 is refused as well.
        if (0 == (currentPad.getPadStatus())) {
            return;
        }
        // TextUtils.equals treats a null enable status as not equal to "1", so a missing value
        // blocks the reboot too.
        if (!TextUtils.equals(currentPad.getEnableStatus(), "1")) return;

        // 只有非虚拟、且挂载状态为空或为 2 的设备可以重启
        if (1 == currentPad.getIsFack() || (null != currentPad.getMountStatus() && 2 != currentPad.getMountStatus())) {
            return;
        }

        // A new dialog is built each time, so the isVisible check below sees a dialog that has not
        // been shown yet.
        mRebootDialog = new DevRebootDialog();
        mRebootDialog.setOnFunctionClickedListener(new DevRebootDialog.OnFunctionClickedListener() {
            @Override
            public void onRebootClicked() {
                if (null == mBizModel) {
                    return;
                }

                // Both trailing ints are passed as 0 and forwarded unchanged to the chosen branch.
                mBizModel.rebootDevice(mRebootDialog, currentPad, 0, 0);
            }

            @Override
            public void onCustomServiceClicked() {
            }
        });

        if (mRebootDialog.isVisible()) {
            return;
        }
        // If the host fragment is detached, the dialog is built but never shown, and no request
        // can start.
        if (!mHostFragment.isAdded()) {
            return;
        }
        FragmentUtil.openDialog(mHostFragment, mRebootDialog, null);
    }

    /**
     * 设备重启底层业务逻辑
     */
    public static class RebootModel extends BaseFuncModel<FuncReboot> {


        public RebootModel(FuncReboot manageFuc) {
            super(manageFuc);
        }

        /**
         * A union type of 1 goes to the pad-id batch endpoint; any other value, including 0, goes
         * to the endpoint that takes a list of instance codes.
         */
        public void rebootDevice(BaseDialog currentDialog, PadBean currentPad, int shareStatus, int operate) {
            if (null == mManageFuc) {
                return;
            }

            if (null == currentPad) {
                return;
            }

            if (1 == currentPad.getUnionType()) {
                reboot39Device(currentDialog, currentPad, shareStatus, operate);
            } else {
                rebootOemDevice(currentDialog, currentPad, shareStatus, operate);
            }
        }

        public void reboot39Device(BaseDialog currentDialog, PadBean currentPad, int shareStatus, int operate) {
            if (null == mManageFuc) {
                return;
            }

            // RxDialogSubscribe is given the confirmation dialog, and addSubscribe takes the
            // resulting subscription.
            addSubscribe(DataManager.instance().batch39OpRebootPad(
                    currentPad.getPadId()).subscribeWith(new RxDialogSubscribe(currentDialog) {
                @Override
                public void onErrorCode(JSONObject bean) {
                    // Every callback checks that the function still exists and its host is alive
                    // before touching the UI, so a response that arrives after the screen is gone
                    // is dropped.
                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }
                    mManageFuc.rebootDeviceErrorCode(bean);
                }

                @Override
                public void onFail(ErrorBean errorBean) {
                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }
                    mManageFuc.rebootDeviceFail(errorBean.getErrorMsg());
                }

                @Override
                public void onSuccess(JSONObject result) {
                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }

                    // Success requires the first element of "response" to carry rebootStatus 0.
                    // For example, {"response":[{"rebootStatus":0}]} shows the success toast,
                    // while a rebootStatus of 1 goes to the error-code path.
                    if (result.getJSONArray("response") != null
                            && result.getJSONArray("response").getJSONObject(0) != null
                            && result.getJSONArray("response").getJSONObject(0).getInteger("rebootStatus").intValue() == 0) {
                        // The toast names the pad's own instance code, not a value read from the
                        // response.
                        mManageFuc.rebootDeviceSuccess(result, currentPad.instanceCode);
                    } else {
                        mManageFuc.rebootDeviceErrorCode(result);
                    }
                }
            }));
        }

        public void rebootOemDevice(BaseDialog currentDialog, PadBean currentPad, int shareStatus, int operate) {
            if (null == mManageFuc) {
                return;
            }

            List<String> instanceList = new ArrayList<>();
            // The endpoint takes a list, but only this one pad's code is sent.
            instanceList.add(currentPad.instanceCode);

            addSubscribe(DataManager.instance().rebootDevice(instanceList).subscribeWith(new RxDialogSubscribe(currentDialog) {
                @Override
                public void onErrorCode(JSONObject bean) {
                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }
                    mManageFuc.rebootDeviceErrorCode(bean);
                }

                @Override
                public void onFail(ErrorBean errorBean) {
                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }
                    mManageFuc.rebootDeviceFail(errorBean.getErrorMsg());
                }

                @Override
                public void onSuccess(JSONObject result) {
                    if (null == mManageFuc || !mManageFuc.isHostSurvival()) {
                        return;
                    }

                    // This endpoint reports its result in a "data" array rather than "response";
                    // only its first element is checked.
                    if (result.getJSONArray("data") != null
                            && result.getJSONArray("data").getJSONObject(0) != null
                            && result.getJSONArray("data").getJSONObject(0).getInteger("rebootStatus").intValue() == 0) {
                        JSONObject jsonOb = result.getJSONArray("data").getJSONObject(0);
                        // fastjson's getLongValue returns 0 when taskId is absent, so a task is
                        // still recorded with id 0.
                        long taskId = jsonOb.getLongValue("taskId");
                        String instanceCode = jsonOb.getString("instanceCode");

                        // The task is recorded before the toast, using the instance code the
                        // server returned.
                        RebootTaskManager.getInstance().addTask(taskId, instanceCode);
                        mManageFuc.rebootDeviceSuccess(result, currentPad.instanceCode);
                    } else {
                        mManageFuc.rebootDeviceErrorCode(result);
                    }
                }
            }));
        }
    }

    /**
     * The error-code path and the transport-failure path show the same toast; the JSON body and
     * the message are not displayed.
     */
    private void rebootDeviceErrorCode(JSONObject bean) {
        ToastHelper.show("重启失败!");
    }

    private void rebootDeviceFail(String errorMsg) {
        ToastHelper.show("重启失败!");
    }

    /**
     * A long toast is used because its message includes the instance code.
     */
    private void rebootDeviceSuccess(JSONObject bean, String instanceCode) {
        ToastHelper.showLong(instanceCode + "将在一分钟内完成重启，期间无法控制云手机");
    }
}
