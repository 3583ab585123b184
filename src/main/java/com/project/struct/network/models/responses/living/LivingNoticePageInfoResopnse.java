/*
 * Holds a list of NoticePageInfoViewListBean entries together with one topPic text value. Its
 * accessors store and return the references unchanged.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.NoticePageInfoViewListBean;

import java.util.List;

public class LivingNoticePageInfoResopnse {

    private List<NoticePageInfoViewListBean> noticePageInfoViewList;
    /**
     * topPic is one value stored beside the list for the whole response, not one per entry.
     */
    private String topPic;

    public List<NoticePageInfoViewListBean> getNoticePageInfoViewList() {
        return noticePageInfoViewList;
    }

    public String getTopPic() {
        return topPic;
    }

    public void setNoticePageInfoViewList(List<NoticePageInfoViewListBean> noticePageInfoViewList) {
        this.noticePageInfoViewList = noticePageInfoViewList;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }
}
