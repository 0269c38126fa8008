/*
 * Null-coalescing helpers: each method returns its argument when it is non-null and otherwise
 * returns the supplied default.
 */
package com.baidu.bcpoem.libcommon.commonutil.jsonutil;

public class JsonParser {

    /**
     * The result is unboxed to int, so if both value and def are null, unboxing def throws
     * NullPointerException.
     */
    public static int parserInteger(Integer value, Integer def) {
        if (value != null) {
            return value;
        } else {
            return def;
        }
    }

    public static String parserString(String value, String def) {
        if (value != null) {
            return value;
        } else {
            return def;
        }
    }

    /**
     * Returns a boxed Long, so a null def is passed back as null.
     */
    public static Long parserLong(Long value, Long def) {
        if (value != null) {
            return value;
        } else {
            return def;
        }
    }

}
