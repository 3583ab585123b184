/*
 * Requests a page of circle anchors for a member, filtered by a type string. It carries both a
 * page number and the id of the last item already received, and this class keeps the two
 * independent.
 */
package com.project.struct.network.models.requests.living;

public class GetCircleListRequest{

    /**
     * 直播间_后端_获取我的圈子主播列表
     */


    /**
     * 操作类型
     */
    String type;

    public void setType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }

    /**
     * 本人id
     */
    String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }
    /**
     * 最后一条数据id
     */
    String endCircleId;

    /**
     * Null until set, which leaves the request with no last-item marker.
     */
    public void setEndCircleId(String endCircleId) {

        this.endCircleId = endCircleId;
    }

    public String getEndCircleId() {

        return endCircleId;
    }

    /**
     * 第几页
     */
    String currentPage;

    public void setCurrentPage(String currentPage) {

        this.currentPage = currentPage;
    }

    public String getCurrentPage() {

        return currentPage;
    }





}
