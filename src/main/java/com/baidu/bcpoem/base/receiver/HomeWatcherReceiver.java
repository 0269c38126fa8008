/*
 * Listens for the system close-system-dialogs broadcast and branches on its "reason" extra. Only
 * the home-key reason changes state: it sets the GlobalUtil flags needRefreshPad and
 * needPressHome, and it stores the time of the home press in preferences through SPUtils. The
 * recent-apps, lock and assist reasons are only logged. Any other action or reason is ignored.
 */
package com.baidu.bcpoem.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;

/**
 * 监听手机HOME键的广播接受者
 * 
 */
public class HomeWatcherReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "HomeReceiver";
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"; // 长按HOME键
                                                                                 // 或者
                                                                                 // 切换任务会打开最近使用的任务栏
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"; // 按下HOME键
    private static final String SYSTEM_DIALOG_REASON_LOCK = "lock"; // 锁屏
    private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Rlog.d(LOG_TAG, "onReceive: action: " + action);
        // The constant is the receiver of equals, so a null action simply falls through without an
        // exception.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            // android.intent.action.CLOSE_SYSTEM_DIALOGS
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            Rlog.d(LOG_TAG, "reason: " + reason);

            // A null or unknown reason matches none of the branches and changes nothing.
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                // 短按Home键
                Rlog.d(LOG_TAG, "homekey");
                GlobalUtil.needRefreshPad = true;
                GlobalUtil.needPressHome = true;
                Rlog.e("ActivityLifecycleCallbacks","   按下HOME");
                // The stored value is cast to long, so the preference must hold a Long; the 0L
                // default also keeps the type long when the key is absent.
                long downHomeTime = (long)SPUtils.get(context,"user_down_home_key_time",0L);
                // The time is written only while the stored value is 0, so later home presses keep
                // the first recorded timestamp.
                if(downHomeTime == 0){
                    SPUtils.put(context,"user_down_home_key_time",System.currentTimeMillis());
                }

            }
            else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                // 长按Home键 或者 activity切换键
                Rlog.d(LOG_TAG, "long press home key or activity switch");

            }
            else if (SYSTEM_DIALOG_REASON_LOCK.equals(reason)) {
                // 锁屏
                Rlog.d(LOG_TAG, "lock");
            }
            else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                Rlog.d(LOG_TAG, "assist");
            }
        }
    }
}
