/*
 * Holds one user action: a set of strings, an arbitrary payload, the creation time, a status that
 * starts at "0", and a key built from the event name, category, source id and time. Instances come
 * only from the create factory, which returns null unless event name, category, label, tag and
 * payload are all given; id and sourceId may be empty. The count is the only field a setter can
 * change after creation.
 */
package com.rentetec.statisticaldata.android.sdk.data.f;

import android.text.TextUtils;

public class ActionRecord {


    private String id = "";
    private String eventName = "";
    private String category = "";
    private String label = "";
    private String sourceId = "";
    private String tag = "";
    private String key;

    private long timestamp;

    private String status;

    private Object payload;

    private int count;

    /**
     * A null or empty argument leaves its field at the "" default, so the six string getters never
     * return null.
     */
    private ActionRecord(String id, String eventName, String category,String label,String sourceId, String tag, Object payload) {

       if (!TextUtils.isEmpty(id))
            this.id = id;
        if (!TextUtils.isEmpty(eventName))
            this.eventName = eventName;
        if (!TextUtils.isEmpty(category))
            this.category = category;
        if (!TextUtils.isEmpty(label))
            this.label = label;
        if (!TextUtils.isEmpty(sourceId))
            this.sourceId = sourceId;
        if (!TextUtils.isEmpty(tag))
            this.tag = tag;

        // The same timestamp feeds the key. For example, eventName "click", category "btn", a null
        // sourceId and time 1000 give the key "clickbtnnull1000".
        timestamp = System.currentTimeMillis();
        this.status = "0";
        // built from the raw arguments, not the defaulted fields
        this.key = eventName + category + sourceId + timestamp;

        this.payload = payload;

    }

    /**
     * Checks the required arguments in order and returns null at the first missing one, so callers
     * must handle null rather than an exception.
     */
    public static ActionRecord create(String id, String eventName, String category,String label,String sourceId, String tag, Object payload) {

        if (TextUtils.isEmpty(eventName)) {
            return null;
        }
        if (TextUtils.isEmpty(category)) {
            return null;
        }
        if (TextUtils.isEmpty(label)) {
            return null;
        }
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        if (payload == null) {
            return null;
        }

        return new ActionRecord(id, eventName, category,label,sourceId, tag, payload);
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    public String getCategory() {
        return category;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public String getKey() {
        return key;
    }

    public Object getPayload() {
        return payload;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
