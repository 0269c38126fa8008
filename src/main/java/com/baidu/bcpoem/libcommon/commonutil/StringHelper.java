package com.baidu.bcpoem.libcommon.commonutil;

import com.baidu.bcpoem.libcommon.aesc.Md5Util;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public class StringHelper {

    /**
     * Reversible scramble of a string (each char xor 't'): applied once it hides a saved password,
     * applied again it gives the password back.
     */
    public static String convertMD5(String inStr) {
        if (inStr == null) {
            return null;
        }
        char[] a = inStr.toCharArray();
        for (int i = 0; i < a.length; i++) {
            // x ^ 't' ^ 't' == x, which is why a second call gives the text back.
            a[i] = (char) (a[i] ^ 't');
        }
        return new String(a);
    }

    /**
     * Lower-case hex MD5 of the string's UTF-8 bytes.
     */
    public static String stringToMD5(String string) {
        if (string == null) {
            return null;
        }
        return Md5Util.encode(string);
    }

    /**
     * The digits of the string as one number, e.g. a version name "1.2.10" gives 1210; 0 when it
     * has none.
     */
    public static int stringToInt(String str) {
        if (str == null) {
            return 0;
        }
        // Every non-digit is dropped, so "1.2.10" and "12.1.0" both give 1210.
        String digits = str.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            // More than ten digits, or a value above 2147483647, gives 0.
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getString(byte[] bytes, String charsetName) {
        try {
            return new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset.
            return new String(bytes);
        }
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNO(String mobiles) {
        if (mobiles == null) {
            return false;
        }
        // The whole text must match: no spaces, no "+86" prefix.
        return Pattern.matches("^1[0-9]{10}$", mobiles);
    }

    /**
     * True when the text is a punctuation or symbol character (ASCII or full-width).
     */
    public static boolean punctuationFormat(String s) {
        if (s == null) {
            return false;
        }
        // find() is true when any one character of the text matches, not only a single-character
        // text.
        return Pattern.compile("[\\p{P}\\p{S}]").matcher(s).find();
    }
}
