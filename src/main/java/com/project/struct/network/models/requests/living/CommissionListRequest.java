/*
 * Describes one page of a member's commission list: member id, a status filter held as a String, a
 * live room id, and paging. The page size is fixed at 10 with no setter or getter, so callers can
 * only choose which page.
 */
package com.project.struct.network.models.requests.living;

public class CommissionListRequest {

    /**
     * 观众_我的佣金列表_后端_分佣查询
     */


    /**
     * 会员id
     */
    private String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 查询状态
     */
    private String type;

    public void setType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }

    /**
     * 直播间id
     */
    private String liveSceneId;

    public void setLiveSceneId(String liveSceneId) {

        this.liveSceneId = liveSceneId;
    }

    public String getLiveSceneId() {

        return liveSceneId;
    }
    /**
     * 设置第几页
     */
    private int currentPage;

    /**
     * currentPage is an int that starts at 0 until set; no range check is made.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 每页多少条
     */
    private int pageSize = 10;



}
