/*
 * Builds the content URIs for StatisticalDataContentProvider from an app package name. It holds
 * one base URI with the provider authority and appends one path segment per table or app-state
 * value.
 */
package com.rentetec.statisticaldata.android.sdk.data;

import android.net.Uri;

/**
 * SDK 的 ContentProvider 地址，authority 为 "包名.StatisticalDataContentProvider"。
 */
public class DataUris {
    private final Uri base;

    private DataUris(String authority) {
        base = Uri.parse("content://" + authority);
    }

    public static DataUris from(String packageName) {
        // The authority is the package name followed by the provider's suffix, the same form the
        // provider is declared under.
        return new DataUris(packageName + StatisticalDataContentProvider.AUTHORITY_SUFFIX);
    }

    private Uri path(String path) {
        return Uri.withAppendedPath(base, path);
    }

    public Uri eventsUri() {
        return path(StatisticalDataContentProvider.EVENTS);
    }

    public Uri pageViewUri() {
        return path(StatisticalDataContentProvider.PAGE_PV);
    }

    public Uri pvDetailUri() {
        return path(StatisticalDataContentProvider.PAGE_PV_DETAIL);
    }

    public Uri pageActionUri() {
        return path(StatisticalDataContentProvider.PAGE_PV_ACTION);
    }

    /**
     * These segment names must equal the provider's STATES entries, or name() there rejects the
     * URI.
     */
    public Uri appEndDataUri() {
        return path("app_end_data");
    }

    public Uri appEndStateUri() {
        return path("app_end_state");
    }

    public Uri appPausedTimeUri() {
        return path("app_paused_time");
    }

    public Uri appStartTimeUri() {
        return path("app_start_time");
    }

    public Uri sessionIntervalTimeUri() {
        return path("session_interval_time");
    }

    public Uri appStartedUri() {
        return path("app_started");
    }
}
