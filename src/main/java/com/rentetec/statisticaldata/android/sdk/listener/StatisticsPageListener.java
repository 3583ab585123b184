/*
 * Unlike StatisticsListener, every getter here is abstract, so a launch page must implement all of
 * them; only getPageProperties may throw, when building its JSON fails.
 */
package com.rentetec.statisticaldata.android.sdk.listener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页提供的页面统计信息。
 */
public interface StatisticsPageListener {

    String getPageType();

    String getPageId();

    String getPageName();

    String getMemberId();

    String getPushRegistrationId();

    String getSourcePageId();

    String getReferrerPage();

    String getBusinessId();

    String getBusinessType();

    String getActivityId();

    JSONObject getPageProperties() throws JSONException;
}
