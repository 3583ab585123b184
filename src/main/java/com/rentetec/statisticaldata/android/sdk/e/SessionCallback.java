/*
 * Measures an event's duration on the monotonic elapsedRealtime clock, starting at construction,
 * plus any time carried in accumulatedDuration.
 */
package com.rentetec.statisticaldata.android.sdk.e;

import android.os.SystemClock;

/**
 * 事件计时器：记录开始时间和后台前累计的时长。
 */
public class SessionCallback {
    private long startTime;
    private long accumulatedDuration;

    public SessionCallback() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getAccumulatedDuration() {
        return accumulatedDuration;
    }

    public void setAccumulatedDuration(long accumulatedDuration) {
        this.accumulatedDuration = accumulatedDuration;
    }

    /**
     * 事件时长，单位秒。
     */
    public Double getDuration() {
        // Example: accumulated 2000, start 10000 and now 13500 give 5500 ms, returned as 5.5. A
        // negative sum, such as after setting a start time in the future, returns 0.
        long millis = accumulatedDuration + SystemClock.elapsedRealtime() - startTime;
        return millis < 0 ? 0d : millis / 1000d;
    }
}
