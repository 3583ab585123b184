/*
 * Stores and reads statistics records through a ContentResolver, using per-package URIs from
 * DataUris for events, page views, page view details, page actions and app lifecycle values such
 * as start time, paused time, end state and end data. Callers create one shared instance with
 * init, and getInstance2 returns it afterwards. Each insert method first checks isStorageFull.
 * When storage is full, it pulls the oldest batches and deletes rows up to each batch's last _id
 * before inserting, then returns the row count of the table it wrote. The pull methods return the
 * last _id of a batch together with a JSON array string, and a caller can pass that _id to the
 * matching delete method once the data is handled. Some lifecycle values are cached in fields, and
 * each getter re-reads the provider only under its own condition.
 */
package com.rentetec.statisticaldata.android.sdk.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.util.RandomUtil;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据库适配器
 */
public class DbAdapter {
    /**
     * Kept only so getMaxDbSize can reach the SDK instance.
     */
    private final Context context;
    /**
     * Path of the "statisticaldata" database file, used only to measure its size in isStorageFull;
     * the file may not exist yet.
     */
    private final File dbFile;
    /**
     * Source of every content URI this class queries or writes, built from the package name passed
     * to init.
     */
    private final DataUris uris;

    /**
     * Defaults to 30 000 ms until getSessionIntervalTime loads a stored value, and it is also the
     * threshold getAppPausedTime uses to decide whether to re-read the provider.
     */
    private int sessionIntervalTime = 30 * 1000;
    /**
     * Value of sessionIntervalTime at its last load; starting at 0 makes the first
     * getSessionIntervalTime call query the provider.
     */
    private int lastSessionIntervalTime = 0;
    /**
     * Cached paused time in milliseconds, zero until saveAppPausedTime or getAppPausedTime sets
     * it.
     */
    private long appPausedTime = 0;
    /**
     * Starts true, so the first getAppEndState call queries the provider and an early
     * saveAppEndState(true) writes nothing.
     */
    private boolean appEndState = true;
    /**
     * Held only in memory: set by saveAppStarted, read by isAppStarted, and never loaded from the
     * provider.
     */
    private boolean appStarted = false;

    /**
     * The single shared instance; created by init and returned by getInstance2.
     */
    private static DbAdapter instance;

    /**
     * Taken from the context in the constructor; every read and write in this class goes through
     * it.
     */
    private ContentResolver contentResolver;

