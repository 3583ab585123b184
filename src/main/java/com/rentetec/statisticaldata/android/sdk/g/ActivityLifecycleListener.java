/*
 * Counts started activities to detect when the app as a whole moves between foreground and
 * background. The first start saves start state through DbAdapter, records the first day, tracks
 * $AppStart when allowed and starts a $AppEnd timer. The last stop saves pause state, tracks
 * $AppEnd when allowed and flushes. onActivityResumed separately reports a screen view on every
 * resume.
 */
package com.rentetec.statisticaldata.android.sdk.g;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;
import com.rentetec.statisticaldata.android.sdk.StatisticsSdk;
import com.rentetec.statisticaldata.android.sdk.data.DbAdapter;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstDayStore;
import com.rentetec.statisticaldata.android.sdk.data.g.FirstStartStore;
import com.rentetec.statisticaldata.android.sdk.e.SessionCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 跟踪应用前后台：第一个页面可见时记录启动（$AppStart），最后一个页面不可见时记录退出（$AppEnd）并上报；
 * 开启自动埋点时，每个未被忽略的页面可见时记录一次 $AppViewScreen。
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private final StatisticsSdk statisticsSdk;
    private final FirstStartStore firstStartStore;
    private final FirstDayStore firstDayStore;
    private final DbAdapter dbAdapter;
    /**
     * Activities started and not yet stopped; the step from 0 to 1 marks entering the foreground,
     * and the step from 1 to 0 marks leaving it.
     */
    private int startedCount;
    /**
     * False until the first move to the background in this process, then true for every later
     * $AppStart.
     */
    private boolean resumeFromBackground;

    public ActivityLifecycleListener(StatisticsSdk statisticsSdk, FirstStartStore firstStartStore,
                                     FirstDayStore firstDayStore, Context context) {
        this.statisticsSdk = statisticsSdk;
        this.firstStartStore = firstStartStore;
        this.firstDayStore = firstDayStore;
        this.dbAdapter = DbAdapter.init(context, context.getApplicationContext().getPackageName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: with the count at 0 the test is 0 > 0, which is false, so the first
        // activity proceeds and the count becomes 1. Any further start returns early.
        if (startedCount++ > 0) return;
        try {
            long now = System.currentTimeMillis();
            dbAdapter.saveAppStarted(true);
            dbAdapter.saveAppStartTime(now);
            dbAdapter.saveAppEndState(false);
            // Written only once, formatted with the device's default locale from the same
            // timestamp as the saved start time.
            if (firstDayStore.get() == null) {
                firstDayStore.commit(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(now)));
            }
            // Read before the commit(false) below, so the $AppStart of the very first launch
            // carries $is_first_time true.
            boolean firstStart = firstStartStore.get();
            statisticsSdk.onAppBecomeActive();
            if (statisticsSdk.shouldAutoTrack()
                    && statisticsSdk.isAutoTrackEventTypeAllowed(StatisticsSdk.AutoTrackEventType.APP_START)) {
                JSONObject properties = new JSONObject();
                properties.put("$is_first_time", firstStart);
                properties.put("$resume_from_background", resumeFromBackground);
                statisticsSdk.track("$AppStart", properties);
            }
            // Cleared even when auto-tracking is off, so a later launch with tracking enabled is
            // not reported as first.
            if (firstStart) {
                firstStartStore.commit(false);
            }
            // A new timer for each foreground period, registered under the $AppEnd name after
            // $AppStart is tracked.
            statisticsSdk.startTimedEvent("$AppEnd", new SessionCallback());
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            // Runs on every resume, including a return from another activity or from the
            // background, so one page can be reported many times.
            if (!statisticsSdk.shouldAutoTrack()
                    || !statisticsSdk.isAutoTrackEventTypeAllowed(StatisticsSdk.AutoTrackEventType.APP_VIEW_SCREEN)
                    || statisticsSdk.isIgnoredClass(activity.getClass())) {
                return;
            }
            JSONObject properties = new JSONObject();
            String screenName = activity.getClass().getCanonicalName();
            properties.put("$screen_name", screenName);
            // A null or empty title is left out rather than sent as an empty string.
            CharSequence title = activity.getTitle();
            if (!TextUtils.isEmpty(title)) {
                properties.put("$title", title.toString());
            }
            statisticsSdk.trackViewScreen(screenName, properties);
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The first test stops an unmatched stop from pushing the count below zero. After that,
        // pre-decrement lets only the stop that reaches 0 continue: 2 becomes 1 and returns, while
        // 1 becomes 0 and proceeds.
        if (startedCount <= 0 || --startedCount > 0) return;
        try {
            long now = System.currentTimeMillis();
            // Set before anything that can throw, so the next $AppStart reports a resume from the
            // background even if the rest fails.
            resumeFromBackground = true;
            dbAdapter.saveAppPausedTime(now);
            dbAdapter.saveAppEndState(true);
            statisticsSdk.onAppEnterBackground();
            if (statisticsSdk.shouldAutoTrack()
                    && statisticsSdk.isAutoTrackEventTypeAllowed(StatisticsSdk.AutoTrackEventType.APP_END)) {
                JSONObject properties = new JSONObject();
                // event_time carries the same wall-clock milliseconds that were saved as the
                // paused time.
                properties.put("event_time", now);
                statisticsSdk.track("$AppEnd", properties);
            }
            // flush is called whether or not $AppEnd was tracked.
            statisticsSdk.flush();
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
