package com.baidu.bcpoem.picturelib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The picker's own small settings (e.g. which permissions were asked for before).
 */
public class PictureSelectorSpUtils {

    private static final String SP_NAME = "PictureSpUtils";

    private static SharedPreferences sp(Context context) {
        // MODE_PRIVATE keeps the file to this app. The system caches each SharedPreferences by
        // name, so looking it up on every call is cheap.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background; a read right after still sees the new value from
        // memory.
        sp(context).edit().putBoolean(key, value).apply();
    }
}
