/*
 * An in-memory content provider registered under the calendar authority. Each URI's first path
 * segment names a table, created empty on first use. Rows are ContentValues with an _id taken from
 * one counter. install registers the provider and returns the instance, so a test can read back
 * the event titles the app inserted.
 */
package com.solririo.laiai.browse;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The device's calendar (content://com.android.calendar), which the host lacks: the calendars,
 * events and reminders tables in memory, for the activity reminders the app writes there.
 */
public class DeviceCalendar extends ContentProvider {

    private final Map<String, List<ContentValues>> tables = new LinkedHashMap<>();
    /**
     * One counter for every table, so ids are unique across all tables; the first insert gets 1.
     */
    private long nextId = 1;

    /** installs an empty calendar; returns it, to read the events back */
    static DeviceCalendar install() {
        return Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
    }

    /** the titles of the events */
    List<String> events() {
        List<String> titles = new ArrayList<>();
        for (ContentValues row : table("events")) titles.add(row.getAsString("title"));
        return titles;
    }

    private List<ContentValues> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection and sort order are ignored: every row of the table comes back in
        // insertion order.
        List<ContentValues> rows = table(uri.getPathSegments().get(0));
        Set<String> columns = new LinkedHashSet<>();
        columns.add("_id");
        // The columns are the union of all rows' keys with _id first; a row that lacks a column
        // gets null there.
        for (ContentValues row : rows) columns.addAll(row.keySet());
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues row : rows) {
            List<Object> values = new ArrayList<>();
            for (String column : columns) values.add(row.get(column));
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The caller's values are copied before _id is added, so the ContentValues the app passed
        // in is not changed.
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put("_id", id);
        table(uri.getPathSegments().get(0)).add(row);
        return ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/" + uri.getPathSegments().get(0)), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = ContentUris.parseId(uri);
        List<ContentValues> rows = table(uri.getPathSegments().get(0));
        int before = rows.size();
        rows.removeIf(row -> row.getAsLong("_id") == id);
        // Returns how many rows were removed: 1 for a known id, since ids are unique, and 0
        // otherwise.
        return before - rows.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
