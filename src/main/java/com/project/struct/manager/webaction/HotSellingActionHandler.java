/*
 * Starts HotSellingListActivity from the stored Activity whenever showMessage is called. The JSON
 * argument is ignored and the listener is kept but not used. An Activity must be supplied through
 * either setup method first, because startActivity is called on it.
 */
package com.project.struct.manager.webaction;

import android.app.Activity;
import android.content.Intent;

import com.project.struct.activities.hotSellingList.HotSellingListActivity;
import com.project.struct.callbacks.ShareListener;
import com.project.struct.manager.listener.ActivityCallback;

public class HotSellingActionHandler implements ActivityCallback{
    private Activity activity;
    private ShareListener callback;

    @Override
    public void onActivityWithHelper(Activity activity, ShareListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onActivityReady(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showMessage(String json) {
        Intent intent = new Intent(activity, HotSellingListActivity.class);
        activity.startActivity(intent);
    }
}
