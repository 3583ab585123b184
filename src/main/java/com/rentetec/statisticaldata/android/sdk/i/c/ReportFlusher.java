/*
 * Uploads rows of the events table to the event log endpoint, either one batch or until the table
 * is empty, depending on all.
 */
package com.rentetec.statisticaldata.android.sdk.i.c;

import com.rentetec.statisticaldata.android.sdk.data.DbAdapter;

/**
 * 上报 events 表中的事件。
 */
public class ReportFlusher extends BatchFlusher {

    @Override
    public void flush(boolean all) {
        flushTable("/api/n/addEventLog", new Batch() {
            @Override
            public String[] pull(DbAdapter dbAdapter, int limit) {
                return dbAdapter.pullEventBatch("events", limit);
            }

            @Override
            public void remove(DbAdapter dbAdapter, String lastId) {
                // Called only after the server accepts the batch; removes rows up to that batch's
                // last _id.
                dbAdapter.deleteEventsUpTo(lastId);
            }
        }, all);
    }
}
