/*
 * Describes one visit to a page within a session: who made it, where it came from, extra and
 * payload strings, a start time, a duration filled in later and a sync state that starts at "0".
 * The create factory requires a session id and page name and builds a record id from the distinct
 * id, the current time and a random string. The public constructor instead takes the record id
 * from the caller and checks nothing. Both paths default missing strings to "" and stamp
 * startTime, and setters adjust some fields afterwards.
 */
package com.rentetec.statisticaldata.android.sdk.data.f;

import android.text.TextUtils;

import com.rentetec.statisticaldata.android.sdk.util.RandomUtil;

public class PageVisitRecord {
    /**
     * There is no setter for version, so getVersion always returns "2".
     */
    private String version = "2";
    private String recordId = "";
    private String distinctId = "";
    private String sessionId = "";
    private String referrer = "";
    private String pageName = "";
    private String pageTitle = "";
    private String pageUrl = "";
    private String extra = "";
    private String payload = "";
    private String userId = "";
    /**
     * Both constructors set this to "0", and only setSyncState changes it afterwards.
     */
    private String syncState;

    /**
     * startTime is in milliseconds since the epoch at construction; duration stays 0 until
     * setDuration is called.
     */
    private long startTime;
    private long duration;


    /**
     * Reached only through create, so sessionId and pageName are never empty here.
     */
    private PageVisitRecord(String distinctId, String sessionId, String referrer, String extra, String payload, String userId, String pageName,String pageTitle,String pageUrl) {
        if (!TextUtils.isEmpty(distinctId))
            this.distinctId = distinctId;
        if (!TextUtils.isEmpty(sessionId))
            this.sessionId = sessionId;
        if (!TextUtils.isEmpty(referrer))
            this.referrer = referrer;
        if (!TextUtils.isEmpty(extra))
            this.extra = extra;
        if (!TextUtils.isEmpty(payload))
            this.payload = payload;
        if (!TextUtils.isEmpty(userId))
            this.userId = userId;
        if (!TextUtils.isEmpty(pageName))
            this.pageName = pageName;

        if (!TextUtils.isEmpty(pageTitle))
            this.pageTitle = pageTitle;

        if (!TextUtils.isEmpty(pageUrl))
            this.pageUrl = pageUrl;


        // record id: "a" + distinct id (if any) + current time + random suffix
        if (!TextUtils.isEmpty(sessionId)) {
            // The sessionId check always passes when reached through create. With a distinct id,
            // the random string is requested at length 4; without one, at length 8. For example,
            // distinct id "u1" at time 5000 gives "au15000" followed by the random string.
            if (!TextUtils.isEmpty(distinctId)) {
                StringBuffer sb = new StringBuffer();
                sb.append("a");
                sb.append(distinctId);
                sb.append(System.currentTimeMillis());
                sb.append(RandomUtil.getRandomString(4));
                recordId = sb.toString();
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append("a");
                sb.append(System.currentTimeMillis());
                sb.append(RandomUtil.getRandomString(8));
                recordId = sb.toString();
            }
        }

        startTime = System.currentTimeMillis();
        syncState = "0";
    }


    /**
     * Returns null when sessionId or pageName is null or empty; every other argument may be empty
     * and defaults to "".
     */
    public static PageVisitRecord create(String distinctId, String sessionId, String referrer, String extra, String payload, String userId, String pageName,String pageTitle,String pageUrl) {


        if (TextUtils.isEmpty(sessionId)) return null;
        if (TextUtils.isEmpty(pageName)) return null;


        return new PageVisitRecord(distinctId, sessionId, referrer, extra, payload, userId, pageName,pageTitle,pageUrl);
    }

    /**
     * Public constructor taking a caller-supplied recordId, with no required-field checks. Its
     * startTime is wall-clock time, as with create().
     */
    public PageVisitRecord(String recordId, String distinctId, String sessionId, String referrer, String extra, String payload, String userId, String pageName, String pageTitle, String pageUrl) {
        // An empty recordId leaves the field as "", whereas create generates one whenever it
        // returns an instance.
        if (!TextUtils.isEmpty(recordId))
            this.recordId = recordId;
        if (!TextUtils.isEmpty(distinctId))
            this.distinctId = distinctId;
        if (!TextUtils.isEmpty(sessionId))
            this.sessionId = sessionId;
        if (!TextUtils.isEmpty(referrer))
            this.referrer = referrer;
        if (!TextUtils.isEmpty(extra))
            this.extra = extra;
        if (!TextUtils.isEmpty(payload))
            this.payload = payload;
        if (!TextUtils.isEmpty(userId))
            this.userId = userId;
        if (!TextUtils.isEmpty(pageName))
            this.pageName = pageName;

        if (!TextUtils.isEmpty(pageTitle))
            this.pageTitle = pageTitle;

        if (!TextUtils.isEmpty(pageUrl))
            this.pageUrl = pageUrl;

        startTime = System.currentTimeMillis();
        syncState = "0";
    }


    public String getVersion() {
        return version;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * Stores the value as given, so unlike the constructors it can set null or "".
     */
    public void setPageUrl(String pageUrl) {

        this.pageUrl = pageUrl;
    }

    public void setSyncState(String syncState) {
        this.syncState = syncState;
    }

    public void setUserId(String userId) {
        this.extra = userId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Stores the value as given, with no empty-string default.
     */
    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getPageName() {
        return pageName;
    }

    public String getExtra() {
        return extra;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * 0:初始状态
     */
    public String getSyncState() {
        return syncState;
    }

    public String getUserId() {
        return userId;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRecordId() {
        return recordId;
    }

    public long getDuration() {
        return duration;
    }

    public String getReferrer() {
        return referrer;
    }
}
