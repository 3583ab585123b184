/*
 * Requests one page of a live room's audience for its anchor, with member id, live room id, a
 * search key, and page number and size, all Strings.
 */
package com.project.struct.network.models.requests.living;

public class LiveSceneAudienceListRequest {

    /**
     * 主播个人中心分页获取直播间观众信息_后端_直播观众数据展示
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
     * 搜索内容
     */
    private String searchKey;

    /**
     * A null or empty search key is stored unchanged; this class does not decide whether it
     * filters anything.
     */
    public void setSearchKey(String searchKey) {

        this.searchKey = searchKey;
    }

    public String getSearchKey() {

        return searchKey;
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
     * Like currentPage, the size is text, for example "20"; the field keeps its capital P.
     */
    public void setPageSize(String PageSize) {

        this.PageSize = PageSize;
    }

    public String getPageSize() {

        return PageSize;
    }


}
