/*
 * Reminder lead times in minutes, the unit addCalendarEvent writes to the reminder MINUTES column.
 * Larger values are multiples of 60: ONE_DAY is 24 × 60 = 1440 and ONE_WEEK is 7 × 1440 = 10080.
 */
package com.solririo.laiai.utils.calendarutils;

public class AdvanceTime {

    //各种铃声提前时间（分钟）
    /** 十五分 */
    public static final int    FIFTH_MINUTES  = 15;
    /** 三分 */
    public static final int    THREE_MINUTES  = 3;
    /** 三十分 */
    public static final int    THIRTY_MINUTES = 30;
    /** 一小时 */
    public static final int    ONE_HOUR       = 60;
    /** 一天 */
    public static final int    ONE_DAY        = 1440;
    /** 一周 */
    public static final int    ONE_WEEK       = 10080;
    /** 二小时 */
    public static final int    TWO_HOUR       = 120;
    /** 二天 */
    public static final int    TWO_DAY        = 2880;
}
