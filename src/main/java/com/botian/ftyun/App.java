package com.botian.ftyun;

import android.app.Application;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.data.sp.SPKeys;
import com.baidu.bcpoem.core.BcpOemConfig;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.oem.BuildConfig;

/**
 * The app's process: switches on the functions a host app offers its users, and starts the cloud-phone SDK
 * with the build's merchant, client and WeChat ids. Privacy-gated setup runs now only if the user agreed at
 * an earlier start; otherwise the splash asks and starts it.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        // The four flags below are static fields, and they are all set before init runs.
        super.onCreate();
        AppBuildConfig.supportAbout = true;
        AppBuildConfig.supportAccountManage = true;
        AppBuildConfig.supportPersonalCenter = true;
        AppBuildConfig.supportLogout = true;
        // The privacy flag defaults to false, so on a first start the gated setup waits for the
        // splash. The cast assumes the stored value is a Boolean.
        BcpOemSdk.init(this, new BcpOemConfig.Builder()
                .merchantId(BuildConfig.MERCHANTID)
                .clientId(BuildConfig.CLIENTID)
                .appName(getString(R.string.app_name))
                .appVersionName(BuildConfig.VERSION_NAME)
                .wxAppId(BuildConfig.WX_APP_ID)
                .authority(getPackageName() + ".fileprovider")
                .debugMode(BuildConfig.DEBUG)
                .agreePrivacy((Boolean) CCSPUtil.get(this, SPKeys.AGREE_PRIVATE_AGREEMENT, false))
                .build());
    }
}
