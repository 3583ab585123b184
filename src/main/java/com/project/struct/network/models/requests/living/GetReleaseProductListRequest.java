/*
 * Requests one page of selectable products in a live room: the signed-in member, the live room id,
 * a search text, a type string, a page number and a merchant code. Each value is a String stored
 * without checks.
 */
package com.project.struct.network.models.requests.living;

public class GetReleaseProductListRequest{

    /**
     * 会员动态—直播间中选品列表_后端_直播间中选品分页信息
     */


    /**
     * 登录人id
     */
    String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 直播id
     */
    String liveSceneId;

    public void setLiveSceneId(String liveSceneId) {

        this.liveSceneId = liveSceneId;
    }

    public String getLiveSceneId() {

        return liveSceneId;
    }

    /**
     * 搜索内容
     */
    String searchContent;

    public void setSearchContent(String searchContent) {

        this.searchContent = searchContent;

    }

    public String getSearchContent() {

        return searchContent;

    }

    /**
     * 类型
     */
    String type;

    public void setType(String type) {

        this.type = type;

    }

    public String getType() {

        return type;

    }


    /**
     * 当前页码
     */
    String currentPage;

    public void setCurrentPage(String currentPage) {

        this.currentPage = currentPage;
    }

    public String getCurrentPage() {

        return currentPage;
    }

    /**
     * 商户编码
     */
    String mchtCode;

    /**
     * The accessors are named setMchtId and getMchtId, yet they write and read the mchtCode field,
     * so code looking for mchtCode finds the value set through setMchtId.
     */
    public void setMchtId(String mchtCode) {

        this.mchtCode = mchtCode;
    }

    public String getMchtId() {

        return mchtCode;
    }



}
