/*
 * Every method defaults to null, so an implementing page overrides only the items it supplies and
 * callers must treat each value as possibly absent.
 */
package com.rentetec.statisticaldata.android.sdk.listener;

/**
 * 页面（Activity 或父 Fragment）向子页面提供的统计信息：子页面记录 PV 时取其会话和记录 ID。
 * 每个页面只实现它提供的项，其余为 null。
 */
public interface StatisticsListener {

    default String getSessionId() {
        return null;
    }

    default String getRecordId() {
        return null;
    }

    default String getPageName() {
        return null;
    }

    default String getPageKey() {
        return null;
    }

    default String getToolbarTitle() {
        return null;
    }
}
