/*
 * Forwards an integral-draw share request to the ShareListener: showMessage parses the JSON into
 * IntegralDrawShareWechatmini and passes the parsed object to onIntegralDrawShare as it is. Only
 * onActivityWithHelper sets the listener; without it, showMessage returns without parsing.
 */
package com.project.struct.manager.webaction;

import android.app.Activity;

import com.project.struct.callbacks.ShareListener;
import com.project.struct.manager.listener.ActivityCallback;
import com.project.struct.models.IntegralDrawShareWechatmini;
import com.project.struct.utils.CommonUtils;

public class IntegralShareActionHandler implements ActivityCallback{
    private Activity activity;
    private ShareListener callback;

    @Override
    public void onActivityReady(Activity a) {
        this.activity = a;
    }

    @Override
    public void onActivityWithHelper( Activity a,  ShareListener b) {
        this.activity = a;
        this.callback = b;
    }

    @Override
    public void showMessage(String json) {
        if (callback != null) {
            IntegralDrawShareWechatmini response = CommonUtils.parseJson(json, IntegralDrawShareWechatmini.class);
            callback.onIntegralDrawShare(response);
        }
    }
}
