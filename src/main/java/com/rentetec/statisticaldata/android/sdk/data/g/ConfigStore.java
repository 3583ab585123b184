/*
 * Holds one configuration string sent by the server, under the given preference key, and stores
 * and reads it back unchanged.
 */
package com.rentetec.statisticaldata.android.sdk.data.g;

import android.content.SharedPreferences;

/**
 * 服务端下发的配置 JSON。
 */
public class ConfigStore extends PersistentStore<String> {

    public ConfigStore(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected String create() {
        // There is no default, so get writes nothing and returns null until commit supplies a
        // value.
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
