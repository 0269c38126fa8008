/*
 * Detects repeated taps by comparing the current time with one static timestamp shared by both
 * methods, so only a call that returns false moves that timestamp and rejected taps never extend
 * the window.
 */
package com.baidu.bcpoem.libcommon.commonutil;

public class ClickUtil {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        boolean result;
        long now = System.currentTimeMillis();
        long elapsed = now - lastClickTime;
        // An elapsed time of zero or less, for example after the clock moves back, counts as not
        // fast.
        if (0L < elapsed && elapsed < 500L) {
            result = true;
        } else {
            result = false;
            lastClickTime = now;
        }
        return result;
    }

    public static boolean isFastDoubleClick(int millis) {
        boolean result;
        long now = System.currentTimeMillis();
        long elapsed = now - lastClickTime;
        long limit = millis;
        if (0L < elapsed && elapsed < limit) {
            result = true;
        } else {
            result = false;
            lastClickTime = now;
        }
        return result;
    }
}
