/*
 * Keeps a login ID string, unchanged, under the given key, with no default value.
 */
package com.rentetec.statisticaldata.android.sdk.data.g;

import android.content.SharedPreferences;

/**
 * 登录 ID。
 */
public class LoginIdStore extends PersistentStore<String> {

    public LoginIdStore(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected String create() {
        // Returning null means get writes nothing; a later commit(null) removes the key.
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
