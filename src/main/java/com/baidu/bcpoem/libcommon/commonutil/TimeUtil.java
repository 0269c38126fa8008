package com.baidu.bcpoem.libcommon.commonutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static SimpleDateFormat getDateFormat(String pattern) {
        // A new formatter on each call, because SimpleDateFormat keeps state while working and
        // cannot be shared between threads. The device's time zone is used.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Date of a millisecond time as yyyy-MM-dd.
     */
    public static String LongToDate(long time) {
        return getDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * Millisecond time as yyyy-MM-dd HH:mm:ss.
     */
    public static String longToDateTime(long time) {
        return getDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss text to milliseconds; 0 when it cannot be read.
     */
    public static long dateTimeToLong(String dateTime) {
        if (dateTime == null) {
            return 0;
        }
        try {
            // The parse is lenient: "2020-13-01 00:00:00" rolls over to January of the next year
            // instead of failing.
            return getDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The current time in the given pattern.
     */
    public static String getStringDate(String pattern) {
        return getDateFormat(pattern).format(new Date());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Month of the year, 1 to 12.
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * A count of seconds in its largest unit, e.g. 7200 gives "2小时", 90 gives "1分钟", 30 gives "30秒".
     */
    public static String getProbablyDate(long seconds) {
        // Integer division drops the rest: 3599 gives "59分钟", 86399 gives "23小时".
        if (seconds >= 24 * 3600) {
            return seconds / (24 * 3600) + "天";
        } else if (seconds >= 3600) {
            return seconds / 3600 + "小时";
        } else if (seconds >= 60) {
            return seconds / 60 + "分钟";
        }
        return seconds + "秒";
    }

    /**
     * A remaining time in milliseconds as days, hours and minutes, e.g. "1天2小时", "3小时5分钟",
     * "5分钟".
     */
    public static String getShowData(long millis) {
        // A negative time counts as zero, so an expired one shows "0分钟".
        if (millis < 0) {
            millis = 0;
        }
        // Seconds are dropped: 59999 ms gives "0分钟". For 93784000 ms: 1563 minutes, so 1 day, 123
        // % 60... 2 hours, 3 minutes, shown as "1天2小时", with minutes left out once there are days.
        long minutes = millis / (60 * 1000);
        long days = minutes / (24 * 60);
        long hours = (minutes % (24 * 60)) / 60;
        long mins = minutes % 60;
        if (days > 0) {
            return days + "天" + hours + "小时";
        } else if (hours > 0) {
            return hours + "小时" + mins + "分钟";
        }
        return mins + "分钟";
    }
}
