/*
 * Captures one page view: the page type, value id and client source it requires, the optional
 * pvId, mchtId, fromPageType and fromPvId, and its creation time in milliseconds. create returns
 * null when any of the three required strings is null or empty. Otherwise the private constructor
 * replaces each missing optional string with "" and stamps createdAt. Every field is set once and
 * is read only through getters.
 */
package com.rentetec.statisticaldata.android.sdk.data.f;

import android.text.TextUtils;

public class PageViewRecord {

    private String pvId = "";
    private String pageType = "";
    private String valueId = "";
    private String mchtId = "";
    private String clientSource = "";
    private String fromPageType = "";
    private String fromPvId = "";
    private long createdAt;

    private PageViewRecord(String pvId, String pageType, String valueId, String mchtId, String clientSource, String fromPageType, String fromPvId) {

        // A null or empty argument keeps the "" default, so none of the string getters returns
        // null.
        if (!TextUtils.isEmpty(pvId))
            this.pvId = pvId;
        if (!TextUtils.isEmpty(pageType))
            this.pageType = pageType;
        if (!TextUtils.isEmpty(valueId))
            this.valueId = valueId;
        if (!TextUtils.isEmpty(mchtId))
            this.mchtId = mchtId;
        if (!TextUtils.isEmpty(clientSource))
            this.clientSource = clientSource;
        if (!TextUtils.isEmpty(fromPageType))
            this.fromPageType = fromPageType;
        if (!TextUtils.isEmpty(fromPvId))
            this.fromPvId = fromPvId;

        // createdAt is wall-clock time from System.currentTimeMillis, so it follows any change to
        // the device clock.
        createdAt = System.currentTimeMillis();

    }

    /**
     * pvId, mchtId, fromPageType and fromPvId are not checked and may be empty.
     */
    public static PageViewRecord create(String pvId, String pageType, String valueId, String mchtId, String clientSource, String fromPageType, String fromPvId) {


        if (TextUtils.isEmpty(pageType)) {
            return null;
        }

        if (TextUtils.isEmpty(valueId)) {
            return null;
        }
        if (TextUtils.isEmpty(clientSource)) {
            return null;
        }

        return new PageViewRecord(pvId, pageType, valueId, mchtId, clientSource, fromPageType, fromPvId);
    }

    public String getPageType() {
        return pageType;
    }
    public String getValueId() {
        return valueId;
    }
    public String getMemberId() {
        return mchtId;
    }
    public long getCreatedAt() {
        return createdAt;
    }
    public String getClientSource() {
        return clientSource;
    }
    public String getFromPageType() {
        return fromPageType;
    }
    public String getFromPvId() {
        return fromPvId;
    }
    public String getPvId() {
        return pvId;
    }

}
