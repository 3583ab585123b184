// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics SDK), which is not served and whose
// statistics service cannot run here. Every call does nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String provider, String puid) {
    }

    public static void onProfileSignOff() {
    }

    public static void reportError(Context context, String error) {
    }
}
