/*
 * Formats a byte count as a short readable string such as 1.50MB. Both public overloads use the
 * long form, with Locale.US unless a locale is given.
 */
package com.baidu.bcpoem.basic;

import android.content.Context;

import java.util.Locale;

/**
 * 格式化
 */
public class Formatter {

    public static String formatFileSize(Context context, final long size) {
        return formatFileSize(context, size, false, Locale.US);
    }

    public static String formatFileSize(Context context, final long size, final Locale locale) {
        return formatFileSize(context, size, false, locale);
    }

    private static String formatFileSize(Context context, final long size, final boolean isShort, Locale locale) {
        // A null context yields an empty string; beyond this check the context is not used.
        if (context == null) {
            return "";
        }

        float result = size;
        String suffix = "B";
        // Each step divides by 1024 once the value exceeds 900, so 1,000,000 bytes becomes 976.56
        // KB, then 0.954 MB, and is printed as 0.95MB.
        if (result > 900) {
            suffix = "KB";
            result = result / 1024;
        }
        if (result > 900) {
            suffix = "MB";
            result = result / 1024;
        }
        if (result > 900) {
            suffix = "GB";
            result = result / 1024;
        }
        if (result > 900) {
            suffix = "TB";
            result = result / 1024;
        }
        if (result > 900) {
            suffix = "PB";
            result = result / 1024;
        }
        String value;
        // Values below 100 get two decimals and values from 100 up get none (500 bytes gives
        // 500B). isShort would drop decimals, but the public methods always pass false.
        if (result < 1) {
            value = String.format(locale, "%.2f", result);
        } else if (result < 10) {
            if (isShort) {
                value = String.format(locale, "%.1f", result);
            } else {
                value = String.format(locale, "%.2f", result);
            }
        } else if (result < 100) {
            if (isShort) {
                value = String.format(locale, "%.0f", result);
            } else {
                value = String.format(locale, "%.2f", result);
            }
        } else {
            value = String.format(locale, "%.0f", result);
        }
        return String.format("%s%s", value, suffix);
    }


}
