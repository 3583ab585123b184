/*
 * Owns the local SQLite store named "statisticaldata" at schema version 2 and turns its page-view
 * tables back into lists of ContentValues. SQLiteOpenHelper calls onCreate on first open to build
 * the four tables. When the stored version is older than 2 it calls onUpgrade, which drops and
 * recreates every table, so no stored row survives an upgrade. Each read method opens the
 * database, copies every row of one table ordered by created_at, then closes the helper and the
 * cursor in its finally block, so the next call opens the database again.
 */
package com.rentetec.statisticaldata.android.sdk.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;

import java.util.ArrayList;
import java.util.List;

class StatisticalDataDbHelper extends SQLiteOpenHelper {
    StatisticalDataDbHelper(Context context) {
        // SQLiteOpenHelper compares version 2 against the version on disk, and the null factory
        // selects the default cursor. Raising this number sends existing installs through
        // onUpgrade, which discards all rows.
        super(context, "statisticaldata", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StatisticalLogger.logInfo("SL.SQLiteOpenHelper", "Creating a new Sensors Analytics DB");
        // The events table keeps each record as one data string plus a created_at number; neither
        // read method in this class queries it.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, data STRING NOT NULL, created_at INTEGER NOT NULL);");

        // In page_pv, member_id and mcht_id are the only nullable columns, so an insert that omits
        // any other column fails its NOT NULL constraint. SQLite gives the declared type STRING
        // numeric affinity, so text that looks like a number is stored as a number.
        db.execSQL("CREATE TABLE page_pv " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "pv_id STRING NOT NULL, " +
                "member_id STRING, " +
                "page_type STRING NOT NULL, " +
                "value_id STRING NOT NULL, " +
                "mcht_id STRING, " +
                "client_source STRING NOT NULL, " +
                "from_page_type STRING NOT NULL, " +
                "from_pv_id STRING NOT NULL, " +
                "stay_time INTEGER NOT NULL, " +
                "is_end STRING NOT NULL, " +
                "device_number STRING NOT NULL, " +
                "column_type STRING NOT NULL, " +
                "column_id STRING NOT NULL, " +
                "created_at INTEGER NOT NULL);");

        // In page_pv_detail, member_id is the only nullable column.
        db.execSQL("CREATE TABLE page_pv_detail " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "member_id STRING, " +
                "member_pv_id STRING NOT NULL, " +
                "dtl_item_type STRING NOT NULL, " +
                "dtl_item_id STRING NOT NULL, " +
                "position STRING NOT NULL, " +
                "page_view_detail_id STRING NOT NULL, " +
                "click_num INTEGER NOT NULL, " +
                "is_end STRING NOT NULL, " +
                "device_number STRING NOT NULL, " +
                "created_at INTEGER NOT NULL);");

        // page_pv_action shares column_type and column_id with page_pv but has no stay_time or
        // is_end; member_id is again the only nullable column.
        db.execSQL("CREATE TABLE page_pv_action " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "member_id STRING, " +
                "member_pv_id STRING NOT NULL, " +
                "action_type STRING NOT NULL, " +
                "action_item_id STRING NOT NULL, " +
                "device_number STRING NOT NULL, " +
                "column_type STRING NOT NULL, " +
                "column_id STRING NOT NULL, " +
                "created_at INTEGER NOT NULL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        StatisticalLogger.logInfo("SL.SQLiteOpenHelper", "Upgrading app, replacing Sensors Analytics DB");
        // Each table is dropped before it is recreated, whatever oldVersion and newVersion are.
        // The CREATE statements here must stay identical to those in onCreate, or fresh installs
        // and upgraded installs end up with different schemas.
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, data STRING NOT NULL, created_at INTEGER NOT NULL);");

        db.execSQL("DROP TABLE IF EXISTS page_pv");
        db.execSQL("CREATE TABLE page_pv " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "pv_id STRING NOT NULL, " +
                "member_id STRING, " +
                "page_type STRING NOT NULL, " +
                "value_id STRING NOT NULL, " +
                "mcht_id STRING, " +
                "client_source STRING NOT NULL, " +
                "from_page_type STRING NOT NULL, " +
                "from_pv_id STRING NOT NULL, " +
                "stay_time INTEGER NOT NULL, " +
                "is_end STRING NOT NULL, " +
                "device_number STRING NOT NULL, " +
                "column_type STRING NOT NULL, " +
                "column_id STRING NOT NULL, " +
                "created_at INTEGER NOT NULL);");

        db.execSQL("DROP TABLE IF EXISTS page_pv_detail");
        db.execSQL("CREATE TABLE page_pv_detail " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "member_id STRING, " +
                "member_pv_id STRING NOT NULL, " +
                "dtl_item_type STRING NOT NULL, " +
                "dtl_item_id STRING NOT NULL, " +
                "position STRING NOT NULL, " +
                "page_view_detail_id STRING NOT NULL, " +
                "click_num INTEGER NOT NULL, " +
                "is_end STRING NOT NULL, " +
                "device_number STRING NOT NULL, " +
                "created_at INTEGER NOT NULL);");

        db.execSQL("DROP TABLE IF EXISTS page_pv_action");
        db.execSQL("CREATE TABLE page_pv_action " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "member_id STRING, " +
                "member_pv_id STRING NOT NULL, " +
                "action_type STRING NOT NULL, " +
                "action_item_id STRING NOT NULL, " +
                "device_number STRING NOT NULL, " +
                "column_type STRING NOT NULL, " +
                "column_id STRING NOT NULL, " +
                "created_at INTEGER NOT NULL);");
    }

    /**
     * Returns every page_pv row, oldest first, as ContentValues keyed by column name, leaving out
     * _id. On any exception it logs and returns the rows copied so far, possibly none, but never
     * null.
     */
    public List<ContentValues> getPageViews() {
        List<ContentValues> ret = new ArrayList<ContentValues>();
        Cursor c = null;
        try {

            // There are no selection arguments; rows with equal created_at come back in no
            // guaranteed order.
            c = this.getReadableDatabase().rawQuery("SELECT * FROM page_pv ORDER BY created_at", null);

            while (c.moveToNext()) {
                ContentValues cv = new ContentValues();
                // Each column is looked up by name, so the copy does not depend on column order in
                // the CREATE statement. A null member_id or mcht_id comes back from getString as
                // null.
                cv.put("pv_id", c.getString(c.getColumnIndex("pv_id")));
                cv.put("member_id", c.getString(c.getColumnIndex("member_id")));
                cv.put("page_type", c.getString(c.getColumnIndex("page_type")));
                cv.put("value_id", c.getString(c.getColumnIndex("value_id")));
                cv.put("mcht_id", c.getString(c.getColumnIndex("mcht_id")));
                cv.put("client_source", c.getString(c.getColumnIndex("client_source")));
                cv.put("from_page_type", c.getString(c.getColumnIndex("from_page_type")));
                cv.put("from_pv_id", c.getString(c.getColumnIndex("from_pv_id")));
                // stay_time and created_at are read as long to match their INTEGER declarations.
                cv.put("stay_time", c.getLong(c.getColumnIndex("stay_time")));
                cv.put("is_end", c.getString(c.getColumnIndex("is_end")));
                cv.put("created_at", c.getLong(c.getColumnIndex("created_at")));
                cv.put("device_number", c.getString(c.getColumnIndex("device_number")));
                cv.put("column_type", c.getString(c.getColumnIndex("column_type")));
                cv.put("column_id", c.getString(c.getColumnIndex("column_id")));
                ret.add(cv);
            }

        } catch (Exception e) {
            StatisticalLogger.logException(e);
        } finally {
            // Closing the helper releases the database opened by getReadableDatabase. The null
            // check on the cursor covers an exception thrown before rawQuery returned.
            this.close();
            if (c != null) {
                c.close();
            }
        }

        return ret;
    }

    /**
     * Follows the same copy, catch and close pattern as getPageViews, for page_pv_detail, oldest
     * first and without _id. Here is_end is read with getInt, whereas getPageViews reads it as a
     * string.
     */
    public List<ContentValues> getPageDetails() {
        List<ContentValues> ret = new ArrayList<ContentValues>();
        Cursor c = null;
        try {

            c = this.getReadableDatabase().rawQuery("SELECT * FROM page_pv_detail ORDER BY created_at", null);

            while (c.moveToNext()) {
                ContentValues cv = new ContentValues();
                cv.put("member_id", c.getString(c.getColumnIndex("member_id")));
                cv.put("member_pv_id", c.getString(c.getColumnIndex("member_pv_id")));
                cv.put("dtl_item_type", c.getString(c.getColumnIndex("dtl_item_type")));
                cv.put("dtl_item_id", c.getString(c.getColumnIndex("dtl_item_id")));
                cv.put("position", c.getString(c.getColumnIndex("position")));
                cv.put("page_view_detail_id", c.getString(c.getColumnIndex("page_view_detail_id")));
                // click_num is read as an int and created_at as a long, matching their INTEGER
                // columns.
                cv.put("click_num", c.getInt(c.getColumnIndex("click_num")));
                cv.put("is_end", c.getInt(c.getColumnIndex("is_end")));
                cv.put("created_at", c.getLong(c.getColumnIndex("created_at")));
                cv.put("device_number", c.getString(c.getColumnIndex("device_number")));
                ret.add(cv);
            }

        } catch (Exception e) {
            StatisticalLogger.logException(e);
        } finally {
            this.close();
            if (c != null) {
                c.close();
            }
        }

        return ret;
    }

}
