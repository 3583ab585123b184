/*
 * Passes the source type asked for by a web page to the ShareListener: showMessage parses the JSON
 * into WebPhotoControllModel and calls onShareTypeChanged with its source type. Messages are
 * dropped when no listener was set through onActivityWithHelper.
 */
package com.project.struct.manager.webaction;

import android.app.Activity;

import com.project.struct.callbacks.ShareListener;
import com.project.struct.manager.listener.ActivityCallback;
import com.project.struct.models.WebPhotoControllModel;
import com.project.struct.utils.CommonUtils;

public class WebPhotoActionHandler implements ActivityCallback {
    private Activity activity;
    private ShareListener callback;

    @Override
    public void onActivityWithHelper(Activity a, ShareListener b) {
        this.activity = a;
        this.callback = b;
    }

    @Override
    public void onActivityReady(Activity a) {
        this.activity = a;
    }

    @Override
    public void showMessage(String json) {
        if (callback != null) {
            WebPhotoControllModel model = CommonUtils.parseJson(json, WebPhotoControllModel.class);
            callback.onShareTypeChanged(model.getSourceType());
        }
    }
}
