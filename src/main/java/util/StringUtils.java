package util;

import android.text.TextUtils;

/**
 * Null-tolerant checks on texts.
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * True when the text has something besides blanks.
     */
    public static boolean isValid(String str) {
        // "  " is not empty but is not valid either.
        return str != null && str.trim().length() > 0;
    }
}
