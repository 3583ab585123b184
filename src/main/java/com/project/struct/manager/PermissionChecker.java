/*
 * Reports whether any of the given runtime permissions is currently denied for the app.
 */
package com.project.struct.manager;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    private Context appContext;

    public PermissionChecker(Context context) {
        // Only the application context is kept, so holding a checker does not retain an Activity.
        appContext = context.getApplicationContext();
    }

    private boolean isPermissionDenied(String permissionName) {
        int permissionCheckFlag = ContextCompat.checkSelfPermission(appContext, permissionName);
        return permissionCheckFlag == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Stops at the first denied permission; an empty argument list returns false.
     */
    public boolean hasAnyPermissionDenied(String... permissionNames) {
        for (String permission : permissionNames) {
            if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }
}
