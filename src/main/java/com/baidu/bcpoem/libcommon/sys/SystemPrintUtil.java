/*
 * Writes messages to standard output; the String overload skips null or empty text, while the long
 * overload always prints.
 */
package com.baidu.bcpoem.libcommon.sys;

import android.text.TextUtils;

/**
 * Description :system.out 打印工具类
 */
public class SystemPrintUtil {
    public static void out(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        System.out.println(msg);
    }
    public static void out(long msg){
        System.out.println(msg);
    }
}
