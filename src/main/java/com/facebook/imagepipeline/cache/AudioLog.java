package com.facebook.imagepipeline.cache;

import android.util.Log;

/**
 * Logger of the audio record code (not a fresco class); {@link #debug} turns on its debug output.
 */
public class AudioLog {
    public static boolean debug = false;

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
