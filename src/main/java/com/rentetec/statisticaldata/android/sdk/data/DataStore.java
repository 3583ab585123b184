/*
 * Keeps a process-wide map from fixed key names to persistent store objects, all backed by one
 * private SharedPreferences file. init fills the map once. getStore then hands out the object for
 * a name, which callers cast to the store type they expect.
 */
package com.rentetec.statisticaldata.android.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.rentetec.statisticaldata.android.sdk.data.g.ConfigStore;
import com.rentetec.statisticaldata.android.sdk.data.g.DistinctIdStore;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstDayStore;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstInstallCallbackStore;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstInstallStore;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstStartStore;
import com.rentetec.statisticaldata.android.sdk.data.g.LoginIdStore;
import com.rentetec.statisticaldata.android.sdk.data.g.SuperPropertiesStore;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名称取得本地持久化的各项数据。
 */
public class DataStore {
    private static final String PREFS_NAME = "com.rentetec.statisticaldata.android.sdk.StatisticsSdk";
    /**
     * Both methods lock on this map, so init and getStore can be called from any thread.
     */
    private static final Map<String, Object> stores = new HashMap<>();

    /**
     * 只有第一次调用建立各项数据。
     */
    public static void init(Context context) {
        synchronized (stores) {
            // A non-empty map means init already ran; later calls, even with another Context,
            // change nothing.
            if (!stores.isEmpty()) {
                return;
            }
            // Each store gets these shared preferences plus its own key, and that key is also its
            // name in the map.
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            stores.put("events_distinct_id", new DistinctIdStore(sp, "events_distinct_id"));
            stores.put("events_login_id", new LoginIdStore(sp, "events_login_id"));
            stores.put("super_properties", new SuperPropertiesStore(sp, "super_properties"));
            stores.put("first_start", new FirstStartStore(sp, "first_start"));
            stores.put("first_track_installation", new FirstInstallStore(sp, "first_track_installation"));
            stores.put("first_track_installation_with_callback", new FirstInstallCallbackStore(sp, "first_track_installation_with_callback"));
            stores.put("statisticaldata_sdk_configuration", new ConfigStore(sp, "statisticaldata_sdk_configuration"));
            stores.put("first_day", new FirstDayStore(sp, "first_day"));
        }
    }

    /**
     * Returns null before init has run, or for a name that init did not put in the map.
     */
    public static Object getStore(String name) {
        synchronized (stores) {
            return stores.get(name);
        }
    }
}
