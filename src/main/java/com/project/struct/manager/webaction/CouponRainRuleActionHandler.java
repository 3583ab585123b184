/*
 * Opens the coupon-rain rule page in WebActivity when the message carries an information id. The
 * stored listener is not used here.
 */
package com.project.struct.manager.webaction;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.project.struct.activities.WebActivity;
import com.project.struct.callbacks.ShareListener;
import com.project.struct.manager.listener.ActivityCallback;
import com.project.struct.models.CouponRainSettleResponse;
import com.project.struct.utils.CommonUtils;

public class CouponRainRuleActionHandler implements ActivityCallback {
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
        CouponRainSettleResponse response = CommonUtils.parseJson(json, CouponRainSettleResponse.class);
        // Nothing happens when parsing yields null or when the id is empty.
        if (response != null && !TextUtils.isEmpty(response.getInformationId())) {

            // The base comes from the stored privacy-policy slot, so with base B and id "42" the
            // URL is "B?id=42".
            String ruleUrl = com.project.struct.manager.SessionManager.getInstance().getSearchKeyword() + "?id=" + response.getInformationId();

            Intent webUrl = new Intent(activity, WebActivity.class);
            webUrl.putExtra("ActionbarTitle", "红包雨活动规则");
            webUrl.putExtra("URL", ruleUrl);
            webUrl.putExtra("need_title_right_downLoad", "1");
            webUrl.putExtra("rule_id", response.getInformationId());
            activity.startActivity(webUrl);
        }
    }
}
