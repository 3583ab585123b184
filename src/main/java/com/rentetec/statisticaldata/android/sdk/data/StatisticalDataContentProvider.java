/*
 * Serves two kinds of data behind one authority, chosen by the URI's last path segment. The four
 * table names go to SQLite through StatisticalDataDbHelper, and the six state names map to single
 * string values in a private SharedPreferences file. Every operation first checks the segment
 * through name() and then branches. State paths read as a one-column cursor, are written by insert
 * or update, and are cleared by delete.
 */
package com.rentetec.statisticaldata.android.sdk.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;

import java.util.Arrays;
import java.util.List;

/**
 * The provider DbAdapter talks to (declared in the manifest, authority
 * "<package>.StatisticalDataContentProvider"). Four paths are tables of StatisticalDataDbHelper's
 * database; the others are single app-state values kept in SharedPreferences.
 */
public class StatisticalDataContentProvider extends ContentProvider {
    static final String AUTHORITY_SUFFIX = ".StatisticalDataContentProvider";
    static final String EVENTS = "events";
    static final String PAGE_PV = "page_pv";
    static final String PAGE_PV_DETAIL = "page_pv_detail";
    static final String PAGE_PV_ACTION = "page_pv_action";
    private static final List<String> TABLES = Arrays.asList(EVENTS, PAGE_PV, PAGE_PV_DETAIL, PAGE_PV_ACTION);
    private static final List<String> STATES = Arrays.asList("app_end_data", "app_end_state", "app_paused_time",
            "app_start_time", "session_interval_time", "app_started");

    private StatisticalDataDbHelper dbHelper;
    private SharedPreferences states;

    @Override
    public boolean onCreate() {
        dbHelper = new StatisticalDataDbHelper(getContext());
        states = getContext().getSharedPreferences("com.rentetec.statisticaldata.android.sdk.AppState", Context.MODE_PRIVATE);
        return true;
    }

    private static String name(Uri uri) {
        String name = uri.getLastPathSegment();
        if (TABLES.contains(name) || STATES.contains(name)) {
            return name;
        }
        // Every operation starts with this check, so an unknown last segment fails with
        // IllegalArgumentException before any storage is touched.
        throw new IllegalArgumentException("Unknown uri " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String name = name(uri);
        if (TABLES.contains(name)) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            return db.query(name, projection, selection, selectionArgs, null, null, sortOrder);
        }
        // A state read yields a cursor with one column named after the state, and no rows when the
        // value was never stored.
        MatrixCursor cursor = new MatrixCursor(new String[]{name});
        synchronized (states) {
            if (states.contains(name)) {
                String value = states.getString(name, null);
                // These two states are stored as text and returned as 1 or 0: a stored "true" in
                // any letter case gives 1, and anything else gives 0.
                if ("app_end_state".equals(name) || "app_started".equals(name)) {
                    cursor.addRow(new Object[]{Boolean.parseBoolean(value) ? 1 : 0});
                } else {
                    cursor.addRow(new Object[]{value});
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = name(uri);
        if (TABLES.contains(name)) {
            long id = dbHelper.getWritableDatabase().insert(name, null, values);
            // SQLiteDatabase.insert returns -1 on failure, and the caller then gets null instead
            // of a row URI.
            if (id < 0) {
                StatisticalLogger.logInfo("SL.ContentProvider", "insert into " + name + " failed");
                return null;
            }
            // On success the new row id is appended to the URI, e.g. …/events/42.
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }
        // A state value is read from the ContentValues key equal to the state name and stored as
        // its string form; commit writes it before returning.
        Object value = values == null ? null : values.get(name);
        synchronized (states) {
            states.edit().putString(name, value == null ? null : String.valueOf(value)).commit();
        }
        return uri;
    }

    /**
     * A page view row is found by its pv_id and a detail row by its page_view_detail_id, both taken
     * from the values, when no selection is given.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String name = name(uri);
        if (!TABLES.contains(name)) {
            // State paths have no rows, so an update is the same write as insert and always
            // reports 1.
            insert(uri, values);
            return 1;
        }
        // Without a selection, a page view or detail row is matched by the id carried in the
        // values. Otherwise the update uses the caller's selection, and with no selection at all
        // it applies to every row.
        if (selection == null && PAGE_PV.equals(name) && values.containsKey("pv_id")) {
            selection = "pv_id=?";
            selectionArgs = new String[]{values.getAsString("pv_id")};
        } else if (selection == null && PAGE_PV_DETAIL.equals(name) && values.containsKey("page_view_detail_id")) {
            selection = "page_view_detail_id=?";
            selectionArgs = new String[]{values.getAsString("page_view_detail_id")};
        }
        return dbHelper.getWritableDatabase().update(name, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String name = name(uri);
        if (!TABLES.contains(name)) {
            synchronized (states) {
                states.edit().remove(name).commit();
            }
            // Reports 1 whether or not the key existed.
            return 1;
        }
        // An empty argument array is passed on as null, the same as no arguments.
        if (selectionArgs != null && selectionArgs.length == 0) {
            selectionArgs = null;
        }
        return dbHelper.getWritableDatabase().delete(name, selection, selectionArgs);
    }
}
