package com.baidu.armvm.log;

import android.util.Log;

import java.util.HashMap;

/**
 * Logger of the play SDK. Everything goes to logcat; the "Mci" lines carry the stream library's
 * tag, and {@link #nativeLogEnabled} is set once the native library has been loaded and initialised.
 */
public class SWLog {
    private static final String TAG = "SWLog";
    private static final String MCI_TAG = "MCI";

    /** set once the native stream library is up (PlaySdkManager.init) */
    public static volatile boolean nativeLogEnabled = false;

    /** names of the remote features, by feature id, as the cloud reports them */
    public static final HashMap<Integer, String> featureNames = new HashMap<>();

    public static void logInfo(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", because Log refuses a null
        // message.
        Log.i(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        // Same as logError.
        logError(tag, msg);
    }

    public static void logException(String tag, Throwable e) {
        // The throwable is logged as the message and also with its stack trace.
        Log.e(tag, String.valueOf(e), e);
    }

    public static void logMciInfo(String msg) {
        logInfo(MCI_TAG, msg);
    }

    public static void logMciError(String msg) {
        logError(MCI_TAG, msg);
    }

    public static void logMissingH264Heads() {
        logMciError("h264 stream misses its sps/pps heads");
    }

    /** debug line */
    public static void a(String tag, String msg) {
        logDebug(tag, msg);
    }

    /** error line */
    public static void c(String tag, String msg) {
        logError(tag, msg);
    }

    /** exception with a message */
    public static void d(String msg, Throwable e) {
        // The first argument is used as the tag.
        logException(msg, e);
    }

    /** plain info line with the SDK tag */
    public static void e(String msg) {
        // Always logged under the SWLog tag, not the caller's.
        logInfo(TAG, msg);
    }

    /** info line */
    public static void f(String tag, String msg) {
        logInfo(tag, msg);
    }
}
