/*
 * Requests one page of an anchor's small product cards for a live room, from member id, live room
 * id, page number and page size, all held as Strings.
 */
package com.project.struct.network.models.requests.living;

public class GetShopSmallCardListRequest {

    /**
     * 管理中心_后端_主播管理直播小卡片分页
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
     * 直播id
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

    /**
     * Page size is kept as text, such as "10", in a field spelled PageSize; no default applies, so
     * it is null unless set.
     */
    public void setPageSize(String PageSize) {

        this.PageSize = PageSize;
    }

    public String getPageSize() {

        return PageSize;
    }
}