    /**
     * Private, so instances only come from init.
     */
    private DbAdapter(Context context, String pkgName) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        // getDatabasePath only resolves a path in the app's database directory, and the file need
        // not exist; isStorageFull treats a missing file as not full.
        dbFile = context.getDatabasePath("statisticaldata");
        uris = DataUris.from(pkgName);
    }

    /**
     * Returns the instance created by init and throws IllegalStateException if init has not run
     * yet.
     */
    public static DbAdapter getInstance2() {
        if (instance == null) {
            throw new IllegalStateException("The static method getInstance(Context context, String packageName) "
                    + "should be called before calling getInstance()");
        }
        return instance;
    }

    /**
     * Only the first call builds the instance; later calls return it and ignore their context and
     * package name.
     */
    public static DbAdapter init(Context context, String pkgName) {
        if (instance == null) {
            instance = new DbAdapter(context, pkgName);
        }
        return instance;
    }

    /***
     * 获取可存储的最大存储量（默认32M）
     */
    private long getMaxDbSize(Context context) {
        // Default of 32 × 1024 × 1024 = 33 554 432 bytes, kept when the SDK lookup throws.
        long maxCacheSize = 32 * 1024 * 1024;
        try {
            // Replaced by whatever getMaxCacheTime returns; this method does not check its range
            // or unit.
            maxCacheSize = StatisticsSdk.sharedInstance2(context).getMaxCacheTime();
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
        return maxCacheSize;
    }

    /**
     * 判断存储空间是否已满
     */
    private boolean isStorageFull() {
        // No database file means nothing is stored yet, so storage counts as not full.
        if (dbFile.exists()) {
            // Full only when the file is larger than both the usable space on its volume and the
            // max size. For example, with a 40 MB file, 20 MB usable and a 32 MB max, freeSpace is
            // 32 MB and 32 < 40 gives true.
            long freeSpace = Math.max(dbFile.getUsableSpace(), getMaxDbSize(context));
            long size = dbFile.length();
            return freeSpace < size;
        }
        return false;
    }

    /**
     * 获取session_interval_time
     */
    public int getSessionIntervalTime() {
        // The two fields start unequal (30 000 and 0), so the first call queries. The assignment
        // after the query makes them equal, and no other method assigns either field, so later
        // calls return the cached value without a query.
        if (sessionIntervalTime != lastSessionIntervalTime) {
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(uris.sessionIntervalTimeUri(),
                        new String[]{"session_interval_time"},
                        null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    // If the provider returns several rows, the last row's value is the one kept.
                    while (cursor.moveToNext()) {
                        sessionIntervalTime = cursor.getInt(0);
                    }
                }
            } catch (Exception e) {
                StatisticalLogger.printException(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Set even when the query threw or returned no rows, so a failed first lookup is not
            // retried and the 30 000 ms default stays.
            lastSessionIntervalTime = sessionIntervalTime;
        }
        StatisticalLogger.logInfo("SL.DbAdapter", "getSessionIntervalTime:" + sessionIntervalTime);
        return sessionIntervalTime;
    }

    /**
     * 查询未结束的pv中的pd中轨迹信息，并置为结束state
     */
    public int queryPvDetailsAndMarkEnd(String pvId) {
        // Reads every detail row for the given pv id, oldest first, copies each into a JSONObject
        // with is_end forced to "1", and then writes each object back through updatePvDetail. The
        // result is the sum of the update results on top of a starting value of 0, or -1 if a row
        // or the query failed. It returns 0 when no row was collected.
        Cursor cursor = null;
        int count = 0;
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        String pvDetailId;
        String dtype = null;
        String did = null;
        String position = null;
        int clickCount = 0;
        long createdAt = 0;
        String memberId = null;
        String deviceNumber = null;
        try {
            // Selection binds pvId to member_pv_id, and rows are ordered by created_at ascending.
            cursor = contentResolver.query(uris.pvDetailUri(), null,
                    "member_pv_id=?",
                    new String[]{pvId}, "created_at ASC ");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    jsonObject = new JSONObject();
                    try {
                        memberId = cursor.getString(cursor.getColumnIndex("member_id"));
                        pvDetailId = cursor.getString(cursor.getColumnIndex("member_pv_id"));
                        dtype = cursor.getString(cursor.getColumnIndex("dtl_item_type"));
                        did = cursor.getString(cursor.getColumnIndex("dtl_item_id"));
                        position = cursor.getString(cursor.getColumnIndex("position"));
                        String dId = cursor.getString(cursor.getColumnIndex("page_view_detail_id"));
                        clickCount = cursor.getInt(cursor.getColumnIndex("click_num"));
                        createdAt = cursor.getLong(cursor.getColumnIndex("created_at"));
                        deviceNumber = cursor.getString(cursor.getColumnIndex("device_number"));
                        jsonObject.put("member_id", memberId);
                        jsonObject.put("member_pv_id", pvDetailId);
                        jsonObject.put("dtl_item_type", dtype);
                        jsonObject.put("dtl_item_id", did);
                        jsonObject.put("position", position);
                        jsonObject.put("page_view_detail_id", dId);
                        jsonObject.put("click_num", clickCount);
                        // Written as the string "1" whatever the row held; updatePvDetail reads it
                        // with getInt, which org.json converts to the number 1.
                        jsonObject.put("is_end", "1");
                        jsonObject.put("created_at", createdAt);
                        jsonObject.put("device_number", deviceNumber);
                        StatisticalLogger.logDebug("tracklog", "queryPVDetailForPvIdAndUpdataIsEnd pvId ：pvId   jsonObject:"
                                + jsonObject.toString());
                        jsonArray.put(jsonObject);
                    } catch (Exception e) {
                        StatisticalLogger.printException(e);
                        // A row that fails is left out of the array and sets count to -1, but the
                        // loop goes on with the remaining rows.
                        count = -1;
                    }
                }
            }
        } catch (SQLiteException e) {
            count = -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Returning from finally gives 0 when nothing was collected, even if count was set to
            // -1. It also ends any exception still propagating from the try block.
            if (jsonArray.length() == 0) {
                return 0;
            }

            // Each update adds its affected-row count, or -1 when it fails or matches nothing. For
            // example, a starting count of 0 and three updates returning 1, 1 and -1 give 1.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject object = jsonArray.getJSONObject(i);
                    count += updatePvDetail(object);
                } catch (Exception e) {
                    StatisticalLogger.printException(e);
                }
            }
        }
        StatisticalLogger.logDebug("tracklog", "queryPVDetailForPvIdAndUpdataIsEnd pvId ：pvId   count:" + count);
        return count;
    }

    /**
     * Copies ten detail fields from the JSON into ContentValues and calls update on the detail URI
     * with no selection, so the provider alone decides which rows change. A missing key makes
     * getString, getInt or getLong throw JSONException; it is caught and printed, and -1 is
     * returned.
     */
    public int updatePvDetail(JSONObject jsonObject) {
        int rm = -1;
        try {
            ContentValues values = new ContentValues();
            //插入member_id
            values.put("member_id", jsonObject.getString("member_id"));
            //插入member_pv_id
            values.put("member_pv_id", jsonObject.getString("member_pv_id"));
            //插入dtl_item_type
            values.put("dtl_item_type", jsonObject.getString("dtl_item_type"));
            //插入dtl_item_id
            values.put("dtl_item_id", jsonObject.getString("dtl_item_id"));
            //插入position
            values.put("position", jsonObject.getString("position"));
            //插入page_view_detail_id
            values.put("page_view_detail_id", jsonObject.getString("page_view_detail_id"));

            //插入click_num
            values.put("click_num", jsonObject.getInt("click_num"));
            //插入is_end
            values.put("is_end", jsonObject.getInt("is_end"));

            //插入createdAt
            values.put("created_at", jsonObject.getLong("created_at"));

            //插入device_number
            values.put("device_number", jsonObject.getString("device_number"));

            rm = contentResolver.update(uris.pvDetailUri(), values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A zero row count from the provider is folded into -1, so callers only ever see a
        // positive count or -1.
        return rm > 0 ? rm : -1;
    }

    /**
     * Same pattern as updatePvDetail, but for the fourteen page view fields on the page view URI,
     * again with no selection; it returns the affected count when positive, otherwise -1,
     * including when a key is missing.
     */
    public int updatePageView(JSONObject jsonObject) {

        int rm = -1;
        try {
            ContentValues values = new ContentValues();
            //插入pvId
            values.put("pv_id", jsonObject.getString("pv_id"));
            //插入memberId
            values.put("member_id", jsonObject.getString("member_id"));
            //插入page_type
            values.put("page_type", jsonObject.getString("page_type"));
            //值Id
            values.put("value_id", jsonObject.getString("value_id"));

            //插入商户id
            values.put("mcht_id", jsonObject.getString("mcht_id"));

            //插入clientSource
            values.put("client_source", jsonObject.getString("client_source"));

            values.put("from_page_type", jsonObject.getString("from_page_type"));

            //插入from_pv_id
            values.put("from_pv_id", jsonObject.getString("from_pv_id"));

            values.put("stay_time", jsonObject.getLong("stay_time"));

            // Stored as the JSON string here, while updatePvDetail reads is_end as an int;
            // pullPageViewBatch later matches is_end against "1".
            values.put("is_end", jsonObject.getString("is_end"));

            values.put("created_at", jsonObject.getLong("created_at"));
            //插入device_number
            values.put("device_number", jsonObject.getString("device_number"));

            //插入column_type
            values.put("column_type", jsonObject.getString("column_type"));

            //插入column_id
            values.put("column_id", jsonObject.getString("column_id"));

            rm = contentResolver.update(uris.pageViewUri(), values, null, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rm > 0 ? rm : -1;
    }

    /**
     * 批量插入数据
     */
    public int bulkInsertEvents(List<JSONObject> jsonDatas) {
        // Writes each JSON object as one events row in a single bulkInsert. When storage is full,
        // it first pulls the oldest 100 events, 10 ended page views and 100 ended details, and
        // deletes rows up to each batch's last _id. It returns -2 when there is nothing to prune
        // or the pruning sums to 0 or less. Otherwise it returns the events row count after the
        // insert, or -1 if an exception is caught.
        Cursor cursor = null;
        int count = -1;
        try {
            if (isStorageFull()) {
                StatisticalLogger.logDebug("SL.DbAdapter", "There is not enough space left on the device to store events, so will delete some old events");
                String[] eventsData = pullEventBatch("events", 100);
                String[] pvData = pullPageViewBatch("page_pv", 10);
                String[] pdData = pullPvDetailBatch("page_pv_detail", 100);

                // All three batches are null only when each table had no matching row or its query
                // failed.
                if (eventsData == null && pvData == null && pdData == null) {
                    return -2;//没有未移除的数据，可利用空间不够
                } else {
                    // Each delete method returns the rows left in its table, not the rows removed,
                    // or -1 on failure, so c1, c2 and c3 are counts of what remains.
                    int c1 = eventsData != null ? deleteEventsUpTo(eventsData[0]) : 0;
                    int c2 = pvData != null ? deleteEndedPageViewsUpTo(pvData[0]) : 0;
                    int c3 = pdData != null ? deleteEndedPvDetailsUpTo(pdData[0]) : 0;

                    count = c1 + c2 + c3;

                    // Because the sum counts remaining rows, it is 0 whenever the deletes empty
                    // all three tables; for example, 0 + 0 + 0 returns -2 without inserting.
                    if (count <= 0) {
                        return -2;
                    }
                }
            }
            // The array is sized from the list; an empty list leads to a bulkInsert of zero
            // values.
            int length = jsonDatas.size();
            ContentValues[] valuesArr = new ContentValues[length];
            int i = 0;
            for (JSONObject jsonData : jsonDatas) {
                ContentValues values = new ContentValues();
                // The data column holds the JSON text, a tab, and that text's String hashCode,
                // which pullEventBatch recomputes to skip rows that do not match. For example,
                // "{}" is stored as "{}\t3938", because 123 × 31 + 125 = 3938.
                values.put("data", jsonData.toString() + "\t" + jsonData.toString().hashCode());
                // created_at is the time of insertion, not a time taken from the JSON; pull
                // batches are ordered by it.
                values.put("created_at", System.currentTimeMillis());
                valuesArr[i] = values;
                i++;
            }
            contentResolver.bulkInsert(uris.eventsUri(), valuesArr);
            // Queries every events row only to count it, and that count becomes the return value.
            cursor = contentResolver.query(uris.eventsUri(), null, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            tryClose(cursor);
        }
        return count;
    }

    /***
     * 插入数据到event表
     */
    public int insertEvent(JSONObject jsonData) {
        // Stores one JSON object as an events row. When storage is full, only ended page views
        // (10) and ended details (100) are pruned here; the events table itself is left alone. It
        // returns -2 when neither batch exists or the remaining-row sum is 0 or less, and
        // otherwise the events row count, or -1 on a caught exception.
        Cursor cursor = null;
        int count = -1;
        try {
            if (isStorageFull()) {
                StatisticalLogger.logDebug("SL.DbAdapter", "There is not enough space left on the device to store events, so will delete some old events");
                String[] pvData = pullPageViewBatch("page_pv", 10);
                String[] pdData = pullPvDetailBatch("page_pv_detail", 100);
                if (pvData == null && pdData == null) {
                    return -2;//没有未移除的数据，可利用空间不够
                } else {
                    int c1 = pvData != null ? deleteEndedPageViewsUpTo(pvData[0]) : 0;
                    int c2 = pdData != null ? deleteEndedPvDetailsUpTo(pdData[0]) : 0;

                    // Sum of rows left in the page view and detail tables after the deletes, since
                    // each delete returns its remaining count.
                    count = c1 + c2;

                    if (count <= 0) {
                        return -2;
                    }
                }
            }
            ContentValues values = new ContentValues();
            // Same data format as bulkInsertEvents: the JSON text, a tab, then its hashCode.
            values.put("data", jsonData.toString() + "\t" + jsonData.toString().hashCode());
            values.put("created_at", System.currentTimeMillis());
            contentResolver.insert(uris.eventsUri(), values);
            cursor = contentResolver.query(uris.eventsUri(), null, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            tryClose(cursor);
        }
        return count;
    }

    /**
     * 保存page_pv_action数据到数据库
     */
    public int insertPageAction(JSONObject jsonObject) {
        // Inserts one page action row built from eight JSON fields and returns the page action row
        // count, or -1 on a caught exception, including a missing key. When storage is full, it
        // prunes all four tables in batches of up to 100 before inserting.
        Cursor cursor = null;
        int count = -1;
        try {
            if (isStorageFull()) {
                StatisticalLogger.logDebug("SL.DbAdapter", "There is not enough space left on the device to store events, so will delete some old events");
                String[] eventsData = pullEventBatch("events", 100);
                String[] pvData = pullPageViewBatch("page_pv", 100);
                String[] pdData = pullPvDetailBatch("page_pv_detail", 100);
                String[] pageActionData = pullPageActionBatch("page_pv_action", 100);

                // The page action batch is not part of this check, so when only page actions are
                // left the method returns -2 without deleting any of them.
                if (eventsData == null && pvData == null && pdData == null) {
                    return -2;//没有未移除的数据，可利用空间不够
                } else {
                    int c1 = eventsData != null ? deleteEventsUpTo(eventsData[0]) : 0;
                    int c2 = pvData != null ? deleteEndedPageViewsUpTo(pvData[0]) : 0;
                    int c3 = pdData != null ? deleteEndedPvDetailsUpTo(pdData[0]) : 0;
                    int c4 = pageActionData != null ? deletePageActionsUpTo(pageActionData[0]) : 0;

                    // Sum of rows remaining in the four tables; 0 or less returns -2 before the
                    // insert.
                    count = c1 + c2 + c3 + c4;

                    if (count <= 0) {
                        return -2;
                    }
                }
            }
            ContentValues values = new ContentValues();
            //插入memberId
            values.put("member_id", jsonObject.getString("member_id"));
            //插入member_pv_id
            values.put("member_pv_id", jsonObject.getString("member_pv_id"));
            //插入action_type
            values.put("action_type", jsonObject.getString("action_type"));
            //插入action_item_id
            values.put("action_item_id", jsonObject.getString("action_item_id"));
            //插入createdAt
            values.put("created_at", jsonObject.getLong("created_at"));
            //插入device_number
            values.put("device_number", jsonObject.getString("device_number"));

            //插入column_type
            values.put("column_type", jsonObject.getString("column_type"));

            //插入column_id
            values.put("column_id", jsonObject.getString("column_id"));

            contentResolver.insert(uris.pageActionUri(), values);
            // The whole page action table is queried just to count its rows for the return value.
            cursor = contentResolver.query(uris.pageActionUri(), null, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            tryClose(cursor);
        }
        return count;
    }

    /**
     * 插入page_pv_detail数据到数据库
     */
    public int insertPvDetail(JSONObject jsonObject) {
        // Inserts one detail row from ten JSON fields, with is_end taken as a string, and returns
        // the detail row count, or -1 on a caught exception. When storage is full, it uses the
        // same four-table pruning and -2 results as insertPageAction.
        Cursor cursor = null;
        int count = -1;
        try {
            if (isStorageFull()) {
                StatisticalLogger.logDebug("SL.DbAdapter", "There is not enough space left on the device to store events, so will delete some old events");
                String[] eventsData = pullEventBatch("events", 100);
                String[] pvData = pullPageViewBatch("page_pv", 100);
                String[] pdData = pullPvDetailBatch("page_pv_detail", 100);
                String[] pageActionData = pullPageActionBatch("page_pv_action", 100);
                // As in insertPageAction, a non-null page action batch alone does not prevent the
                // -2 return.
                if (eventsData == null && pvData == null && pdData == null) {
                    return -2;//没有未移除的数据，可利用空间不够
                } else {
                    int c1 = eventsData != null ? deleteEventsUpTo(eventsData[0]) : 0;
                    int c2 = pvData != null ? deleteEndedPageViewsUpTo(pvData[0]) : 0;
                    int c3 = pdData != null ? deleteEndedPvDetailsUpTo(pdData[0]) : 0;
                    int c4 = pageActionData != null ? deletePageActionsUpTo(pageActionData[0]) : 0;

                    count = c1 + c2 + c3 + c4;

                    if (count <= 0) {
                        return -2;
                    }
                }
            }
            ContentValues values = new ContentValues();
            //插入memberId
            values.put("member_id", jsonObject.getString("member_id"));
            //插入member_pv_id
            values.put("member_pv_id", jsonObject.getString("member_pv_id"));
            //插入dtl_item_type
            values.put("dtl_item_type", jsonObject.getString("dtl_item_type"));
            //插入dtl_item_id
            values.put("dtl_item_id", jsonObject.getString("dtl_item_id"));
            //插入position
            values.put("position", jsonObject.getString("position"));
            //插入page_view_detail_id
            values.put("page_view_detail_id", jsonObject.getString("page_view_detail_id"));

            //插入click_num
            values.put("click_num", jsonObject.getInt("click_num"));
            //插入is_end
            values.put("is_end", jsonObject.getString("is_end"));
            //插入createdAt
            values.put("created_at", jsonObject.getLong("created_at"));
            //插入device_number
            values.put("device_number", jsonObject.getString("device_number"));

            // The new row keeps whatever is_end the JSON carried. Only rows with is_end "1" are
            // later pulled or pruned, and queryPvDetailsAndMarkEnd is what writes "1".
            contentResolver.insert(uris.pvDetailUri(), values);
            cursor = contentResolver.query(uris.pvDetailUri(), null, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            tryClose(cursor);
        }
        return count;
    }

    /**
     * 保存page_pv数据到数据库
     */
    public int insertPageView(JSONObject jsonObject) {
        // Inserts one page view row from the fourteen fields also used by updatePageView and
        // returns the page view row count, or -1 on a caught exception. When storage is full, it
        // uses the same four-table pruning and -2 results as the other insert methods.
        Cursor cursor = null;
        int count = -1;
        try {
            if (isStorageFull()) {
                StatisticalLogger.logDebug("SL.DbAdapter", "There is not enough space left on the device to store events, so will delete some old events");
                String[] eventsData = pullEventBatch("events", 100);
                String[] pvData = pullPageViewBatch("page_pv", 100);
                String[] pdData = pullPvDetailBatch("page_pv_detail", 100);
                String[] pageActionData = pullPageActionBatch("page_pv_action", 100);
                if (eventsData == null && pvData == null && pdData == null) {
                    return -2;//没有未移除的数据，可利用空间不够
                } else {
                    int c1 = eventsData != null ? deleteEventsUpTo(eventsData[0]) : 0;
                    int c2 = pvData != null ? deleteEndedPageViewsUpTo(pvData[0]) : 0;
                    int c3 = pdData != null ? deleteEndedPvDetailsUpTo(pdData[0]) : 0;
                    int c4 = pageActionData != null ? deletePageActionsUpTo(pageActionData[0]) : 0;

                    count = c1 + c2 + c3 + c4;

                    if (count <= 0) {
                        return -2;
                    }
                }
            }

            ContentValues values = new ContentValues();

            //插入pvId
            values.put("pv_id", jsonObject.getString("pv_id"));
            //插入memberId
            values.put("member_id", jsonObject.getString("member_id"));
            //插入page_type
            values.put("page_type", jsonObject.getString("page_type"));
            //值Id
            values.put("value_id", jsonObject.getString("value_id"));

            //插入商户id
            values.put("mcht_id", jsonObject.getString("mcht_id"));

            //插入clientSource
            values.put("client_source", jsonObject.getString("client_source"));

            values.put("from_page_type", jsonObject.getString("from_page_type"));

            //插入from_pv_id
            values.put("from_pv_id", jsonObject.getString("from_pv_id"));

            values.put("stay_time", jsonObject.getLong("stay_time"));

            values.put("is_end", jsonObject.getString("is_end"));

            values.put("created_at", jsonObject.getLong("created_at"));
            //插入device_number
            values.put("device_number", jsonObject.getString("device_number"));

            //插入column_type
            values.put("column_type", jsonObject.getString("column_type"));

            //插入column_id
            values.put("column_id", jsonObject.getString("column_id"));

            contentResolver.insert(uris.pageViewUri(), values);
            // The row count returned here includes rows that are not ended, which
            // pullPageViewBatch does not return.
            cursor = contentResolver.query(uris.pageViewUri(), null, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            tryClose(cursor);
        }
        return count;
    }

    //========== delete ====================

    /**
     * 根据id移除对应数据
     */
    public int deleteEventsUpTo(String id) {
        // Deletes every events row whose _id is at or below the given id, usually the last id from
        // pullEventBatch. It returns the number of events rows left afterwards, or -1 if the
        // delete or the count query throws.
        Cursor cursor = null;
        int count = -1;
        try {
            String whereClause = "_id <= ?";
            String[] whereArgs = new String[]{id};
            contentResolver.delete(uris.eventsUri(), whereClause, whereArgs);
            // Counting after the delete is what makes the return value a remaining count rather
            // than a removed count.
            cursor = contentResolver.query(uris.eventsUri(), null, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            tryClose(cursor);
        }
        return count;
    }

    /**
     * 根据id移除page_pv_action表中的数据
     */
    public int deletePageActionsUpTo(String id) {
        // Same as deleteEventsUpTo on the page action table, with no is_end condition, so every
        // row up to the id goes.
        Cursor cursor = null;
        int count = -1;
        try {
            String whereClause = "_id <= ?";
            String[] whereArgs = new String[]{id};
            contentResolver.delete(uris.pageActionUri(), whereClause, whereArgs);
            cursor = contentResolver.query(uris.pageActionUri(), null, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            tryClose(cursor);
        }
        return count;

    }

    /**
     * 根据id移除page_pv_detail表中的数据
     */
    public int deleteEndedPvDetailsUpTo(String id) {
        // Deletes only detail rows that are both at or below the id and have is_end "1". Rows that
        // are not ended survive even with a lower _id. It returns the remaining detail count, or
        // -1 on failure.
        Cursor cursor = null;
        int count = -1;
        try {
            String whereClause = "_id <= ? and is_end=?";
            String[] whereArgs = new String[]{id, "1"};
            contentResolver.delete(uris.pvDetailUri(), whereClause, whereArgs);
            cursor = contentResolver.query(uris.pvDetailUri(), null, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            tryClose(cursor);
        }
        return count;
    }

    /**
     * 根据id移除page_pv表中的数据
     */
    public int deleteEndedPageViewsUpTo(String id) {
        // Page view counterpart of deleteEndedPvDetailsUpTo: it removes ended rows up to the id
        // and returns the rows left, ended or not, or -1 on failure.
        Cursor cursor = null;
        int count = -1;
        try {
            String whereClause = "_id <= ? and is_end=?";
            String[] whereArgs = new String[]{id, "1"};
            contentResolver.delete(uris.pageViewUri(), whereClause, whereArgs);
            cursor = contentResolver.query(uris.pageViewUri(), null, null, null, null);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        } finally {
            tryClose(cursor);
        }
        return count;
    }

    /**
     * 保存app_end_data
     */
    public void saveAppEndData(String data) {
        // Writes the value straight to the provider with no cached copy and no try, so any
        // exception from insert reaches the caller.
        ContentValues values = new ContentValues();
        values.put("app_end_data", data);
        contentResolver.insert(uris.appEndDataUri(), values);
    }

    /**
     * 保存app_end_state
     */
    public void saveAppEndState(boolean state) {
        // Skips the write when the state matches the cached field. Since the cache starts true,
        // calling with true before any other save writes nothing.
        if (state == this.appEndState) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("app_end_state", state);
            contentResolver.insert(uris.appEndStateUri(), values);
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
        // The cache is updated even if the insert threw, so the next call with the same state also
        // skips the write.
        this.appEndState = state;
    }

    /**
     * 保存app_paused_time
     */
    public void saveAppPausedTime(long time) {
        // Always writes, with no comparison to the cache. The field is updated even when the
        // insert fails, so getAppPausedTime can return it without a query.
        try {
            ContentValues values = new ContentValues();
            values.put("app_paused_time", time);
            contentResolver.insert(uris.appPausedTimeUri(), values);
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
        this.appPausedTime = time;
    }

    /**
     * 保存app_started
     */
    public void saveAppStarted(boolean state) {
        // No try here: if insert throws, the exception reaches the caller and appStarted keeps its
        // old value.
        ContentValues values = new ContentValues();
        values.put("app_started", state);
        contentResolver.insert(uris.appStartedUri(), values);
        this.appStarted = state;
    }

    /**
     * 保存app_start_time
     */
    public void saveAppStartTime(long time) {
        // Written to the provider only; nothing is cached, so getAppStartTime queries every time.
        ContentValues values = new ContentValues();
        values.put("app_start_time", time);
        contentResolver.insert(uris.appStartTimeUri(), values);
    }

    /**
     * 清空所有数据
     */
    public void clearAll() {
        // Empties the events, page view, detail and page action tables, but leaves the app
        // lifecycle values alone. All four deletes share one try, so a failure stops the deletes
        // that come after it.
        try {
            contentResolver.delete(uris.eventsUri(), null, new String[]{});
            contentResolver.delete(uris.pageViewUri(), null, new String[]{});
            contentResolver.delete(uris.pvDetailUri(), null, new String[]{});
            contentResolver.delete(uris.pageActionUri(), null, new String[]{});
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    //======= 数据获取 ========
    public String[] pullEventBatch(String tableName, int limit) {
        // Reads up to limit of the oldest events rows and builds the JSON array text by hand,
        // adding a _flush_time field with the current time to each object. It returns {lastId,
        // json}, where lastId is the _id of the final row read. It returns null when no row was
        // read or the query threw SQLiteException; tableName is used only in that warning.
        Cursor cursor = null;
        String lastId = null;
        String data = null;
        try {
            // The limit is appended to the sort order string; for example, limit 100 gives
            // "created_at ASC LIMIT 100".
            cursor = contentResolver.query(uris.eventsUri(), null, null, null, "created_at ASC LIMIT " + String.valueOf(limit));
            if (cursor != null) {
                final StringBuilder arrayString = new StringBuilder();
                arrayString.append("[");
                // Every element is followed by a comma until the cursor reaches its last row,
                // which is followed by "]" instead.
                String endArray = ",";
                while (cursor.moveToNext()) {
                    // lastId comes from the final row even when that row is skipped below, so a
                    // delete up to lastId also removes skipped or broken rows.
                    if (cursor.isLast()) {
                        endArray = "]";
                        lastId = cursor.getString(cursor.getColumnIndex("_id"));
                    }
                    try {
                        String datastring = cursor.getString(cursor.getColumnIndex("data"));
                        if (!TextUtils.isEmpty(datastring)) {
                            // 数据末尾带有 "\t" + hashCode，校验不通过的跳过
                            int firstIndex = datastring.lastIndexOf("\t");
                            // A value with no tab is used as it is, without a hash check.
                            if (firstIndex > -1) {
                                String hascode = datastring.substring(firstIndex).replaceFirst("\t", "");
                                datastring = datastring.substring(0, firstIndex);
                                // A row whose hash is empty or does not match its text is skipped.
                                // If it was the last row, its "]" is never written, and the tail
                                // fix after the loop supplies it.
                                if (TextUtils.isEmpty(datastring) || TextUtils.isEmpty(hascode) || !hascode.equals(String.valueOf(datastring.hashCode()))) {
                                    continue;
                                }
                            }
                            // Drops the final character, taken to be the closing brace, and then
                            // appends the flush time and the brace again; for example, {"a":1}
                            // becomes {"a":1,"_flush_time":<now>}.
                            arrayString.append(datastring, 0, datastring.length() - 1);
                            arrayString.append(",\"_flush_time\":");
                            arrayString.append(System.currentTimeMillis());
                            arrayString.append("}");
                            arrayString.append(endArray);
                        }
                    } catch (Exception e) {
                        StatisticalLogger.printException(e);
                    }
                }
                // Repairs the tail: a trailing comma left by a skipped last row becomes "]", for
                // example "[{...}," → "[{...}]", and a lone "[" becomes "[]".
                int lastIndex = arrayString.length() - 1;
                if (arrayString.charAt(lastIndex) == ',') {
                    arrayString.setCharAt(lastIndex, ']');
                } else if (arrayString.charAt(lastIndex) == '[') {
                    arrayString.append("]");
                }
                data = arrayString.toString();
            }
        } catch (SQLiteException e) {
            StatisticalLogger.logWarning("SL.DbAdapter", "Could not pull records for statisticaldata out of database " + tableName
                    + ". Waiting to send.", e);
            lastId = null;
            data = null;
        } finally {
            tryClose(cursor);
        }

        // A null lastId means no row was read, or the query failed; in that case data is dropped
        // as well.
        if (lastId != null) {
            return new String[]{lastId, data};
        }
        return null;
    }

    public String[] pullPageActionBatch(String tableName, int limit) {
        // Reads up to limit of the oldest page action rows, with no is_end filter, and maps them
        // to camelCase keys, with created_at sent as createDate. It returns {lastId, JSON array
        // string}, or null when no row was read or the query threw SQLiteException.
        Cursor cursor = null;
        String lastId = null;
        String data = null;
        try {
            cursor = contentResolver.query(uris.pageActionUri(), null, null, null, "created_at ASC LIMIT " + String.valueOf(limit));
            if (cursor != null) {
                JSONArray jsonArray = new JSONArray();
                while (cursor.moveToNext()) {
                    final JSONObject obj = new JSONObject();
                    if (cursor.isLast()) {
                        // Taken before the field reads, so a row that fails below still counts
                        // toward the id that a later delete uses.
                        lastId = cursor.getString(cursor.getColumnIndex("_id"));
                    }
                    try {
                        String memberId = cursor.getString(cursor.getColumnIndex("member_id"));
                        String pvDetailId = cursor.getString(cursor.getColumnIndex("member_pv_id"));
                        String actionType = cursor.getString(cursor.getColumnIndex("action_type"));
                        String actionItemId = cursor.getString(cursor.getColumnIndex("action_item_id"));
                        String deviceNumber = cursor.getString(cursor.getColumnIndex("device_number"));
                        String columnType = cursor.getString(cursor.getColumnIndex("column_type"));
                        String columnId = cursor.getString(cursor.getColumnIndex("column_id"));
                        Long createdAt = cursor.getLong(cursor.getColumnIndex("created_at"));
                        obj.put("memberId", memberId);
                        obj.put("memberPvId", pvDetailId);
                        obj.put("actionType", actionType);
                        obj.put("actionItemId", actionItemId);
                        obj.put("deviceNumber", deviceNumber);
                        obj.put("columnType", columnType);
                        obj.put("columnId", columnId);
                        obj.put("createDate", createdAt);
                        jsonArray.put(obj);
                    } catch (Exception e) {
                        StatisticalLogger.printException(e);
                    }
                }
                data = jsonArray.toString();
            }
        } catch (SQLiteException e) {
            StatisticalLogger.logWarning("SL.DbAdapter", "Could not pull records for statisticaldata out of database " + tableName
                    + ". Waiting to send.", e);
            lastId = null;
            data = null;
        } finally {
            tryClose(cursor);
        }
        if (lastId != null) {
            return new String[]{lastId, data};
        }
        return null;
    }

    public String[] pullPageViewBatch(String tableName, int limit) {
        // Reads up to limit of the oldest page views whose is_end is "1", so rows not yet ended
        // are never returned. It maps them to camelCase keys and returns {lastId, JSON array
        // string}, or null when nothing matched or the query threw SQLiteException.
        Cursor cursor = null;
        String lastId = null;
        String data = null;
        try {
            // Matches the is_end "1" condition in deleteEndedPageViewsUpTo, so a delete up to
            // lastId removes only the kind of rows this method returned.
            cursor = contentResolver.query(uris.pageViewUri(), null,
                    "is_end=?",
                    new String[]{"1"}, "created_at ASC LIMIT " + String.valueOf(limit));
            if (cursor != null) {
                JSONArray jsonArray = new JSONArray();
                while (cursor.moveToNext()) {
                    final JSONObject obj = new JSONObject();
                    if (cursor.isLast()) {
                        lastId = cursor.getString(cursor.getColumnIndex("_id"));
                    }
                    try {
                        String pvId = cursor.getString(cursor.getColumnIndex("pv_id"));
                        String memberId = cursor.getString(cursor.getColumnIndex("member_id"));
                        String pageType = cursor.getString(cursor.getColumnIndex("page_type"));
                        String valueId = cursor.getString(cursor.getColumnIndex("value_id"));
                        String mchtId = cursor.getString(cursor.getColumnIndex("mcht_id"));
                        String fromPageType = cursor.getString(cursor.getColumnIndex("from_page_type"));
                        String fromPvId = cursor.getString(cursor.getColumnIndex("from_pv_id"));
                        Long stay_time = cursor.getLong(cursor.getColumnIndex("stay_time"));
                        String isEnd = cursor.getString(cursor.getColumnIndex("is_end"));
                        Long createdAt = cursor.getLong(cursor.getColumnIndex("created_at"));
                        String deviceNumber = cursor.getString(cursor.getColumnIndex("device_number"));
                        String columnType = cursor.getString(cursor.getColumnIndex("column_type"));
                        String columnId = cursor.getString(cursor.getColumnIndex("column_id"));

                        obj.put("pvId", pvId);
                        obj.put("memberId", memberId);
                        obj.put("pageType", pageType);
                        obj.put("valueId", valueId);
                        obj.put("mchtId", mchtId);
                        obj.put("fromPageType", fromPageType);
                        obj.put("fromPvId", fromPvId);
                        obj.put("deviceNumber", deviceNumber);
                        obj.put("columnType", columnType);
                        obj.put("columnId", columnId);
                        obj.put("stayTime", stay_time);
                        obj.put("isEnd", isEnd);
                        obj.put("createDate", createdAt);
                        jsonArray.put(obj);
                    } catch (Exception e) {
                        StatisticalLogger.printException(e);
                    }
                }
                data = jsonArray.toString();
            }
        } catch (SQLiteException e) {
            StatisticalLogger.logWarning("SL.DbAdapter", "Could not pull records for statisticaldata out of database " + tableName
                    + ". Waiting to send.", e);
            lastId = null;
            data = null;
        } finally {
            tryClose(cursor);
        }
        if (lastId != null) {
            return new String[]{lastId, data};
        }
        return null;
    }

    public String[] pullPvDetailBatch(String tableName, int limit) {
        // Reads up to limit of the oldest detail rows whose is_end is "1" and maps them to
        // camelCase keys, with click_num sent as clickCount. page_view_detail_id is not included.
        // It returns {lastId, JSON array string}, or null when nothing matched or the query threw
        // SQLiteException.
        Cursor cursor = null;
        String lastId = null;
        String data = null;
        try {
            cursor = contentResolver.query(uris.pvDetailUri(), null,
                    "is_end=?",
                    new String[]{"1"}, "created_at ASC LIMIT " + String.valueOf(limit));
            if (cursor != null) {
                JSONArray jsonArray = new JSONArray();
                while (cursor.moveToNext()) {
                    final JSONObject obj = new JSONObject();
                    if (cursor.isLast()) {
                        lastId = cursor.getString(cursor.getColumnIndex("_id"));
                    }
                    try {
                        String memberId = cursor.getString(cursor.getColumnIndex("member_id"));
                        String memberPvId = cursor.getString(cursor.getColumnIndex("member_pv_id"));
                        String dtlItemType = cursor.getString(cursor.getColumnIndex("dtl_item_type"));
                        String dtlItemId = cursor.getString(cursor.getColumnIndex("dtl_item_id"));
                        String position = cursor.getString(cursor.getColumnIndex("position"));
                        int clickCount = cursor.getInt(cursor.getColumnIndex("click_num"));
                        String deviceNumber = cursor.getString(cursor.getColumnIndex("device_number"));
                        Long createdAt = cursor.getLong(cursor.getColumnIndex("created_at"));
                        obj.put("memberId", memberId);
                        obj.put("memberPvId", memberPvId);
                        obj.put("dtlItemType", dtlItemType);
                        obj.put("dtlItemId", dtlItemId);
                        obj.put("position", position);
                        obj.put("clickCount", clickCount);
                        obj.put("createDate", createdAt);
                        obj.put("deviceNumber", deviceNumber);
                        jsonArray.put(obj);
                    } catch (Exception e) {
                        StatisticalLogger.printException(e);
                    }
                }
                data = jsonArray.toString();
            }
        } catch (SQLiteException e) {
            StatisticalLogger.logWarning("SL.DbAdapter", "Could not pull records for statisticaldata out of database " + tableName
                    + ". Waiting to send.", e);
            lastId = null;
            data = null;
        } finally {
            tryClose(cursor);
        }
        if (lastId != null) {
            return new String[]{lastId, data};
        }
        return null;
    }

    //======= 消息重组（添加signature） ========
    public String buildSignedRequest(String versionName, String postData) {
        // Wraps postData in a JSON envelope with a fixed client value of "2", the version name, a
        // timestamp, a 16-character random string and a signature computed by RandomUtil from
        // those three values and the payload. reqData is put as a string, so the payload ends up
        // as escaped text inside the envelope rather than as a nested object. If a put throws, the
        // error is logged and whatever was added so far is returned.
        int timeStamp = RandomUtil.getTimeStamp(new Date());
        String nonceStr = RandomUtil.getRandomString(16);
        String signature = RandomUtil.getSignature(timeStamp, nonceStr, postData);
        final JSONObject obj = new JSONObject();
        try {
            obj.put("client", "2");
            obj.put("version", versionName);
            obj.put("reqData", postData);
            obj.put("timeStamp", timeStamp);
            obj.put("nonceStr", nonceStr);
            obj.put("signature", signature);
        } catch (JSONException e) {
            StatisticalLogger.printException(e);
        }
        return obj.toString();
    }

    /**
     * 获取app_end_data
     */
    public String getAppEndData() {
        // Returns the app_end_data of the last row the provider gives, or "" when there is none.
        // There is no try here, so a query exception reaches the caller.
        String data = "";
        Cursor cursor = contentResolver.query(uris.appEndDataUri(),
                new String[]{"app_end_data"},
                null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                data = cursor.getString(0);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        StatisticalLogger.logInfo("SL.DbAdapter", "getAppEndData:" + data);

        return data;
    }

    /**
     * 获取app_end_state
     */
    public boolean getAppEndState() {
        // Queries only while the cached state is true. Once it becomes false, every call returns
        // false without a query until saveAppEndState(true) sets it again.
        if (appEndState) {
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(uris.appEndStateUri(),
                        new String[]{"app_end_state"},
                        null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        boolean state = false;
                        int stateData = cursor.getInt(0);
                        // The provider stores the flag as an integer; any value above zero counts
                        // as true.
                        if (stateData > 0) {
                            state = true;
                        }
                        appEndState = state;
                    }
                }
            } catch (Exception e) {
                StatisticalLogger.printException(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        StatisticalLogger.logInfo("SL.DbAdapter", "getAppEndState:" + appEndState);

        return appEndState;
    }

    /**
     * 获取app_paused_time
     */
    public long getAppPausedTime() {
        // Re-reads the provider only when more than sessionIntervalTime ms have passed since the
        // cached paused time. For example, a cache of 100 000, a current time of 120 000 and an
        // interval of 30 000 give a difference of 20 000, so the cache is returned. This reads the
        // field directly, so it uses the 30 000 default until getSessionIntervalTime has loaded
        // another value.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - appPausedTime) > sessionIntervalTime) {
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(uris.appPausedTimeUri(),
                        new String[]{"app_paused_time"},
                        null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        appPausedTime = cursor.getLong(0);
                    }
                }
            } catch (Exception e) {
                StatisticalLogger.printException(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return appPausedTime;
    }

    /**
     * app是否已经启动
     */
    public boolean isAppStarted() {
        // Memory only: a newly created instance reports false until saveAppStarted runs.
        return appStarted;
    }

    /**
     * 获取app_start_time
     */
    public long getAppStartTime() {
        // Returns the app_start_time of the last row the provider gives, or 0 when there is none;
        // a query exception is not caught here.
        long time = 0;
        Cursor cursor = contentResolver.query(uris.appStartTimeUri(),
                new String[]{"app_start_time"},
                null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                time = cursor.getLong(0);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        StatisticalLogger.logInfo("SL.DbAdapter", "getAppStartTime:" + time);
        return time;
    }

    /**
     * Null-tolerant close used in the finally blocks, where the cursor is still null if the query
     * threw before returning one.
     */
    private void tryClose(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
