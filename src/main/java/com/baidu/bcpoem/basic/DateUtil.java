package com.baidu.bcpoem.basic;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time spans and dates as text.
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A remaining time in ms as "N天N小时", "N小时N分钟" under a day, "N分钟" under an hour;
     * a span that has run out gives "0分钟".
     */
    public static String getIntervalTimes(long interval) {
        // Zero and negative spans both read "0分钟".
        if (interval <= 0) {
            return "0分钟";
        }
        long days = interval / DAY;
        long hours = (interval % DAY) / HOUR;
        // Each unit is taken from what is left below the next larger one. 90,061,000 ms is 1 day,
        // 1 hour and 1 minute and gives "1天1小时"; minutes are dropped when there are days. Seconds
        // are cut off, so 59,999 ms gives "0分钟".
        long minutes = (interval % HOUR) / MINUTE;
        if (days > 0) {
            return days + "天" + hours + "小时";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }

    /**
     * A file name that does not repeat: the prefix and the current time to the millisecond.
     */
    public static String getCreateFileName(String prefix) {
        // A new formatter per call, since SimpleDateFormat must not be shared across threads.
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date());
    }

    /**
     * A moment in ms as "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(long time) {
        // Formatted in the phone's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
