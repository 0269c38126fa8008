/*
 * Logs the user out from the given activity: it clears stored login preferences and the token,
 * raises refresh flags, unwinds the activity stack, opens the login screen and finishes the
 * activity.
 */
package com.baidu.bcpoem.core.global;

import android.app.Activity;


import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;

public class LoginOutHelper {

    /**
     * 跳转退出 到 登录页
     */
    public static void loginOutToLoginPage(Activity activity) {
        // A null activity returns before any state is cleared.
        if (activity == null) {
            return;
        }
        // 清空登录信息
        CCSPUtil.put(SingletonHolder.application, "userId", 0L);
        CCSPUtil.put(SingletonHolder.application, "Auto_login", false);
        // These keys append AppBuildConfig.merchantId, so only the current merchant's entries are
        // reset.
        CCSPUtil.put(SingletonHolder.application, new StringBuilder("key_support_purchase").append(AppBuildConfig.merchantId).toString(), false);
        CCSPUtil.put(SingletonHolder.application, new StringBuilder("key_replace_enabled").append(AppBuildConfig.merchantId).toString(), 1);
        CCSPUtil.saveBeanToPreference(SingletonHolder.application, "mci_access_token", null);
        GlobalUtil.needRefreshPadList = true;
        GlobalUtil.needRefreshPersonalInfo = true;
        ActivityStackMgr.getInstance().exitToActivity(activity.getClass().getName());
        // 跳转独立登录页重登
        GlobalJumpUtil.loginOut(activity);
        // GlobalJumpUtil.loginOut sets needReLogin to true, and this line resets it, so the flag
        // is false once this method returns.
        GlobalUtil.needReLogin = false;
        // 清除token
        DataManager.instance().setToken(activity, null);
        // 关闭当前
        activity.finish();
    }
}
