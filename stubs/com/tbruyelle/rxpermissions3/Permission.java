// Stand-in for RxPermissions 0.12 com.tbruyelle.rxpermissions3.Permission: one permission's answer.
package com.tbruyelle.rxpermissions3;

/**
 * No equals or hashCode, unlike the library's; compares by identity.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
