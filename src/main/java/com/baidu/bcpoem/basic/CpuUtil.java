/*
 * Returns true as soon as any entry of Build.SUPPORTED_ABIS contains armeabi-v7a or arm64-v8a, and
 * false for a null list or when no entry matches.
 */
package com.baidu.bcpoem.basic;

import android.os.Build;

public class CpuUtil {

    /**
     * 支持播放的cpu
     */
    public static boolean isCPUSupportPlay() {
        String[] abiList = Build.SUPPORTED_ABIS;
        if (abiList == null) return false;
        for (String abi: abiList) {
            if (abi.contains("armeabi-v7a") || abi.contains("arm64-v8a")) return true;
        }
        return false;
    }
}
