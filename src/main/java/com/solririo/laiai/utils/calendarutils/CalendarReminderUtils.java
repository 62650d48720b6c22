/*
 * Adds events with one alert reminder to the Android calendar provider, and deletes events that
 * match a title and start time. addCalendarEvent first gets a calendar id from
 * checkAndAddCalendarAccount. That method reads the first row of the calendars table and, if the
 * table is empty, inserts a local calendar as a sync adapter and reads again. The event row is
 * inserted next, and the id at the end of its returned Uri is the key for the reminder row.
 * deleteCalendarEvent takes the other path: it reads every event row and deletes each one whose
 * title and DTSTART both match.
 */
package com.solririo.laiai.utils.calendarutils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * <pre>
 *     desc   : 日历工具类
 * </pre>
 */
public class CalendarReminderUtils {

    /**
     * Identity of the local calendar that addCalendarAccount creates. The account name and type
     * are also sent as query parameters on the sync-adapter insert, so they must stay equal to the
     * values put in the row.
     */
    private static String CALENDARS_NAME         = "calendarapp";
    private static String CALENDARS_ACCOUNT_NAME = "calendarapp@calendarapp.example";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.calendarapp";
    private static String CALENDARS_DISPLAY_NAME = "calendarapp账户";

    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // An existing calendar id is returned unchanged. Otherwise a calendar is created and the
        // lookup runs again, so the id comes from the same first-row read. A failed insert gives
        // -1.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * Base URIs of the calendar provider's calendars, events and reminders tables; event ids are
     * appended to CALENDER_EVENT_URL when deleting.
     */
    private static String CALENDER_URL       = "content://com.android.calendar/calendars";
    private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

    /**
     * 检查是否已经添加了日历账户，如果没有返回-1
     * @return -1 没有创建, >= 0 已经创建（第一个账户的id）
     */
    private static int checkCalendarAccount(Context context) {
        // No projection and no selection, so rows of every account on the device are returned, not
        // only the calendar this class creates.
        Cursor cursor = context.getContentResolver().query(Uri .parse(CALENDER_URL), null, null, null, null);
        try {
            if (cursor == null) { // 查询返回空值
                return -1;
            }
            int count = cursor.getCount();
            if (count > 0) { // 存在现有账户，取第一个账户的id返回
                cursor.moveToFirst();
                // Only the first row is read. On a device with several calendars, the id is
                // whichever row the provider lists first.
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            // Closing in finally also releases the cursor on the early returns above.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 添加日历账户
     */
    private static long addCalendarAccount(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE, 1);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1);
        value.put(CalendarContract.Calendars.MAX_REMINDERS, 8);
        value.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4");
        value.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        value.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2");

        // Creating a calendar row requires the sync-adapter flag together with a matching account
        // name and type on the URI; without them the provider rejects the insert.
        Uri calendarUri = Uri.parse(CALENDER_URL);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the numeric last path segment of the new row's Uri. A null result maps to
        // -1, which checkAndAddCalendarAccount treats as failure.
        return null == result ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加日历事件
     */
    public static int addCalendarEvent(Context context, String title, String description,
                                       long beginTime, int advanceTime) {
        // Return codes: -1 no context, -2 no calendar id, -3 event insert failed, -4 reminder
        // insert failed, 1 success.
        if (null == context) {
            return -1;
        }
        int calId = checkAndAddCalendarAccount(context); // 获取日历账户的id
        if (calId < 0) { // 获取账户id失败直接返回，添加日历事件失败
            return -2;
        }
        // 添加日历事件
        Calendar mCalendar = Calendar.getInstance();
        // The times round-trip through Calendar without change. The end is 5 × 60 × 1000 = 300000
        // ms after the start; for example, begin 1000 gives end 301000.
        mCalendar.setTimeInMillis(beginTime);
        long start = mCalendar.getTime().getTime();
        // 结束时间为开始后 5 分钟
        mCalendar.setTimeInMillis(beginTime + 5 * 60 * 1000L);
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId); // 插入账户ID
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        // DTSTART and DTEND are epoch milliseconds; the provider also needs EVENT_TIMEZONE, taken
        // here from the device default.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event);
        if (null == newEvent) { // 添加日历事件失败直接返回
            return -3;
        }
        // 事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder is tied to the new event through the id parsed from the inserted Uri. It
        // alerts advanceTime minutes before DTSTART; for example, 1440 fires one day ahead.
        values.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(newEvent.getLastPathSegment()));
        values.put(CalendarContract.Reminders.MINUTES, advanceTime);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
        if (null == uri) { // 添加事件提醒失败直接返回
            return -4;
        }
        return 1;
    }

    /**
     * 删除日历事件
     */
    public static void deleteCalendarEvent(Context context, String title, long startTime) {
        if (null == context) {
            return;
        }
        // Every event of every calendar is read and filtered in Java, so cost grows with the whole
        // events table.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null);
        try {
            if (eventCursor == null) { // 查询返回空值
                return;
            }
            if (eventCursor.getCount() > 0) { // 遍历所有事件，找到title跟需要查询的title一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    long eventStartTime = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    // A match needs an exact title and the same DTSTART in milliseconds. A null or
                    // empty title never matches, so nothing is deleted. Every matching row is
                    // deleted, not only the first.
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)
                            && eventStartTime == startTime) { // 如果有事件的title, 并且事件开始时间与需要删除的日历事件一样; 则进行删除操作
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID)); // 取得id
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) { // 事件删除失败
                            return;
                        }
                    }
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

}
