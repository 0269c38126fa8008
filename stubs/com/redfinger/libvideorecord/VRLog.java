package com.redfinger.libvideorecord;

import android.util.Log;

/*
 * Stand-in for the maker's video-record library: its logger; debug lines only while isLogging.
 */
public class VRLog {
    public static volatile boolean isLogging = false;

    public static void d(String tag, String msg) {
        if (isLogging) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
