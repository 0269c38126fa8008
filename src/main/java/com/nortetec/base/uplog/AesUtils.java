package com.nortetec.base.uplog;

import java.security.SecureRandom;

/**
 * Key helpers of the SDK's log upload.
 */
public class AesUtils {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** a random password of that many letters and digits */
    public static String getRandomPass(int length) {
        // Each character is drawn from the 62 letters and digits by SecureRandom. Length 0 gives
        // "", and a negative length throws here.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
