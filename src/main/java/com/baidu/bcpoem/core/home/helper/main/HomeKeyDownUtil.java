/*
 * Implements press-back-twice-to-exit for the home screen. onKeyDown keeps the time of the last
 * back press in a static field and calls finishHome when a second press comes within 1.5 seconds;
 * finishHome clears the stored crash record, finishes the activity and logs a close event.
 */
package com.baidu.bcpoem.core.home.helper.main;

import android.app.Activity;
import android.view.KeyEvent;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class HomeKeyDownUtil {

    /**
     * 监听返回键
     */
    private static long exitTime;

    /**
     * 主页 2连击返回键
     */
    public static boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Example: a press at t=0 shows the toast, a press at t=1200 ms exits, but a press at
            // t=2000 ms shows the toast again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 1500) {
                ToastHelper.show("再按一次退出我的云手机");
                exitTime = System.currentTimeMillis();
            } else {
                finishHome(activity);
            }
        }
        return false;
    }


    /**
     * finish当前activity
     */
    public static void finishHome(Activity activity) {
        if (activity == null) {
            return;
        }
        //退出app 清空crash数据
        CCSPUtil.put(activity, "Crash", "");
        activity.finish();
        StatisticsHelper.statisticsStatInfo("oem_phone_close", null);
    }

}
