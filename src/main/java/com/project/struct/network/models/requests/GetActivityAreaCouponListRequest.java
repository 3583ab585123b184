/*
 * Holds a page, a member id and a source product type id as private strings. There is no
 * constructor beyond the default, so every field stays null until its setter runs.
 */
package com.project.struct.network.models.requests;

/**
 * 获取优惠券列表
 */

public class GetActivityAreaCouponListRequest {

    /**
     * The page is text, so no numeric check applies.
     */
    private String currentPage;
    private String memberId;
    //商品二级分类id
    private String sourceProductTypeId;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSourceProductTypeId() {
        return sourceProductTypeId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSourceProductTypeId(String sourceProductTypeId) {
        this.sourceProductTypeId = sourceProductTypeId;
    }
}
