package com.baidu.bcpoem.base.utils;

import android.util.Log;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * Writes trace lines to the log file under the SD card root (FileLog.txt), through Rlog, so it
 * writes only while logging is switched on.
 */
public class FileLogger {

    private static final String TAG = "FileLogger";
    private static final String FILE_NAME = "FileLog.txt";
    private static final Rlog sLog = new Rlog();

    public static void log2File(String msg) {
        Rlog.d(TAG, msg);
        sLog.writeLog(msg, FILE_NAME);
    }

    public static void log2File(String msg, Exception e) {
        // A null exception logs only the message. Otherwise its stack trace follows on a new line.
        log2File(msg + (e == null ? "" : "\n" + Log.getStackTraceString(e)));
    }
}
