/*
 * Product sent in a customer-service chat, Serializable so it can travel in a Bundle or an Intent
 * extra.
 */
package com.project.struct.models;

import java.io.Serializable;

/**
 * 客服聊天里发送的商品
 */
public class ChartProductEntity implements Serializable {

    /**
     * A fixed value keeps serialized forms compatible across changes to the class; changing it
     * makes older serialized data fail to read.
     */
    private static final long serialVersionUID = 1L;

    private String productId;

    private String productName;

    /**
     * Price is a string, so any arithmetic must parse it first.
     */
    private String productPrice;

    private String productPicture;

    public ChartProductEntity() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }
}
