/*
 * Stores a flag as the text "true" or "false". It reads as true when nothing is stored yet, and
 * the first get also writes that default.
 */
package com.rentetec.statisticaldata.android.sdk.data.g;

import android.content.SharedPreferences;

/**
 * 首次安装回调标记，默认 true。
 */
public class FirstInstallCallbackStore extends PersistentStore<Boolean> {

    public FirstInstallCallbackStore(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected Boolean create() {
        return true;
    }

    @Override
    protected Boolean load(String value) {
        // Boolean.valueOf(String) yields true only for "true" in any letter case, so any other
        // stored text reads as false.
        return Boolean.valueOf(value);
    }

    @Override
    protected String save(Boolean value) {
        return String.valueOf(value);
    }
}
