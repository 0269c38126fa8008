/*
 * Drives the reboot flow on the play fragment. A click on mLLRebootProfessional, or a call to
 * dispatchRebootClick, opens a confirmation CommonDialog. Its OK button calls
 * RebootModel.rebootDevice with the fragment's current pad. The model then calls back one of the
 * three result methods, which show toasts. One dialog instance is kept and reused across requests.
 */
package com.baidu.bcpoem.core.device.biz.play.reboot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.dialog.CommonDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class RebootPresenter extends BaseFragBizPresenter< SwPlayFragment, RebootModel > {

    /**
     * Created on the first reboot request and reused afterwards; its OK listener is replaced on
     * every request.
     */
    private CommonDialog mRebootDialog;

    @Override
    public void onCreateView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.onCreateView(inflater, view, savedInstanceState);
        // reboot
        mHostFragment.mLLRebootProfessional.setOnClickListener(v -> rebootDevice());
    }

    /**
     * Static entry for callers that hold the presenter; the view argument is not used.
     */
    public static void dispatchRebootClick(RebootPresenter presenter, View v) {
        presenter.rebootDevice();
    }

    public void rebootDevice() {
        // Nothing opens while the switch-line dialog is showing, so the two dialogs never stack.
        if (mHostFragment.isSwitchLineDialogShowing()) {
            return;
        }
        if (mRebootDialog == null) {
            mRebootDialog = new CommonDialog();
        }
        // Inside the listener, this is the listener itself, so the model can pass it back into
        // rebootDeviceFail.
        mRebootDialog.setOkClickListener(new CommonDialog.OkClickListener() {

            @Override
            public void onOkClicked() {
                // The pad is read when OK is pressed, not when the dialog opens.
                mModel.rebootDevice(this, mRebootDialog, mHostFragment.dataHolder().mPadBean);
            }
        });
        // The listener is set before this check, so an already-visible dialog still gets a fresh
        // listener. Opening is skipped when the dialog is visible or the fragment is not attached.
        if (mRebootDialog.isVisible() || !mHostFragment.isAdded()) {
            return;
        }
        mHostFragment.openDialog(mHostFragment, mRebootDialog, mRebootDialog.getArgumentsBundle("重启云手机",
                mHostFragment.getResources().getString(R.string.device_will_reboot_pad), "重启云手机", "取消"));
        BasicDialog.setDialogShow(true);
    }

    public void rebootDeviceSuccess(JSONObject result) {
        // An IOS pad with grade GVIP has its code added to GlobalUtil.tempNeedShowMacRebootList
        // and closes the fragment. The pad-code toast below is still shown in that case.
        if ("IOS".equals(mHostFragment.dataHolder().mPadType) && "GVIP".equals(mHostFragment.dataHolder().mPadGrade)) {
            GlobalUtil.tempNeedShowMacRebootList.add(mHostFragment.dataHolder().mPadCode + "");
            mHostFragment.finish();
        }

        String info = mHostFragment.dataHolder().mPadCode + "将在一分钟内完成重启，期间无法控制云手机";
        ToastHelper.showLong(info);
    }

    /**
     * Both failure callbacks show the same generic toast; errorMsg and the listener are ignored.
     */
    public void rebootDeviceFail(CommonDialog.OkClickListener okClickeListener, String errorMsg) {
        ToastHelper.show("重启失败");
    }

    public void rebootDeviceErrorCode(JSONObject result) {
        String info = "重启失败";
        ToastHelper.show(info);
    }

    /**
     * Each call builds a new RebootModel.
     */
    @Override
    public RebootModel getBizModel() {
        return new RebootModel();
    }
}
