/*
 * Request with an id and a productItemId, both null until their setters are called; nothing here
 * reads them back.
 */
package com.project.struct.network.models.requests;

/**
 * SKU 信息请求
 */
public class SkuInfoRequest {

    private String id;

    private String productItemId;

    public SkuInfoRequest() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }
}
