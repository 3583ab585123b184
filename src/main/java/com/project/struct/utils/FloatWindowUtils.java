package com.project.struct.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

/**
 * Overlay ("draw over other apps") permission for the floating video windows. A request opens the
 * system settings page; the callback runs once the permission is granted.
 */
public class FloatWindowUtils {

    public static final int REQUEST_CODE_OVERLAY = 10086;

    public interface PermissionCallback {
        void onGranted();
    }

    private static PermissionCallback pendingCallback;

    public static boolean checkFloatPermission(Context context) {
        return NetworkPolicy.hasOverlayPermission(context);
    }

    public static boolean hasPermission(FragmentActivity activity) {
        return checkFloatPermission(activity);
    }

    /**
     * Runs the callback at once when the permission is already granted; otherwise opens the
     * settings page and runs it from {@link #onActivityResult} if the user grants it.
     */
    public static void requestPermission(FragmentActivity activity, PermissionCallback callback) {
        if (checkFloatPermission(activity)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        pendingCallback = callback;
        activity.startActivityForResult(settingsIntent(activity), REQUEST_CODE_OVERLAY);
    }

    /**
     * Like {@link #requestPermission}, for a plain Context: the settings page is started without
     * a result, and the callback runs when the permission is already there.
     */
    public static void requestFloatPermission(Context context, PermissionCallback callback) {
        if (checkFloatPermission(context)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        if (context instanceof FragmentActivity) {
            requestPermission((FragmentActivity) context, callback);
            return;
        }
        Intent intent = settingsIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_OVERLAY) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null && checkFloatPermission(activity)) {
            callback.onGranted();
        }
    }

    private static Intent settingsIntent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
    }
}
