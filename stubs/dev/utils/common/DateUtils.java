/** Stand-in for the DevUtils library (dev.utils.common.DateUtils): date parsing and formatting, calendar fields and countdown text. */
package dev.utils.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /** 默认日期格式 */
    public static final String yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(final String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static Date parseDate(final String time) {
        return parseDate(time, yyyyMMddHHmmss);
    }

    public static Date parseDate(final String time, final String pattern) {
        if (time == null || pattern == null) return null;
        try {
            return format(pattern).parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return 毫秒, 解析失败为 -1
     */
    public static long parseLong(final String time) {
        return parseLong(time, yyyyMMddHHmmss);
    }

    public static long parseLong(final String time, final String pattern) {
        Date date = parseDate(time, pattern);
        return date != null ? date.getTime() : -1L;
    }

    /**
     * 日期字符串从 pattern 格式转为 toPattern 格式
     */
    public static String parseString(final String time, final String pattern, final String toPattern) {
        Date date = parseDate(time, pattern);
        return date != null ? formatDate(date, toPattern) : null;
    }

    public static String formatDate(final Date date, final String pattern) {
        if (date == null || pattern == null) return null;
        try {
            return format(pattern).format(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatTime(final long millis, final String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatTime(final long millis, final SimpleDateFormat format) {
        if (format == null) return null;
        try {
            return format.format(new Date(millis));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDateNow(final String pattern) {
        return formatDate(new Date(), pattern);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 月份 (1-12) */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某年某月的天数 (month 1-12)
     */
    public static int getMonthDayNumber(final int year, final int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 毫秒拆分为 { 天, 时, 分, 秒, 毫秒 }
     */
    public static int[] millisToTimeArrays(final long millis) {
        long value = Math.max(0L, millis);
        int day = (int) (value / 86400000L);
        int hour = (int) (value % 86400000L / 3600000L);
        int minute = (int) (value % 3600000L / 60000L);
        int second = (int) (value % 60000L / 1000L);
        int ms = (int) (value % 1000L);
        return new int[]{day, hour, minute, second, ms};
    }

    /**
     * 补 0 (小于 10 前面加 0)
     */
    public static String timeAddZero(final int time) {
        return time >= 0 && time < 10 ? "0" + time : String.valueOf(time);
    }

    /**
     * 秒转 HH:mm:ss
     * @param isHandlerMDay 小时是否包含天数 (false 则只取一天内的小时)
     */
    public static String timeConvertBySecond(final int seconds, final boolean isHandlerMDay) {
        if (seconds < 0) return null;
        int hour = seconds / 3600;
        if (!isHandlerMDay) hour = hour % 24;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        return timeAddZero(hour) + ":" + timeAddZero(minute) + ":" + timeAddZero(second);
    }

    public static String timeConvertByMillis(final long millis, final boolean isHandlerMDay) {
        return timeConvertBySecond((int) (millis / 1000L), isHandlerMDay);
    }
}
