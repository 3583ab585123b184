/*
 * Requests Android runtime permissions through RxPermissions and sends each result to one of three
 * outcomes. A granted permission reaches the subclass's onPermissionGranted. A denial that may
 * still be asked again shows a short toast. A denial where the system no longer offers a rationale
 * opens a dialog leading to the app's settings page.
 */
package com.project.struct.base.common.permission;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.project.struct.base.common.BaseCommonActivity;
import com.wangyi.jufeng.R;

public abstract class BasePermissionActivity extends BaseCommonActivity {

    /**
     * The Disposable returned by subscribe is not kept. requestEach emits one Permission per
     * requested name, so handlePermissionResult runs once for each name.
     */
    @SuppressLint("CheckResult")
    public void requestPermissions(String... permissions) {
        RxPermissions rxPermissions = createRxPermissions();
        rxPermissions.requestEach(permissions).subscribe(permission -> handlePermissionResult(permission));
    }

    /**
     * Overridable factory: a new instance is built for every request, with its logging turned off.
     */
    protected RxPermissions createRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivityContext());
        rxPermissions.setLogging(false);
        return rxPermissions;
    }

    private void handlePermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            handleGranted(permission.name);
        } else if (permission.shouldShowRequestPermissionRationale) {
            showDeniedToast(permission.name);
        } else {
            showOpenSettingsDialog(permission.name);
        }
    }

    /**
     * 提示手动授权，可跳转到设置界面
     */
    public void showOpenSettingsDialog(String permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext(), R.style.PermissionDialog);
        // The dialog is not cancelable, so it closes only through one of its buttons. The negative
        // button's listener is empty and only dismisses it.
        builder.setCancelable(false);
        builder.setMessage("需要您手动去授权，不授权将会影响您的使用！");
        builder.setNegativeButton("否", (DialogInterface.OnClickListener) (dialog, which) -> {

        });
        builder.setNeutralButton("是", (DialogInterface.OnClickListener) (dialog, which) -> {
            AppUtils.launchAppDetailsSettings();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton returns null until the dialog has been shown, so the button colours are set
        // after show().
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.RED);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }

    public void showDeniedToast(String permission) {
        ToastUtils.showShort("再次拒绝，将会影响您的使用！");
    }

    public abstract void onPermissionGranted(String permission);

    /**
     * Final, so every grant passes through this one entry point before it reaches the subclass.
     */
    public final void handleGranted(String permission) {
        onPermissionGranted(permission);
    }
}
