package com.baidu.bcpoem.picturelib.utils;

import android.content.Context;

/**
 * Whether an image may still be loaded for a context.
 */
public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context) {
        // Same rule as ActivityCompatHelper: false for a finishing or destroyed activity or a null
        // context.
        return ActivityCompatHelper.assertValidRequest(context);
    }
}
