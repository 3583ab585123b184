/*
 * Process-wide registry of BatchFlusher instances that EventDispatcher asks to flush.
 */
package com.rentetec.statisticaldata.android.sdk.i.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 登记各上报器，定时或数据量到达时由 EventDispatcher 通知它们上报。
 */
public class EventObserverHub {
    private static EventObserverHub instance;
    /**
     * The copy-on-write list lets registration happen while a flush is iterating. Duplicates are
     * kept, so a flusher registered twice runs twice.
     */
    private final List<BatchFlusher> flushers = new CopyOnWriteArrayList<>();

    private EventObserverHub() {
    }

    public static synchronized EventObserverHub getInstance() {
        if (instance == null) {
            instance = new EventObserverHub();
        }
        return instance;
    }

    public void register(BatchFlusher flusher) {
        if (flusher != null) {
            flushers.add(flusher);
        }
    }

    /**
     * 依次通知已登记的上报器。
     */
    public void flushAll(boolean all) {
        // Flushers run in registration order on the caller's thread. An exception from one skips
        // those after it and propagates to the caller, where EventDispatcher logs it.
        for (BatchFlusher flusher : flushers) {
            flusher.flush(all);
        }
    }
}
