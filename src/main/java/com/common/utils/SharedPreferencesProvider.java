/*
 * Returns the app-wide private preferences file named by PREFERENCES_NAME. MyApplication.onCreate
 * must have set the instance first, or getInstance() is null and this call throws.
 */
package com.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.project.struct.MyApplication;

/**
 * 提供 AppPreferences 读写的 SharedPreferences
 */
public class SharedPreferencesProvider {

    private static final String PREFERENCES_NAME = "app_preferences";

    public static SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
