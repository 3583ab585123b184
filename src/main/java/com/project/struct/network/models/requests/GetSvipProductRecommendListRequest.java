/*
 * Holds a member id, a product type id and a page number in private fields, readable and writable
 * only through the paired getters and setters. With no declared constructor, every field starts
 * null.
 */
package com.project.struct.network.models.requests;

public class GetSvipProductRecommendListRequest {
    private String memberId;//	会员ID
    private String productTypeId;//	商品类型Id
    private String currentPage;//	当前页

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }
}
