/*
 * Presenter contract for a paged list of signing records, shaped like CommissionListPresenter:
 * load, load more, refresh, and apply by member and commission id.
 */
package com.project.struct.live.contract;

import com.project.struct.base.Presenter;

public interface CommissionRecordPresenter extends Presenter {
    void loadRecords();          // 加载签约记录列表
    void loadMoreRecords();      // 加载更多签约记录
    void refreshRecords();       // 刷新签约记录
    void applyRecord(String liveMemberId, String commissionId); // 申请签约记录
}
