/*
 * Holds a member id, a page number and product ids for a recommendation request. The constructor
 * sets all three, and each setter can replace one of them later. productIds is one String rather
 * than a list.
 */
package com.project.struct.network.models.requests;

public class RecommendToYouRequest {

    private String memberId;//用户ID
    private String currentPage;//当前页码
    private String productIds;//商品ID集合

    public RecommendToYouRequest(String memberId, String currentPage, String productIds) {
        this.memberId = memberId;
        this.currentPage = currentPage;
        this.productIds = productIds;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }
}
