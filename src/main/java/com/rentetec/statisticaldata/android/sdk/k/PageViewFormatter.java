/*
 * Turns each of three record types into the JSON row DbAdapter writes, one static method per
 * table, each building a fresh object so no state is shared between calls. Columns are filled from
 * record getters in a fixed pairing set by the put lines, not by the getter names, so a column
 * changes source only when its put line changes. A getter that returns null leaves its column out,
 * since JSONObject.put with a null value removes the key.
 */
package com.rentetec.statisticaldata.android.sdk.k;

import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageViewRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;

import org.json.JSONObject;

/**
 * 把页面记录转换为 DbAdapter 写入时使用的 JSON（键为数据库列名）。null 记录得到空对象。
 */
public class PageViewFormatter {

    /**
     * page_pv 行。PageVisitRecord.create 的参数依次是 member_id、page_type、value_id、mcht_id、
     * from_page_type、from_pv_id、device_number、column_type、column_id；pv_id 为生成的记录 ID。
     */
    public static JSONObject fromPageVisit(PageVisitRecord record) {
        JSONObject obj = new JSONObject();
        if (record == null) {
            return obj;
        }
        // JSONObject.put throws only for a null key or a non-finite double; on failure the
        // exception is logged and the object keeps the columns put before it, so a partial row can
        // be returned.
        try {
            obj.put("pv_id", record.getRecordId());
            obj.put("member_id", record.getDistinctId());
            obj.put("page_type", record.getSessionId());
            obj.put("value_id", record.getReferrer());
            obj.put("mcht_id", record.getExtra());
            // The only column not taken from the record: client_source is always the string "2".
            obj.put("client_source", "2");
            obj.put("from_page_type", record.getPayload());
            obj.put("from_pv_id", record.getUserId());
            obj.put("stay_time", record.getDuration());
            obj.put("is_end", record.getSyncState());
            obj.put("created_at", record.getStartTime());
            obj.put("device_number", record.getPageName());
            obj.put("column_type", record.getPageTitle());
            obj.put("column_id", record.getPageUrl());
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
        return obj;
    }

    /**
     * page_pv_detail 行。ActionRecord.create 的参数依次是 member_id、member_pv_id、dtl_item_type、
     * dtl_item_id、position、device_number 和被统计的对象；page_view_detail_id 为记录的 key。
     */
    public static JSONObject fromAction(ActionRecord record) {
        JSONObject obj = new JSONObject();
        if (record == null) {
            return obj;
        }
        try {
            // This table gets no pv_id or client_source column; member_id is filled from getId.
            obj.put("member_id", record.getId());
            obj.put("member_pv_id", record.getEventName());
            obj.put("dtl_item_type", record.getCategory());
            obj.put("dtl_item_id", record.getLabel());
            obj.put("position", record.getSourceId());
            obj.put("page_view_detail_id", record.getKey());
            obj.put("click_num", record.getCount());
            obj.put("is_end", record.getStatus());
            obj.put("created_at", record.getTimestamp());
            obj.put("device_number", record.getTag());
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
        return obj;
    }

    /**
     * page_pv_action 行。PageViewRecord.create 的参数依次是 member_id、member_pv_id、action_type、
     * action_item_id、device_number、column_type、column_id。
     */
    public static JSONObject fromPageViewAction(PageViewRecord record) {
        JSONObject obj = new JSONObject();
        if (record == null) {
            return obj;
        }
        try {
            // Unlike the other two methods, no is_end or client_source column is written here, and
            // device_number is filled from getClientSource.
            obj.put("member_id", record.getPvId());
            obj.put("member_pv_id", record.getPageType());
            obj.put("action_type", record.getValueId());
            obj.put("action_item_id", record.getMemberId());
            obj.put("device_number", record.getClientSource());
            obj.put("column_type", record.getFromPageType());
            obj.put("column_id", record.getFromPvId());
            obj.put("created_at", record.getCreatedAt());
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
        return obj;
    }
}
