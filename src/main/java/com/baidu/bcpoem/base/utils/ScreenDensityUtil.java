package com.baidu.bcpoem.base.utils;

import android.content.Context;

/**
 * dp / px conversion.
 */
public class ScreenDensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28
        // px.
        return (int) (dpValue * scale + 0.5f);
    }
}
