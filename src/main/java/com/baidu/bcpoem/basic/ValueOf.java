/*
 * Lenient converters from arbitrary objects to primitives and strings: each takes the object's
 * trimmed toString, parses it, and returns a caller default on null or on any parse failure
 * instead of throwing.
 */
package com.baidu.bcpoem.basic;

public class ValueOf {

    /**
     * String --->int
     */
    public static int toInt(Object value, int defaultVal) {
        if (value == null) return defaultVal;
        int temp = 0;
        try {
            String string = value.toString().trim();
            // The fractional part is cut at the last dot, so "3.9" gives 3 and "-2.5" gives -2
            // (truncation, not rounding), while "1.2.3" leaves "1.2", fails to parse and yields
            // defaultVal.
            if (string.contains(".")) {
                string = string.substring(0, string.lastIndexOf("."));
                temp = Integer.parseInt(string);
            } else {
                temp = Integer.parseInt(string);
            }
        } catch (Exception ex) {
            temp = defaultVal;
        }
        return temp;
    }

    public static int toInt(Object value) {
        return toInt(value, new Integer(0));
    }

    /**
     * String -->long
     */
    public static long toLong(Object value, long defaultVal) {
        if (value == null) return defaultVal;
        long temp = 0;
        try {
            String string = value.toString().trim();
            // Same truncation as toInt; text outside the long range also falls back to defaultVal.
            if (string.contains(".")) {
                string = string.substring(0, string.lastIndexOf("."));
                temp = Long.parseLong(string);
            } else {
                temp = Long.parseLong(string);
            }
        } catch (Exception ex) {
            temp = defaultVal;
        }
        return temp;
    }

    public static long toLong(Object value) {
        return toLong(value, new Long(0));
    }

    /**
     * Object --->String
     */
    public static String toString(Object value) {
        String temp = "";
        try {
            // A null value throws here inside the try, so null maps to "".
            temp = value.toString();
        } catch (Exception ex) {
            temp = "";
        }
        return temp;
    }

    /**
     * * String --->double
     */
    public static double toDouble(Object value, int defaultVal) {
        if (value == null) return defaultVal;
        double temp = 0.0d;
        try {
            // The text is parsed whole, so "3.9" stays 3.9; the int default is widened to double.
            temp = Double.parseDouble(value.toString().trim());
        } catch (Exception ex) {
            temp = defaultVal;
        }
        return temp;
    }

    public static double toDouble(Object value) {
        return toDouble(value, new Integer(0));
    }

    /**
     * 转换为boolean类型
     */
    public static boolean toBoolean(Object value, boolean defaultVal) {
        if (value == null) {
            return false;
        }
        try {
            value = value.toString().trim().trim();
            // Any text other than exactly "false" counts as true, so "0", "no" and "FALSE" all
            // give true.
            return !"false".equals(value);
        } catch (Exception ex) {
            return defaultVal;
        }
    }

    public static boolean toBoolean(Object value) {
        return toBoolean(value, false);
    }

    /**
     * 转换为float类型
     */
    public static float toFloat(Object value, long defaultVal) {
        if (value == null) return defaultVal;
        float temp = 0.0f;
        try {
            // On failure, the long default is converted to float.
            temp = Float.parseFloat(value.toString().trim());
        } catch (Exception ex) {
            temp = defaultVal;
        }
        return temp;
    }

    public static float toFloat(Object value) {
        return toFloat(value, new Long(0));
    }

    public static <T> T to(Object object, T defaultVal){
        if(object==null){
            return defaultVal;
        }

        // Unchecked cast: a mismatched type is not caught here but throws ClassCastException where
        // the caller uses the result.
        return (T) object;
    }
}
