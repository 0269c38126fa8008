package com.baidu.bcpoem.core.home.biz.main;

import android.content.Intent;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.home.service.UserPkgReaderService;

/**
 * Starts the scan of the installed apps and the APK files on storage, which fills the list the
 * upload screen offers. The service runs one scan at a time.
 */
public class UserPkgReaderPresenter extends BaseActBizPresenter<HomeActivity, BaseActBizModel> {

    public void reportApps() {
        if (!isHostSurvival()) {
            return;
        }
        try {
            mHostActivity.startService(new Intent(mHostActivity, UserPkgReaderService.class));
        } catch (Exception e) {
            // Starting a service from the background is refused on newer systems.
            SystemPrintUtil.out(e.getMessage());
        }
    }
}
