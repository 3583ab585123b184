/*
 * Keeps a random UUID string under the given key. The first get that finds nothing stored
 * generates one and commits it, so later reads return the same value.
 */
package com.rentetec.statisticaldata.android.sdk.data.g;

import android.content.SharedPreferences;

/**
 * 匿名 ID，首次读取时生成。
 */
public class DistinctIdStore extends PersistentStore<String> {

    public DistinctIdStore(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected String create() {
        // A commit(null) removes the key, so the next get generates a fresh ID.
        return java.util.UUID.randomUUID().toString();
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
