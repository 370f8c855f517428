/*
 * Gathers the current time and date formatting and parsing behind one class, each method
 * delegating to UtilCode's TimeUtils or System.currentTimeMillis. Many names are aliases: now,
 * currentTimeMillis and timeStamp return the same epoch milliseconds, while formatTime, formatDate
 * and formatMillis with a pattern all pass through format, and weekDay calls getWeekDay.
 */
package utils;

import java.util.Date;

/**
 * Date and time formatting of the app; the work is done by UtilCode's TimeUtils (default pattern
 * "yyyy-MM-dd HH:mm:ss").
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long timeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * Formats epoch milliseconds with a SimpleDateFormat-style pattern in the device's default
     * time zone, so the same millis can print differently on devices in different zones.
     */
    public static String format(long millis, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(Date date) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String date2String(Date date, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, pattern);
    }

    /**
     * Parses only text in the default pattern; text in another pattern needs a parser given that
     * pattern.
     */
    public static Date string2Date(String time) {
        return com.blankj.utilcode.util.TimeUtils.string2Date(time);
    }

    public static long toMillis(String time) {
        return com.blankj.utilcode.util.TimeUtils.string2Millis(time);
    }

    /** The weekday in Chinese, e.g. 星期一. */
    public static String getWeekDay(long millis) {
        return com.blankj.utilcode.util.TimeUtils.getChineseWeek(millis);
    }

    public static String weekDay(long millis) {
        return getWeekDay(millis);
    }
}
