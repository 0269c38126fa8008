// Stand-in for the XRefreshView library's log switch (com.andview.refreshview.utils.LogUtils),
// which no registry serves. Written from its one caller: enableLog(boolean).
package com.andview.refreshview.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "XRefreshView";
    private static boolean enabled = true;

    public static void enableLog(boolean enable) {
        enabled = enable;
    }

    public static void d(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }
}
