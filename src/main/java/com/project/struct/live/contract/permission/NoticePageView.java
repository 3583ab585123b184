/*
 * View contract for a paged notice list. It receives pages with an append flag, and has empty,
 * error and hide states and per-row action or status updates addressed by position.
 */
package com.project.struct.live.contract.permission;

import com.project.struct.base.BaseCommonView;
import com.project.struct.models.NoticePageInfoViewListBean;

import java.util.List;

public interface NoticePageView extends BaseCommonView {
    void showNoticePage(boolean append,List<NoticePageInfoViewListBean> pageViewListBeans);
    void showNoticeEmpty();
    void showNoticeError(String msg);
    void showNoticeAction(int position,String action,String contentContext);
    void showNoticeStatus(int position,String msg);
    void hideNotice();
}
