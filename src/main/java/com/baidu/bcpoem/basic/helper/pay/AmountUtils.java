package com.baidu.bcpoem.basic.helper.pay;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Money amounts (the server counts in fen) shown in yuan, and file sizes shown in B/KB/MB/GB.
 */
public class AmountUtils {

    /**
     * Fen to yuan with two decimals: 12345 gives "123.45"; a null amount throws.
     */
    public static String changeF2Y(Long amount) {
        if (amount == null) {
            throw new IllegalArgumentException("amount is null");
        }
        // movePointLeft(2) gives scale 2 and setScale(2) keeps it, so there are always two
        // decimals: 5 gives "0.05" and -150 gives "-1.50".
        return BigDecimal.valueOf(amount).movePointLeft(2).setScale(2).toPlainString();
    }

    public static String fen2yuan(long amount) {
        return changeF2Y(amount);
    }

    /**
     * Fen (digits) to yuan; a non-numeric text throws NumberFormatException.
     */
    public static String fen2yuan(String amount) {
        // Blanks around the digits are allowed; a null text throws NullPointerException.
        return changeF2Y(Long.valueOf(amount.trim()));
    }

    /**
     * A byte count as "512B", "1.5KB", "20.3MB" or "1.2GB".
     */
    public static String convertFileSize(long size) {
        // Each unit is 1024 of the one below it: 1536 gives "1.5KB" and 1023 gives "1023B".
        // Negative sizes fall through to the byte branch.
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        DecimalFormat format = new DecimalFormat("0.0");
        if (size >= gb) {
            return format.format((double) size / gb) + "GB";
        } else if (size >= mb) {
            return format.format((double) size / mb) + "MB";
        } else if (size >= kb) {
            return format.format((double) size / kb) + "KB";
        }
        return size + "B";
    }
}
