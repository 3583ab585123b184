/*
 * Requests anchor or card-product data for a live room page by page: member id, live room id, a
 * type string, and page number and size, all as Strings.
 */
package com.project.struct.network.models.requests.living;

public class GetLiveAnchorOrCardingListRequest {

    /**
     * 主播个人中心主播主页-_后端_找到获取主播和卡片商品信息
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
     * 类型
     */
    private String type;

    public void setType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }
    /**
     * 第几页
     */
    private String currentPage;

    /**
     * Paging values are Strings, so page 2 must be passed as "2"; no parsing or range check
     * happens here.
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

    /**
     * The field is spelled PageSize with a capital P, while the accessors are named setPageSize
     * and getPageSize.
     */
    public void setPageSize(String PageSize) {

        this.PageSize = PageSize;
    }

    public String getPageSize() {

        return PageSize;
    }


}
