package com.baidu.bcpoem.basic.helper;

/**
 * Empty checks of strings; a string of blanks only counts as empty.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        // trim() drops leading and trailing characters at or below a space, so "  " counts as
        // empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
