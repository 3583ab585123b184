/*
 * Read-only pair of productTypeId and productTypeName strings; both are null unless something
 * fills the private fields.
 */
package com.project.struct.network.models.responses;

/**
 * 领券中心商品分类
 */
public class GetProductCouponListTopBean {

    private String productTypeId;

    private String productTypeName;

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }
}
