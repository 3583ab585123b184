/*
 * Stores page-view rows and events in the local database through DbAdapter and drives uploading
 * through EventObserverHub. A single daemon scheduler thread runs both the periodic full flush,
 * which refresh starts, and the one-batch flushes triggered when an insert returns at least
 * batchSize. Because one thread runs every flush from here, a threshold flush and a timer tick
 * never overlap.
 */
package com.rentetec.statisticaldata.android.sdk.i;

import android.content.Context;
import android.text.TextUtils;

import com.rentetec.statisticaldata.android.sdk.SdkConfig;
import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;
import com.rentetec.statisticaldata.android.sdk.data.DataUris;
import com.rentetec.statisticaldata.android.sdk.data.DbAdapter;
import com.rentetec.statisticaldata.android.sdk.i.c.EventObserverHub;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 把埋点记录写入本地库，并在条数达到批量或到达上报间隔时通知上报器。
 */
public class EventDispatcher {
    /**
     * Process-wide instance; the context and batchSize of the first getInstance call are kept, and
     * the arguments of later calls are ignored.
     */
    private static EventDispatcher instance;

    private final Context context;
    private final DbAdapter dbAdapter;
    private final int batchSize;
    private final ScheduledExecutorService executor;
    private ScheduledFuture<?> flushTask;
    /**
     * Zero until setFlushInterval is called; zero or less means the SdkConfig value is read on
     * every tick.
     */
    private long flushInterval;

    private EventDispatcher(Context context, int batchSize) {
        this.context = context.getApplicationContext();
        this.dbAdapter = DbAdapter.init(context, context.getApplicationContext().getPackageName());
        this.batchSize = batchSize;
        // A daemon thread, so the scheduler alone does not keep the process alive.
        this.executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "StatisticalData.EventDispatcher");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static synchronized EventDispatcher getInstance(Context context, int batchSize) {
        if (instance == null) {
            instance = new EventDispatcher(context, batchSize);
        }
        return instance;
    }

    /**
     * 写入一条页面记录，type 为 track_type_pv、track_type_pv_detail 或 track_type_pv_action。
     */
    public void insert(String type, JSONObject data) {
        // Holds the value returned by the DbAdapter insert, which checkCount compares with
        // batchSize.
        int count;
        if ("track_type_pv".equals(type)) {
            count = dbAdapter.insertPageView(data);
        } else if ("track_type_pv_detail".equals(type)) {
            count = dbAdapter.insertPvDetail(data);
        } else if ("track_type_pv_action".equals(type)) {
            count = dbAdapter.insertPageAction(data);
        } else {
            // Unknown types are dropped silently and trigger no flush check.
            return;
        }
        checkCount(count);
    }

    /**
     * 更新一条页面记录；页面结束 (is_end "1") 时其下的内容记录一并结束。
     */
    public void update(String type, JSONObject data) {
        if ("track_type_pv".equals(type)) {
            dbAdapter.updatePageView(data);
            if ("1".equals(data.optString("is_end"))) {
                dbAdapter.queryPvDetailsAndMarkEnd(data.optString("pv_id"));
            }
        } else if ("track_type_pv_detail".equals(type)) {
            // page_pv_action rows and unknown types are never updated here.
            dbAdapter.updatePvDetail(data);
        }
    }

    /**
     * 写入一条事件到 events 表。
     */
    public void enqueueEvent(String eventType, JSONObject event) {
        checkCount(dbAdapter.insertEvent(event));
    }

    /**
     * 删除 pv_id 为 id 的页面记录。
     */
    public void delete(String id) {
        // A null or empty id returns at once without touching the content provider.
        if (TextUtils.isEmpty(id)) return;
        try {
            context.getContentResolver().delete(DataUris.from(context.getPackageName()).pageViewUri(),
                    "pv_id=?", new String[]{id});
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }

    /**
     * 立即上报一次，之后按上报间隔（setFlushInterval 设置的值，否则为 SdkConfig 当前的值）定时上报。
     */
    public synchronized void refresh() {
        if (flushTask != null) {
            // cancel(false) lets a tick that is already running finish but stops a pending one
            // from starting.
            flushTask.cancel(false);
        }
        // A delay of 0 runs a full flush right away on the scheduler thread.
        flushTask = executor.schedule(flushTick, 0, TimeUnit.MILLISECONDS);
    }

    public synchronized void setFlushInterval(long flushInterval) {
        this.flushInterval = flushInterval;
        refresh();
    }

    /**
     * Each tick does a full flush and then schedules itself again, reading the interval afresh so
     * that a config change applies from the next tick. Example: with flushInterval 0 and SdkConfig
     * returning 15000, the next tick waits 15 s, and setFlushInterval(300) is raised to the 1000
     * ms floor.
     */
    private final Runnable flushTick = new Runnable() {
        @Override
        public void run() {
            flushNow(true);
            // Locks the same monitor as refresh, so flushTask always names the most recently
            // scheduled tick.
            synchronized (EventDispatcher.this) {
                long interval = flushInterval > 0 ? flushInterval : SdkConfig.getInstance().getFlushInterval();
                flushTask = executor.schedule(this, Math.max(1000, interval), TimeUnit.MILLISECONDS);
            }
        }
    };

    private void checkCount(int count) {
        // Example: with batchSize 50, an insert returning 50 or more queues one batch upload,
        // while smaller counts wait for the timer.
        if (count >= batchSize) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    flushNow(false);
                }
            });
        }
    }

    /**
     * Exceptions from the flushers are logged here, so a failing upload does not stop flushTick
     * from rescheduling itself.
     */
    private void flushNow(boolean all) {
        try {
            EventObserverHub.getInstance().flushAll(all);
        } catch (Exception e) {
            StatisticalLogger.printException(e);
        }
    }
}
