package com.baidu.bcpoem.core.home.biz.main;

import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * Permissions the home screen needs: with storage access the installed-app scan starts at once;
 * the notification permission (customer service messages) is asked for once.
 */
public class PermissionPresenter extends BaseActBizPresenter<HomeActivity, BaseActBizModel> {
    private static final String KEY_NOTIFY_ASKED = "home_notify_permission_asked";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PermissionMgr.checkWRPermission(SingletonHolder.application)) {
            mHostActivity.reportApps();
        }
        boolean asked = (Boolean) CCSPUtil.get(SingletonHolder.application, KEY_NOTIFY_ASKED, false);
        if (!asked && !PermissionMgr.checkNotifyPermission(mHostActivity)) {
            CCSPUtil.put(SingletonHolder.application, KEY_NOTIFY_ASKED, true);
            PermissionMgr.getInstance(new PermissionMgr.PermissionCallback() {
                @Override
                public void permissionGranted(String permission) {
                    Rlog.d("PermissionPresenter", "granted: " + permission);
                }

                @Override
                public void permissionRefuse(String permission) {
                    Rlog.d("PermissionPresenter", "refused: " + permission);
                }
            }).checkAndGetNotifyPermission(mHostActivity);
        }
    }
}
