// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK), which is not served and whose push
// service cannot run here. The alias is kept in memory; the registration id is a local one, made once
// from a random UUID and kept in the app's preferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static String sAlias;
    private static String sRegistrationId;

    public static void init(Context context) {
        getRegistrationID(context);
    }

    /**
     * Only keeps the alias in memory. The JPush SDK sends it to its server and reports the outcome
     * through JPushMessageReceiver.onAliasOperatorResult, which never happens here.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        synchronized (JPushInterface.class) {
            sAlias = alias;
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            sAlias = null;
        }
    }

    public static void onResume(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    public static synchronized String getRegistrationID(Context context) {
        if (sRegistrationId == null) {
            SharedPreferences prefs = context.getApplicationContext()
                    .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            sRegistrationId = prefs.getString(KEY_REGISTRATION_ID, null);
            if (sRegistrationId == null) {
                sRegistrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
                prefs.edit().putString(KEY_REGISTRATION_ID, sRegistrationId).apply();
            }
        }
        return sRegistrationId;
    }
}
