package com.baidu.bcpoem.libcommon.commonutil;

import android.content.Context;

public class DpToPxUtil {

    /**
     * dp to px by the screen density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f rounds to the nearest pixel. For example, 10 dp at density 2.75 is 27.5 +
        // 0.5, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
