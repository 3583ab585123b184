/*
 * Immutable pair of source and product id strings, set once by the constructor; neither is
 * checked, so either may be null.
 */
package com.project.struct.callbacks;

/**
 * 商品状态事件：来源页面与商品 id
 */
public class ProductStateEvent {

    private String source;

    private String productId;

    public ProductStateEvent(String source, String productId) {
        this.source = source;
        this.productId = productId;
    }

    public String getSource() {
        return source;
    }

    public String getProductId() {
        return productId;
    }
}
