package com.baidu.bcpoem.basic;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public class SdkVersionUtils {

    /**
     * True on Android 13 (API 33) and above.
     */
    public static boolean isTIRAMISU() {
        // Checked at run time, so the answer depends on the device, not on the build.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
