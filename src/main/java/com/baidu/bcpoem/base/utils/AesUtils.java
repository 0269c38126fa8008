package com.baidu.bcpoem.base.utils;

import com.baidu.bcpoem.libcommon.aesc.AESCoder;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.security.SecureRandom;

/**
 * AES helpers over AESCoder (AES/ECB/PKCS5Padding, Base64 key and output).
 */
public class AesUtils {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Encrypts the text with the Base64 key; null when it cannot be encrypted.
     */
    public static String encrypt(String source, String key) {
        try {
            // Any exception from AESCoder is logged and returned as null, so callers must check
            // the result before using it.
            return AESCoder.encryptWithBase64(source, key);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
            return null;
        }
    }

    /**
     * A random password of the given length, of letters and digits.
     */
    public static String getRandomPass(int length) {
        // A length of 0 gives an empty string, and a negative length throws here.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each of the 62 letters and digits is equally likely on every pick.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
