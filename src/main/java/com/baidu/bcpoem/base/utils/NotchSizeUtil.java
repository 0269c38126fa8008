package com.baidu.bcpoem.base.utils;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Notch (display cut-out) checks.
 */
public class NotchSizeUtil {

    /**
     * True on a Huawei device whose screen has a notch, asked of the vendor's HwNotchSizeUtil; false
     * elsewhere.
     */
    public static boolean hasNotchInHuaWei(Context context) {
        try {
            ClassLoader cl = context.getClassLoader();
            // This class exists only on that vendor's devices. Elsewhere loading it throws, and
            // the catch returns false.
            Class<?> util = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = util.getMethod("hasNotchInScreen");
            return (Boolean) get.invoke(util);
        } catch (Exception e) {
            return false;
        }
    }
}
