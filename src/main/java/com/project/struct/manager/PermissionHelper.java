/*
 * Holds two static flags around a camera and storage permission request. requestStoragePermission
 * sets permissionPending to true, records needPermissionSetting, then asks PermissionUtils for
 * camera, read-storage and write-storage access. resetPermissionPending clears the pending flag.
 * The other parameters do not affect either method.
 */
package com.project.struct.manager;

import android.Manifest;
import android.content.Context;

import com.project.struct.network.models.responses.SobotinfoResponse;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.utils.PermissionUtils;

public class PermissionHelper {

    public static boolean needPermissionSetting;
    /**
     * Starts true before any request has been made.
     */
    public static boolean permissionPending = true;

    public static void requestStoragePermission(Context context, UserInfoResponse profileCache, SobotinfoResponse featureFlags, boolean requirePermissionSettingEnabled) {
        permissionPending = true;
        needPermissionSetting = requirePermissionSettingEnabled;
        // The two strings are a title and a message asking the user to grant camera and
        // photo-album access in the app settings.
        PermissionUtils.requestPermissions(context, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, "需要设置手机权限", "需要使用相机和读取相册权限，请到设置中设置应用权限。");
    }

    public static void resetPermissionPending(Context context, UserInfoResponse profileCache, String userId, String orgId) {
        permissionPending = false;
    }
}
