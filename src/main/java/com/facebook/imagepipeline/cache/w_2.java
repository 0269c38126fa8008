package com.facebook.imagepipeline.cache;

import android.util.Log;

/**
 * Logger of the audio record code (not a fresco class); {@link #d} turns on its debug output.
 */
public class w_2 {
    /**
     * h, k and l below log whether or not this is set.
     */
    public static boolean d = false;

    public static void h(String tag, String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.
        Log.i(tag, String.valueOf(msg));
    }

    public static void k(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void l(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
