/*
 * Read-only product picture and prices.
 */
package com.project.struct.models;

/**
 * 新人秒杀商品
 */
public class SecKillProductsModel {

    private String productPic;

    private String salePrice;

    /**
     * Both prices are strings.
     */
    private String tagPrice;

    public String getProductPic() {
        return productPic;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }
}
