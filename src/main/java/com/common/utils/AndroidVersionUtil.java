/*
 * Reports whether the device runs Android 10 (API 29, Q) or newer.
 */
package com.common.utils;

import android.os.Build;

public class AndroidVersionUtil {
    public static boolean isAndroidQOrLater(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
