/*
 * Uploads three page tables in a fixed order, each to its own endpoint through flushTable: page
 * views, then details, then page actions. Each table is handled on its own, so a failed send stops
 * only that table's loop and the next table is still tried.
 */
package com.rentetec.statisticaldata.android.sdk.i.c;

import com.rentetec.statisticaldata.android.sdk.data.DbAdapter;

/**
 * 上报已结束的页面浏览 (page_pv)、其中的内容曝光/点击 (page_pv_detail) 和页面操作 (page_pv_action)。
 */
public class SessionFlusher extends BatchFlusher {

    @Override
    public void flush(boolean all) {
        flushTable("/api/n/addPageViewLog", new Batch() {
            @Override
            public String[] pull(DbAdapter dbAdapter, int limit) {
                return dbAdapter.pullPageViewBatch("page_pv", limit);
            }

            @Override
            public void remove(DbAdapter dbAdapter, String lastId) {
                // Each Batch pairs a table-specific pull with its own delete, both keyed by the
                // last _id of the batch just sent.
                dbAdapter.deleteEndedPageViewsUpTo(lastId);
            }
        }, all);
        flushTable("/api/n/addPageViewDetailLog", new Batch() {
            @Override
            public String[] pull(DbAdapter dbAdapter, int limit) {
                return dbAdapter.pullPvDetailBatch("page_pv_detail", limit);
            }

            @Override
            public void remove(DbAdapter dbAdapter, String lastId) {
                dbAdapter.deleteEndedPvDetailsUpTo(lastId);
            }
        }, all);
        flushTable("/api/n/addPageActionLog", new Batch() {
            @Override
            public String[] pull(DbAdapter dbAdapter, int limit) {
                return dbAdapter.pullPageActionBatch("page_pv_action", limit);
            }

            @Override
            public void remove(DbAdapter dbAdapter, String lastId) {
                dbAdapter.deletePageActionsUpTo(lastId);
            }
        }, all);
    }
}
