/*
 * Keeps a JSONObject as its JSON text and defaults to an empty object, which the first get writes
 * out as "{}".
 */
package com.rentetec.statisticaldata.android.sdk.data.g;

import android.content.SharedPreferences;

import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;

import org.json.JSONObject;

/**
 * 公共属性，默认空对象。
 */
public class SuperPropertiesStore extends PersistentStore<JSONObject> {

    public SuperPropertiesStore(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected JSONObject create() {
        return new JSONObject();
    }

    @Override
    protected JSONObject load(String value) {
        try {
            return new JSONObject(value);
        } catch (Exception e) {
            StatisticalLogger.printException(e);
            return new JSONObject();
        }
    }

    @Override
    protected String save(JSONObject value) {
        return value.toString();
    }
}
