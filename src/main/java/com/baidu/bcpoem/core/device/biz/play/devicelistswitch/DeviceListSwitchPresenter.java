/*
 * Moves the play fragment to another device in the current group, either by stepping to a
 * neighbouring entry of the device bean's pad list or by picking one from a PadListDialog.
 * cutLastDevice and cutNextDevice call switchDevice, which finds the current pad by matching
 * mPadCode against instance codes, checks the neighbour with isPadAvailable and passes it to
 * mHostFragment.onDialogClickSelectPad. The presenter also serves as the dialog's pad, group and
 * quick-switch listener. One dialog instance is kept across openings until finishPadListDialog
 * dismisses and clears it.
 */
package com.baidu.bcpoem.core.device.biz.play.devicelistswitch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.dialog.PadListDialog;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

public class DeviceListSwitchPresenter extends BaseFragBizPresenter<SwPlayFragment, BaseFragBizModel> implements PadListDialog.PadListOnClickListener, PadListDialog.GroupListOnClickListener, PadListDialog.QuickSwitchListener {


    /**
     * Created lazily by openPadListDialog and reused on later opens; only finishPadListDialog sets
     * it back to null.
     */
    private PadListDialog mPadListDialog;

    /**
     * Returns the index of the first non-null entry whose instance code equals mPadCode, or -1
     * when mPadCode is empty or nothing matches; for example, codes [A, null, C] with current C
     * give 2.
     */
    private int getCurrentDevicePosition(List<PadBean> deviceList) {
        String currentPadCode = mHostFragment.dataHolder().mPadCode;
        if (TextUtils.isEmpty(currentPadCode)) {
            return -1;
        }
        for (int i = 0; i < deviceList.size(); i++) {
            PadBean pad = deviceList.get(i);
            if (pad == null) {
                continue;
            }
            if (TextUtils.equals(currentPadCode, pad.getInstanceCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Checks run in order, and the first failure shows its toast at showPosition and returns
     * false: null pad, pad status 0, maintenance status 1, then expiry.
     */
    private boolean isPadAvailable(PadBean pad, long lastUpdateTime, int showPosition) {
        if (null == pad) {
            ToastHelper.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", showPosition);
            return false;
        } else if (pad.getPadStatus() == 0) {
            ToastHelper.show("\u5207\u6362\u5931\u8d25\uff0c\u4e91\u624b\u673a\u6545\u969c\u4e2d", showPosition);
            return false;
        } else if (pad.getMaintStatus() == 1) {
            ToastHelper.show("\u5207\u6362\u5931\u8d25\uff0c\u4e91\u624b\u673a\u7ef4\u62a4\u4e2d", showPosition);
            return false;
        } else if (pad.getExpireTimeLong() - lastUpdateTime - GlobalUtil.padListCountTimer < 0) {
            ToastHelper.show("\u5207\u6362\u5931\u8d25\uff0c\u4e91\u624b\u673a\u5df2\u5230\u671f", showPosition);
            return false;
        }
        return true;
    }

    private void switchDevice(boolean isNextChange) {
        // Returns before reading dataHolder or showing toasts if the fragment is no longer alive.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        DeviceBean bean = mHostFragment.dataHolder().deviceBean;
        int showPosition = mHostFragment.getDirection();
        if (bean == null) {
            ToastHelper.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", showPosition);
            return;
        }
        List<PadBean> deviceList = bean.getPadList();
        if (deviceList == null || deviceList.isEmpty()) {
            ToastHelper.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", showPosition);
            return;
        }
        // A single-entry list has no neighbour, so a toast is shown instead of switching.
        if (deviceList.size() == 1) {
            ToastHelper.show("\u5f53\u524d\u5206\u7ec4\u53ea\u6709\u4e00\u53f0\u4e91\u624b\u673a\uff0c\u65e0\u6cd5\u5207\u6362\u3002", showPosition);
            return;
        }

        int currentPadPosition = getCurrentDevicePosition(deviceList);
        if (currentPadPosition == -1) {
            ToastHelper.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", showPosition);
            return;
        }
        int availablePosition;
        // There is no wrap-around: going back from index 0 gives -1 and going forward from the
        // last index gives size, and both fail the range check below and return with no toast.
        if (isNextChange) {
            availablePosition = currentPadPosition + 1;
        } else {
            availablePosition = currentPadPosition - 1;
        }
        if (availablePosition >= 0 && availablePosition < deviceList.size()) {
            PadBean pad = deviceList.get(availablePosition);
            if (!isPadAvailable(pad, bean.getTimeStamp(), showPosition)) {
                return;
            }
            // Stops if the neighbour carries the same instance code as the pad already playing.
            if (TextUtils.equals(pad.getInstanceCode(), mHostFragment.dataHolder().mPadCode)) {
                return;
            }
            mHostFragment.onDialogClickSelectPad(pad);
        }
    }

    /**
     * Does nothing when no dialog is held; dropping the reference makes the next open build a new
     * dialog seeded from dataHolder's group.
     */
    public void finishPadListDialog() {
        if (null != mPadListDialog) {
            mPadListDialog.dismiss();
            mPadListDialog = null;
        }
    }

    @Override
    public void onDialogClickSelectGroup(GroupBean groupBean) {
        // Reacts only while the dialog is visible: it sets the group, rebuilds the device list,
        // then toasts with the group name.
        if (mPadListDialog != null && mPadListDialog.isVisible()) {
            mPadListDialog.setGroupBean(groupBean);
            mPadListDialog.setUpDataDevList();
            int showDirection = mHostFragment.getDirection();
            ToastHelper.show("\u5df2\u5207\u6362\u5230" + groupBean.getGroupName() + "\u5206\u7ec4", showDirection);
        }
    }

    @Override
    public void onDialogClickSelectPad(PadBean detailBean, DeviceBean deviceBean) {
        // Ignores the selection when ClickUtil reports a fast double click.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Stores the dialog's device bean in the data holder before the host switches to the
        // chosen pad.
        mHostFragment.dataHolder().updateDeviceBean(deviceBean);
        mHostFragment.onDialogClickSelectPad(detailBean);
    }

    public void openPadListDialog() {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // Opens only when no switch-line dialog is showing and a group is known; otherwise the
        // call does nothing.
        if (!mHostFragment.isSwitchLineDialogShowing()
                && mHostFragment.dataHolder().groupBean != null) {
            if (null == mPadListDialog) {
                PadListDialog padList = new PadListDialog();
                mPadListDialog = padList;
                // The selected group is seeded only at creation, so on later opens the dialog
                // keeps the group last chosen in it.
                mPadListDialog.setSelectedGroup(mHostFragment.dataHolder().groupBean);
            }
            // Listeners are rebound on every open, including when the dialog is reused.
            mPadListDialog.setOnDevListClickListener(this);
            mPadListDialog.setOnGroupClickListener(this);
            mPadListDialog.setOnQuickSwitchListener(this);
            mPadListDialog.setGroupBean(mPadListDialog.getSelectedGroup());
            mPadListDialog.setPadCode(mHostFragment.dataHolder().mPadCode);
            mPadListDialog.setGroupList(mHostFragment.dataHolder().groupBeans);
            mPadListDialog.show(mHostFragment.getFragmentManager(), "PadListDialog");
            // Runs after show, with the group, pad code and group list already set, so the list is
            // built from those values.
            mPadListDialog.setUpDataDevList();
            mHostFragment.hideFunctionDialog();// 互斥，先关掉其他的tabdlg
        }
    }

    @Override
    public void quickCutSwitch(boolean isNext) {
        // Forwards to the fragment only while it is alive.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        mHostFragment.quickCutSwitch(isNext);
    }

    /**
     * Steps to the previous entry of the pad list.
     */
    public void cutLastDevice() {
        switchDevice(false);
    }

    /**
     * Steps to the next entry of the pad list.
     */
    public void cutNextDevice() {
        switchDevice(true);
    }

    /**
     * Both lifecycle overrides only delegate to the base presenter.
     */
    @Override
    public void onCreateView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.onCreateView(inflater, rootView, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
