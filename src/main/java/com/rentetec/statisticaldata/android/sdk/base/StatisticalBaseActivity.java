/*
 * Activity base that records one page visit for each activity instance. onCreate fetches the SDK
 * instance. The first onResume with a non-empty page URL and id builds a PageVisitRecord, linking
 * it to the SDK's current page if one exists, and tracks it under the activity's hash code. Each
 * onPause adds the time since the last resume to a running total and pushes an update. onDestroy
 * sets the record's sync state to "1", updates it once more, and removes the entry under the same
 * key. Every lifecycle hook except onCreate returns early while the SDK is disabled.
 */
package com.rentetec.statisticaldata.android.sdk.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;

public abstract class StatisticalBaseActivity extends AppCompatActivity {
    private StatisticsSdk statistics;

    /**
     * Sum of foreground milliseconds over all resume/pause pairs of this instance.
     */
    private long accumulatedDuration;
    /**
     * elapsedRealtime is monotonic, so wall-clock changes do not distort durations.
     */
    private long resumeTimestamp;
    private PageVisitRecord pageSession;
    protected abstract String getReferrerPage();

    protected abstract String getPageId();

    protected abstract String getPageTitle();

    protected abstract String getPageUrl();

    protected abstract String getPageCategory();

    protected abstract String getEventType();

    protected abstract String getPageName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume, which assumes statistics is set.
        statistics = StatisticsSdk.getAnyInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (StatisticsSdk.isSdkDisabled()) return;
        if (pageSession != null) {
            pageSession.setSyncState("1");
            this.statistics.updatePageView(pageSession);
        }
        // Uses the same hash-code key that onResume passed to trackPageView.
        this.statistics.removePageView(String.valueOf(this.hashCode()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (StatisticsSdk.isSdkDisabled()) return;
        long millis = SystemClock.elapsedRealtime() - resumeTimestamp;
        // Only positive intervals count; for example, resumed at 10000 and paused at 13500 adds
        // 3500 ms.
        if (millis > 0) {
            accumulatedDuration += millis;
        }
        if (pageSession != null) {
            pageSession.setDuration(accumulatedDuration);
            statistics.updatePageView(pageSession);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (StatisticsSdk.isSdkDisabled()) return;
        resumeTimestamp = SystemClock.elapsedRealtime();
        // Only the first qualifying resume creates the record; later resumes just restart the
        // timer.
        if (pageSession == null && !TextUtils.isEmpty(getPageUrl()) && !TextUtils.isEmpty(getPageId())) {
            PageVisitRecord statisticalPageData = statistics.getCurrentPageViewData();
            if (statisticalPageData != null) {
                if (!TextUtils.isEmpty(getReferrerPage())) {
                    pageSession = PageVisitRecord.create(getEventType(), getPageId(), getPageTitle(), getPageName(), statisticalPageData.getSessionId(), statisticalPageData.getRecordId(), getPageUrl(), getReferrerPage(), getPageCategory());
                } else {
                    // With no explicit referrer, the current page's title is used as the referrer.
                    pageSession = PageVisitRecord.create(getEventType(), getPageId(), getPageTitle(), getPageName(), statisticalPageData.getSessionId(), statisticalPageData.getRecordId(), getPageUrl(), statisticalPageData.getPageTitle(), getPageCategory());
                }
            } else {
                // With no current page there is no session to join, so empty session and record
                // ids are used.
                pageSession = PageVisitRecord.create(getEventType(), getPageId(), getPageTitle(), getPageName(), "", "", getPageUrl(), getReferrerPage(), getPageCategory());
            }
            this.statistics.trackPageView(String.valueOf(this.hashCode()), pageSession);
        }
    }

}
