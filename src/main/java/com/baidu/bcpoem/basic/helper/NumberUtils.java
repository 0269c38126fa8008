/*
 * Parses decimal strings into int or long without throwing: null or empty input, and any text the
 * JDK parser rejects, yield a caller-chosen default, or 0 in the one-argument forms.
 */
package com.baidu.bcpoem.basic.helper;

import android.text.TextUtils;

import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

/**
 * 转化异常直接返回默认值
 */
public class NumberUtils {

    /**
     * Example: "42" gives 42, while "4x" or "2147483648" (past int range) is logged and returns
     * defaltVal.
     */
    public static int parseInt(String strNum, int defaltVal){
        if(TextUtils.isEmpty(strNum)){
            return defaltVal;
        }
        try {
            return Integer.parseInt(strNum);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return defaltVal;
    }

    public static long parseLong(String strNum, long defaltVal){
        if(TextUtils.isEmpty(strNum)){
            return defaltVal;
        }
        try {
            return Long.parseLong(strNum);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return defaltVal;
    }

    public static int parseInt(String strNum){
        return parseInt(strNum, 0);
    }

    public static long parseLong(String strNum){
        return parseLong(strNum, 0L);
    }
}
