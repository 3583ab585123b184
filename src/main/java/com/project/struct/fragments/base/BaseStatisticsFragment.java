/*
 * Page-visit statistics for a fragment. Each resume starts a timer, and the first resume with a
 * non-empty page id also opens a record, read from the current page view and the subclass's
 * getters. Each pause adds the visible time and pushes the updated record. onDestroy sends the
 * record one last time and removes it by the same hashCode key. Nothing runs while the SDK is
 * disabled.
 */
package com.project.struct.fragments.base;

import android.os.SystemClock;
import android.text.TextUtils;

import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.f.PageVisitRecord;

/**
 * 页面统计基类
 * Records one page visit per fragment instance, keyed by hashCode, from the page type, id, name
 * and target the subclass gives. The duration adds up the visible time across resumes.
 */
public abstract class BaseStatisticsFragment extends BaseStateFragment {

    /**
     * Stays null until a resume sees a non-empty page id; while null, no update and no final send
     * happen.
     */
    private PageVisitRecord pageRecord;
    /**
     * 0 means not timing. It is set on resume and cleared on pause, so a pause with no resume
     * before it adds nothing.
     */
    private long resumeTimestamp;
    /**
     * Running total in milliseconds across all visible stretches.
     */
    private long accumulatedDuration;

    protected String getPageType() {
        return "";
    }

    /**
     * The empty default means a subclass that does not override this is never recorded.
     */
    protected String getPageId() {
        return "";
    }

    protected String getPageName() {
        return "";
    }

    protected String getTargetId() {
        return "";
    }

    protected String getTargetName() {
        return "";
    }

    protected String getPageParam() {
        return "";
    }

    protected String getSourcePageType() {
        return "";
    }

    protected String getSourcePageId() {
        return "";
    }

    protected String getToken() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTiming();
    }

    @Override
    public void onPause() {
        super.onPause();
        accumulateDuration();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (StatisticsSdk.isSdkDisabled() || pageRecord == null) return;
        StatisticsSdk statistics = StatisticsSdk.getAnyInstance();
        // The final update marks the record with sync state "1" before it is removed under the
        // same hashCode key that trackPageView used.
        pageRecord.setSyncState("1");
        statistics.updatePageView(pageRecord);
        statistics.removePageView(String.valueOf(hashCode()));
    }

    /**
     * Starts timing a visible stretch; the first time it also opens the page record.
     */
    public void resumeTiming() {
        if (StatisticsSdk.isSdkDisabled()) return;
        // The timer starts even when no record can be opened, so time already counts before a
        // record exists.
        resumeTimestamp = SystemClock.elapsedRealtime();
        if (pageRecord == null && !TextUtils.isEmpty(getPageId())) {
            StatisticsSdk statistics = StatisticsSdk.getAnyInstance();
            PageVisitRecord current = statistics.getCurrentPageViewData();
            // Session, record id and referrer come from the page view that is current before this
            // one is tracked; each is "" when there is none.
            String sessionId = current == null ? "" : current.getSessionId();
            String recordId = current == null ? "" : current.getRecordId();
            String referrer = current == null ? "" : current.getPageTitle();
            pageRecord = PageVisitRecord.create(getPageType(), getPageId(), getPageName(), getPageName(),
                    sessionId, recordId, getTargetId(), referrer, getTargetName());
            statistics.trackPageView(String.valueOf(hashCode()), pageRecord);
        }
    }

    /**
     * Adds the time since resumeTiming to the page's duration.
     */
    public void accumulateDuration() {
        if (StatisticsSdk.isSdkDisabled() || resumeTimestamp == 0) return;
        // Example: resumed at elapsedRealtime 1000 and paused at 4500, this adds 3500 ms to the
        // total.
        long millis = SystemClock.elapsedRealtime() - resumeTimestamp;
        resumeTimestamp = 0;
        // elapsedRealtime is monotonic, so this guard keeps out only a zero-length stretch.
        if (millis > 0) {
            accumulatedDuration += millis;
        }
        if (pageRecord != null) {
            pageRecord.setDuration(accumulatedDuration);
            StatisticsSdk.getAnyInstance().updatePageView(pageRecord);
        }
    }
}
