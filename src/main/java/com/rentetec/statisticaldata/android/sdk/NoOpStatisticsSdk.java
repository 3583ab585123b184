/*
 * A StatisticsSdk whose overrides record and send nothing. Tracking, flushing, merging and
 * page-view methods have empty bodies. Getters for ids, page names and page data return null, and
 * the interval and cache-time getters return 0. startTimedEvent is the one override that still
 * runs the superclass code. The boolean answers are fixed: true for isIgnoredClass,
 * isTrackingEnabled and isAutoTrackEventTypeAllowed, and false for addPageName, isDebugDisabled
 * and shouldAutoTrack.
 */
package com.rentetec.statisticaldata.android.sdk;

import java.util.List;

import org.json.JSONObject;

import com.rentetec.statisticaldata.android.sdk.e.SessionCallback;
import com.rentetec.statisticaldata.android.sdk.data.f.ActionRecord;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;

public class NoOpStatisticsSdk extends StatisticsSdk {

    @Override
    public void startTimedEvent(String eventName, SessionCallback callback) {
        // Unlike the other overrides, this keeps the superclass behaviour.
        super.startTimedEvent(eventName, callback);
    }


    @Override
    public int getFlushInterval() {
        return 0;
    }


    @Override
    public PageVisitRecord getCurrentPageViewData() {
        // Callers such as StatisticalBaseActivity fall back to empty session and record ids when
        // this is null.
        return null;
    }

    @Override
    public String getCurrentPageName() {
        return null;
    }


    @Override
    public String getLoginId() {
        return null;
    }
    @Override
    public long getMaxCacheTime() {
        return 0;
    }

    @Override
    public PageVisitRecord getPageViewData(int index) {
        return null;
    }

    @Override
    public boolean isIgnoredClass(Class<?> clazz) {
        // Every class is reported as ignored.
        return true;
    }


    @Override
    public boolean addPageName(String pageName) {
        return false;
    }

    @Override
    public boolean isDebugDisabled() {
        return false;
    }

    @Override
    public void markReady() {
    }

    @Override
    public boolean isTrackingEnabled() {
        // Reports tracking as enabled, although track and the other recording methods discard
        // their input.
        return true;
    }

    @Override
    public void mergeSuperProperties(JSONObject superProperties) {
    }

    @Override
    public void track(String eventName, JSONObject properties) {
    }

    @Override
    public void deleteEvent(String eventName) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void clearReferrerIfNeeded() {
    }


    @Override
    public void trackPageViewDetailClick(List<ActionRecord> pageActionInfos, Object target) {

    }

    @Override
    public void trackViewScreen(String url, JSONObject properties) {
    }

    @Override
    public void refreshEventDispatcher() {
    }


    @Override
    public String getAnonymousId() {
        return null;
    }


    @Override
    public String getDistinctId() {
        return null;
    }

    @Override
    public boolean isAutoTrackEventTypeAllowed(AutoTrackEventType type) {
        // Allows every event type, but enableAutoTrack stores nothing and shouldAutoTrack returns
        // false.
        return true;
    }


    @Override
    public void removePageView(String key) {

    }

    @Override
    public void enableAutoTrack(List<AutoTrackEventType> autoTrackEventTypes){

    }


    @Override
    public void updatePageView(PageVisitRecord record) {

    }

    @Override
    public void trackPageView(String key, PageVisitRecord pageVisitRecord) {

    }
    @Override
    public void trackPageViewInternal( String url, boolean withSql, PageVisitRecord pageVisitRecord){

    }

    @Override
    public void trackPageViewAction(int pageActionCode, String url, String pageUrl, String btnName, String key) {

    }

    @Override
    public void trackPageViewDetail( ActionRecord pageActionInfo) {
    }

    @Override
    public void trackPageViewWithoutSql( String key, PageVisitRecord pageVisitRecord) {
    }

    @Override
    public boolean shouldAutoTrack() {
        return false;
    }


    @Override
    public void setDebugLogEnabled(boolean enabled) {
    }

}
