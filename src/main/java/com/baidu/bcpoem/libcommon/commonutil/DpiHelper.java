package com.baidu.bcpoem.libcommon.commonutil;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DpiHelper {

    /**
     * The whole screen's size in pixels (with system bars) into dimension: [0] width, [1] height.
     */
    public static void getScreenDimension(Activity activity, int[] dimension) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the status and navigation bars, unlike getMetrics.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        dimension[0] = metrics.widthPixels;
        dimension[1] = metrics.heightPixels;
    }
}
