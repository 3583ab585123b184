/*
 * Requests one page of an anchor's product push records for a live scene, using member id, scene
 * id, page number and page size, each a String with plain accessors.
 */
package com.project.struct.network.models.requests.living;

public class GetProductManagerListRequest {

    /**
     * 管理中心_后端_推品记录
     */


    /**
     * 登录主播id
     */
    private String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 直播场景id
     */
    private String liveSceneId;

    public void setLiveSceneId(String liveSceneId) {

        this.liveSceneId = liveSceneId;
    }

    public String getLiveSceneId() {

        return liveSceneId;
    }

    /**
     * 第几页
     */
    private String currentPage;

    /**
     * Page number and size are kept as text, for example "1" and "20"; nothing here checks that
     * they parse as numbers.
     */
    public void setCurrentPage(String currentPage) {

        this.currentPage = currentPage;
    }

    public String getCurrentPage() {

        return currentPage;
    }

    /**
     * 多少条
     */
    private String PageSize;

    public void setPageSize(String PageSize) {

        this.PageSize = PageSize;
    }

    public String getPageSize() {

        return PageSize;
    }

}
