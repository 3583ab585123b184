/*
 * Caches one value of type T that is backed by a single SharedPreferences string key. It is loaded
 * lazily on the first get and written through on every commit, while subclasses supply the default
 * and the text conversion. Both get and commit lock on the SharedPreferences object, so stores
 * that share one preferences instance serialize against each other.
 */
package com.rentetec.statisticaldata.android.sdk.data.g;

import android.content.SharedPreferences;

/**
 * 保存在 SharedPreferences 中的一项数据；子类决定默认值和存取格式。
 */
public abstract class PersistentStore<T> {
    private final SharedPreferences preferences;
    private final String key;
    /**
     * Cached value, where null means not loaded yet. A null default or a null load result
     * therefore makes the next get read the preferences again.
     */
    private T data;

    protected PersistentStore(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public T get() {
        synchronized (preferences) {
            if (data == null) {
                String stored = preferences.getString(key, null);
                if (stored == null) {
                    data = create();
                    if (data != null) {
                        // Writing the default at once keeps it stable across later reads, so a
                        // generated ID is kept. commit re-enters the same lock, which Java
                        // monitors allow.
                        commit(data);
                    }
                } else {
                    data = load(stored);
                }
            }
            return data;
        }
    }

    public void commit(T value) {
        synchronized (preferences) {
            data = value;
            SharedPreferences.Editor editor = preferences.edit();
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, save(value));
            }
            // apply updates the in-memory preferences at once and writes to disk asynchronously.
            editor.apply();
        }
    }

    /**
     * 没有保存值时的默认值，null 表示不写入。
     */
    protected abstract T create();

    protected abstract T load(String value);

    /**
     * save never receives null, because commit removes the key for a null value instead.
     */
    protected abstract String save(T value);
}
