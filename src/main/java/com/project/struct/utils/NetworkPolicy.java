package com.project.struct.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Checks for the permissions the floating windows need.
 */
public class NetworkPolicy {

    /**
     * Whether the app may draw over other apps (always true before Android 6).
     */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }
}
