/*
 * Holds a member id, product type id and page number in private fields reachable only through
 * getters and setters. With no declared constructor each field starts null, which is not the empty
 * string the product type comment describes.
 */
package com.project.struct.network.models.requests;

/**
 * @function: 满减活动列表请求
 */
public class GetProductCouponListRequest {

    private String memberId;//	memberId
    private String productTypeId;//	商品分类id, 全部这传个空字符串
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
