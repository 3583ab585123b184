/*
 * Asks for one page of the anchors a member follows, given the member id, page number and page
 * size as Strings.
 */
package com.project.struct.network.models.requests.living;

public class GetLiveHomeFollowPageInfoRequest {

    /**
     * 查询关注直播间_后端_关注主播列表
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
     * Both paging values are stored as text without parsing; the field name keeps its capital P.
     */
    public void setPageSize(String PageSize) {

        this.PageSize = PageSize;
    }

    public String getPageSize() {

        return PageSize;
    }
}
