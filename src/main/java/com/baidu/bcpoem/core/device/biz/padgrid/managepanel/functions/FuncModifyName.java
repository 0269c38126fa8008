/*
 * Renames a pad. onFunctionCall opens ModifyNameDialog, and its OK callback runs applyNameChange,
 * which hides the keyboard, closes the dialog and asks the nested ModifyNameModel to send the new
 * name. The model picks the union or OEM endpoint by the pad's union type. Each response comes
 * back through the static notifyUpdateSuccess or notifyUpdateFail helpers to the private handlers,
 * which show a toast and, on success, ask the PadManageListener to refresh. Responses are dropped
 * once the owning function is null or its host is no longer alive.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseFuncModel;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.dialog.ModifyNameDialog;
import com.baidu.bcpoem.core.device.helper.PadManageListener;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class FuncModifyName extends BaseManageFunc<FuncModifyName.ModifyNameModel> {

    /**
     * Request layer for the rename. Before notifying the owning function, each response checks
     * that mManageFuc is set and its host is still alive.
     */
    public static class ModifyNameModel extends BaseFuncModel<FuncModifyName> {
        public ModifyNameModel(FuncModifyName funcModifyName) {
            super(funcModifyName);
        }

        /**
         * Sends the new name to the union endpoint, keyed by the pad's instance code.
         */
        public void update39PadName(String padName, PadBean pad) {
            addSubscribe(DataManager.instance().update39PadName(padName, pad.getInstanceCode()).subscribeWith(
                    new ObjectObserver<Object>("updatePadName", Object.class) {
                        @Override
                        public void onSuccess(Object data) {
                            if (mManageFuc == null || !mManageFuc.isHostSurvival()) {
                                return;
                            }
                            notifyUpdateSuccess(mManageFuc);
                        }

                        @Override
                        public void onErrorCode(String errorCode) {
                            if (mManageFuc == null || !mManageFuc.isHostSurvival()) {
                                return;
                            }
                            notifyUpdateFail(mManageFuc);
                        }
                    }));
        }

        /**
         * Same request and callback handling as the union variant, but sent to the OEM endpoint.
         */
        public void updateOemPadName(String padName, PadBean pad) {
            addSubscribe(DataManager.instance().updatePadName(padName, pad.getInstanceCode()).subscribeWith(
                    new ObjectObserver<Object>("updatePadName", Object.class) {
                        @Override
                        public void onSuccess(Object data) {
                            if (mManageFuc == null || !mManageFuc.isHostSurvival()) {
                                return;
                            }
                            notifyUpdateSuccess(mManageFuc);
                        }

                        @Override
                        public void onErrorCode(String errorCode) {
                            if (mManageFuc == null || !mManageFuc.isHostSurvival()) {
                                return;
                            }
                            notifyUpdateFail(mManageFuc);
                        }
                    }));
        }

        /**
         * Entry point for the requests: nothing is sent for a null pad or a missing owner. Union
         * type 1 selects the union endpoint, and any other value, such as 0 or 2, uses the OEM
         * one.
         */
        public void updatePadName(String padName, PadBean pad) {
            if (mManageFuc == null || pad == null) {
                return;
            }
            if (pad.getUnionType() == 1) {
                update39PadName(padName, pad);
            } else {
                updateOemPadName(padName, pad);
            }
        }

    }

    public FuncModifyName(PadManageListener padManageListener) {
        super(padManageListener);
        // The model is created here and bound to this instance so its responses reach this
        // function's handlers.
        setModel(new ModifyNameModel(this));
    }

    @Override
    public void onFunctionCall(PadBean pad) {
        if (pad == null) {
            return;
        }
        ModifyNameDialog nameDialog = new ModifyNameDialog();
        // The lambda captures this dialog and this pad, so the submitted name is applied to the
        // pad the dialog was opened for.
        nameDialog.setOkClickListener(padName -> {
            applyNameChange(nameDialog, pad, padName);
        });
        FragmentUtil.openDialog(mHostFragment, nameDialog, nameDialog.getArgumentsBundle("修改名称", pad.getPadName(),
                "请输入云手机名称", "云手机名称不能为空", null, null));
    }

    private void applyNameChange(ModifyNameDialog dialog, PadBean pad, String editName) {
        // Hiding the keyboard is best-effort: any exception is only printed, so the dialog still
        // closes and the request is still sent.
        try {
            InputMethodUtil.hideActivitySoftInput(this.mHostFragment.getActivity());
        } catch (Exception ex) {
            SystemPrintUtil.out(ex.getMessage());
        }
        // The dialog is dismissed before the request goes out, so a failure is reported only by
        // toast and the user must reopen the dialog to try again.
        dialog.dismiss();
        mBizModel.updatePadName(editName, pad);
    }

    private void updatePadSuccess() {
        ToastHelper.show("更改云手机名称成功!");
        // The refresh goes through the listener; in PadManagePanelPresenter it reloads the
        // fragment's device data.
        mPadManageListener.padRefresh();
    }

    /**
     * A failure only shows a toast; the pad list is not refreshed.
     */
    private void updatePadFail() {
        ToastHelper.show("更改云手机名称失败");
    }

    /**
     * These static bridges let ModifyNameModel's callbacks reach the private handlers.
     */
    public static void notifyUpdateSuccess(FuncModifyName modifyName) {
        modifyName.updatePadSuccess();
    }

    public static void notifyUpdateFail(FuncModifyName modifyName) {
        modifyName.updatePadFail();
    }

    /**
     * Forwards to applyNameChange, with the same effect as the dialog's OK listener.
     */
    public static void dispatchNameChange(FuncModifyName model, ModifyNameDialog dialog, PadBean pad, String editName) {
        model.applyNameChange(dialog, pad, editName);
    }

    // Entry point for the shared callback forwarder class.
    public static void handleModifyNameOk(FuncModifyName func, ModifyNameDialog dialog, PadBean pad, String editName) {
        // Same forwarding as dispatchNameChange.
        func.applyNameChange(dialog, pad, editName);
    }
}
