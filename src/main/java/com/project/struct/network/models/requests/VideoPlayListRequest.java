/*
 * Holds a video list query: category id, type, member id and current page, each null until its
 * setter runs. pageSize starts as "10".
 */
package com.project.struct.network.models.requests;

public class VideoPlayListRequest {
    /**
     * 视频类目
     */
    private String productType1Id;
    /**
     * 当前页
     */
    private String currentPage;
    /**
     * 类型
     */
    private String type;

    /**
     * 会员id
     */
    private String memberId;
    /**
     * 分页大小。不是必须的，不传的情况，使用默认值10
     */
    private String pageSize = String.valueOf(10);


    /**
     * Getters and setters cover four of the five fields. pageSize has neither, so no method here
     * reads or changes its "10" default.
     */
    public String getCurrentPage() {
        return currentPage;
    }
    public String getMemberId() {
        return memberId;
    }
    public String getProductType1Id() {
        return productType1Id;
    }

    public String getType() {
        return type;
    }
    public void setCurrentPage(String currentPage) {
        this.currentPage=currentPage;
    }

    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }

    public void setProductType1Id(String productType1Id) {
        this.productType1Id=productType1Id;
    }

    public void setType(String type) {
        this.type=type;
    }
}
