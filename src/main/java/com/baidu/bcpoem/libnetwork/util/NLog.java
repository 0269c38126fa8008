package com.baidu.bcpoem.libnetwork.util;

import android.util.Log;

/**
 * Log output of the network library.
 */
public class NLog {

    public static void e(String tag, String msg) {
        // A null message is logged as "null".
        Log.e(tag, String.valueOf(msg));
    }
}
