/*
 * Forwards an assistance-share request to the ShareListener: showMessage parses the JSON into
 * AssistanceShareWechatmini and passes it to onAssistanceShare. Only onActivityWithHelper sets the
 * listener, so after onActivityReady alone showMessage does nothing.
 */
package com.project.struct.manager.webaction;

import android.app.Activity;

import com.project.struct.callbacks.ShareListener;
import com.project.struct.manager.listener.ActivityCallback;
import com.project.struct.models.AssistanceShareWechatmini;
import com.project.struct.utils.CommonUtils;

public class AssistanceShareActionHandler implements ActivityCallback {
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
            AssistanceShareWechatmini response = CommonUtils.parseJson(json, AssistanceShareWechatmini.class);
            callback.onAssistanceShare(response);
        }
    }
}
