/*
 * Checks and requests runtime permissions; before API 23 every permission counts as granted. The
 * request path finds the first missing permission and either asks right away or first shows a
 * title-and-content dialog, whose positive button then asks for the whole array. Every request
 * uses code 123, so results reach the Activity's onRequestPermissionsResult under that code. The
 * context passed in must be an Activity.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.wangyi.jufeng.R;

public class PermissionUtils {

    /**
     * 是否已获取全部权限
     */
    public static boolean hasPermissions(Context context , String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Returns false at the first permission not granted; an empty array yields
                    // true.
                    return false;
                }
            }
        }
        return true;
    }

    /**** --- 请求给定的权限 --- ****/
    private static AlertDialog permissionDialog;
    public static boolean requestPermissions(Context context, String[] permissions,String title,
                                             String content) {
        // Shows the dialog only when the system says a rationale is warranted.
        return requestPermissionsWithDialog(context,permissions,title,content,false);
    }
    /**** --- 可选择始终显示权限请求弹窗 --- ****/
    public static boolean requestPermissionsWithDialog(final Context context, final String[] permissions, String title,
                                                       String content, boolean isShowDialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean requestPermissions = false;
            String requestPermission = "";
            for (String per : permissions) {
                if (ContextCompat.checkSelfPermission(context, per)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions = true;
                    requestPermission = per;
                    break;
                }
            }

            if (requestPermissions) {
                // isShowDialog forces the dialog even when the system would not ask for a
                // rationale. The rationale check looks only at the first missing permission.
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                        (Activity) context, requestPermission) || isShowDialog) {
                    // 拒绝申请权限
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                    dialog.setCancelable(true);
                    dialog.setTitle(title);
                    dialog.setMessage(content);
                    dialog.setPositiveButton(R.string.submit_sure, (dialog1, which) -> {
                        // 点击确定，申请权限
                        androidx.core.app.ActivityCompat.requestPermissions(
                                (Activity) context, permissions, 123);
                    });
                    dialog.setNegativeButton(R.string.pickerview_cancel, (dialog12, which) -> {
                        // 取消申请权限
                        permissionDialog.dismiss();
                    });
                    if (permissionDialog == null || !permissionDialog.isShowing()) {
                        permissionDialog = dialog.create();
                        permissionDialog.show();
                    }
                } else { // 申请权限
                    androidx.core.app.ActivityCompat.requestPermissions(
                            (Activity) context, permissions, 123);
                }
            } else {
                // 有所有权限
                androidx.core.app.ActivityCompat.requestPermissions(
                        (Activity) context, permissions, 123);
            }
            // true means every permission was already held; false means a dialog or request was
            // started and the answer comes later.
            return !requestPermissions;
        } else {
            // 版本过低，返回已获取权限
            return true;
        }
    }
}
