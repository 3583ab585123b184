/*
 * Closes the hosting screen on request: showMessage ignores its JSON and finishes the Activity
 * stored by either setup method, which must have been called first.
 */
package com.project.struct.manager.webaction;

import android.app.Activity;

import com.project.struct.callbacks.ShareListener;
import com.project.struct.manager.listener.ActivityCallback;

public class CloseActionHandler implements ActivityCallback {
    private Activity activity;
    private ShareListener callback;

    @Override
    public void onActivityReady(Activity a) {
        this.activity = a;
    }

    @Override
    public void onActivityWithHelper(Activity a, ShareListener b) {
        this.activity = a;
        this.callback = b;
    }

    @Override
    public void showMessage(String json) {
        finishActivity();
    }

    public void finishActivity() {
        activity.finish();
    }
}
