/*
 * Implemented by the host app and called with each event's name and its properties.
 */
package com.rentetec.statisticaldata.android.sdk.j;

import org.json.JSONObject;

/**
 * 事件入库前的回调，返回 false 时丢弃事件。
 */
public interface TrackEventCallback {

    boolean onTrackEvent(String eventName, JSONObject properties);
}
