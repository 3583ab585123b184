/*
 * Holds data for the message home screen: an announcement list and a page count, both set through
 * the constructor, plus a page of selected activities that only setPage fills.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.AppMessageModel;

import java.util.List;

/**
 * 消息首页 response
 */
public class MemberMsgResponse {

    private int totalPage;
    private List<AppMessageModel> sysAppMessage;                   //APP公告

    private MessageSelectedActivitiesResponse page;

    /**
     * Leaves page null, so a caller that needs getPage must call setPage after constructing the
     * object.
     */
    public MemberMsgResponse(List<AppMessageModel> sysAppMessage, int totalPage) {
        this.sysAppMessage = sysAppMessage;
        this.totalPage = totalPage;
    }

    public MessageSelectedActivitiesResponse getPage() {
        return page;
    }

    public List<AppMessageModel> getSysAppMessage() {
        return sysAppMessage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setPage(MessageSelectedActivitiesResponse page) {
        this.page = page;
    }

    public void setSysAppMessage(List<AppMessageModel> sysAppMessage) {
        this.sysAppMessage = sysAppMessage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
