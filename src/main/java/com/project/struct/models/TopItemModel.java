/*
 * Groups two lists: plain strings in headList and notice entries in yugaoList. Both start null and
 * are stored by reference through the setters, so callers should check for null before iterating.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.living.LiveChildPageResponse;

import java.util.List;

public class TopItemModel {
    private List<String> headList;
    private List<LiveChildPageResponse.NoticeViewListBean> yugaoList;

    public List<String> getHeadList() {
        return headList;
    }

    public List<LiveChildPageResponse.NoticeViewListBean> getYugaoList() {
        return yugaoList;
    }

    public void setHeadList(List<String> headList) {
        this.headList = headList;
    }

    public void setYugaoList(List<LiveChildPageResponse.NoticeViewListBean> yugaoList) {
        this.yugaoList = yugaoList;
    }
}
