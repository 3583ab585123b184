/*
 * Stores a date string exactly as given, with no default; ActivityLifecycleListener writes it on
 * the first app start that finds it empty.
 */
package com.rentetec.statisticaldata.android.sdk.data.g;

import android.content.SharedPreferences;

/**
 * 首日日期 yyyy-MM-dd。
 */
public class FirstDayStore extends PersistentStore<String> {

    public FirstDayStore(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected String create() {
        return null;
    }

    @Override
    protected String load(String value) {
        return value;
    }

    @Override
    protected String save(String value) {
        return value;
    }
}
