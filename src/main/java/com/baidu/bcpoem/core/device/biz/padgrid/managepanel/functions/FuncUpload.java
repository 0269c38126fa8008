/*
 * Opens the file-upload screen for a pad, gated first by the storage read/write permission and
 * then by the same pad-status checks used for reboot and reset. The permission state is sampled
 * before the request, and the upload activity is told whether access was missing at that moment.
 * Every pad check runs inside the grant callback, so nothing launches until the permission manager
 * reports a grant.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.device.activity.UploadManageActivity;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.helper.PadManageListener;

/**
 * File： FuncUpload
 * Description：文件上传
 */
public class FuncUpload extends BaseManageFunc {

    public FuncUpload(PadManageListener padManageListener) {
        super(padManageListener);
    }


    @Override
    public void onFunctionCall(PadBean currentPad) {
        // The host is needed both to request the permission through its activity and to launch the
        // upload screen.
        if (null == mHostFragment) {
            return;
        }

        // Sampled before the request and captured by the callback below, so the launched activity
        // learns whether permission had been missing at first.
        boolean hasReadAccessPriority = PermissionMgr.checkWRPermission(mContext);
        PermissionMgr.getInstance(new PermissionMgr.PermissionCallback() {
            @Override
            public void permissionGranted(String permission) {

                // The pad checks run only after a grant, so an ineligible pad still triggers the
                // permission prompt.
                if (null == currentPad) {
                    return;
                }

                if (1 == currentPad.getMaintStatus()) {
                    return;
                }

                if (0 == (currentPad.getPadStatus())) {
                    return;
                }
                if (!TextUtils.equals(currentPad.getEnableStatus(), "1")) return;

                // 只有非虚拟、且挂载状态为空或为 2 的设备可以上传文件
                if (1 == currentPad.getIsFack() || (null != currentPad.getMountStatus() && 2 != currentPad.getMountStatus())) {
                    return;
                }

                // The host is checked again because the grant may arrive asynchronously, after the
                // fragment has gone.
                if (null == mHostFragment) {
                    return;
                }
                // The negated flag is true when permission was not already held before this call.
                mHostFragment.launchActivity(UploadManageActivity.getStartIntent(mContext, currentPad, !hasReadAccessPriority));
            }

            @Override
            public void permissionRefuse(String permission) {

            }
        }).checkAndGetWRPermission(mHostFragment.getActivity(), "您没有开启文件读取权限，无法使用文件上传功能。请到系统设置-应用程序-权限下授权。");

    }
}
