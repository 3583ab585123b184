/*
 * Callback contract that reports a ready activity, an activity paired with a share listener, or a
 * message to show.
 */
package com.project.struct.manager.listener;

import android.app.Activity;

import com.project.struct.callbacks.ShareListener;

public interface ActivityCallback {
    public void onActivityReady(Activity activity);

    public void onActivityWithHelper(Activity activity, ShareListener shareListener);

    public void showMessage(String msg);
}
