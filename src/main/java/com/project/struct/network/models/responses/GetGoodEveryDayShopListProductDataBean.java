/*
 * Read-only product summary with id, name, picture, currentPrice and tagPrice. Unlike the other
 * product beans it names the selling price currentPrice, and both prices are strings.
 */
package com.project.struct.network.models.responses;

/**
 * 每日好店商品
 */
public class GetGoodEveryDayShopListProductDataBean {

    private String productId;

    private String productName;

    private String productPic;

    private String currentPrice;

    private String tagPrice;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }
}
