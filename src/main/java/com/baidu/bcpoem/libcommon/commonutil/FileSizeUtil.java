package com.baidu.bcpoem.libcommon.commonutil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileSizeUtil {

    /**
     * True when size (bytes) is above limitMb megabytes.
     */
    public static boolean isLargeFile(long size, long limitMb) {
        // Units are 1024-based, so limitMb 2 means 2 097 152 bytes. A size equal to the limit is
        // not large.
        return size > limitMb * 1024L * 1024L;
    }

    /**
     * A size in bytes as text in its largest unit, two decimals, e.g. "1.50MB".
     */
    public static String getFormatSize(long size) {
        // Units are 1024-based. For example, 1 572 864 bytes gives 1.50MB.
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            // Below 1024 bytes the raw count is printed with no decimals.
            return size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // new BigDecimal(double) keeps the exact binary value, then HALF_UP rounds it to two
            // places.
            return new BigDecimal(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        // Anything from 1 TB up stays in TB.
        return new BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }
}
