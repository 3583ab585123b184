/*
 * Read-only ranked product entry: order, product id, picture, name, sale and tag prices, a
 * three-month order count and sourceNicheId. Every field, order and the count included, is a
 * String. Sorting or comparing them as numbers therefore needs parsing, since a plain string sort
 * puts "10" before "2".
 */
package com.project.struct.network.models.responses;

/**
 * 热卖榜商品
 */
public class FindHotRecommendProductItemResponse {

    private String order;

    private String productId;

    private String productPic;

    private String productName;

    private String salePrice;

    private String lastThreeMonthOrderCount;

    private String tagPrice;

    private String sourceNicheId;

    public String getOrder() {
        return order;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductName() {
        return productName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getLastThreeMonthOrderCount() {
        return lastThreeMonthOrderCount;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public String getSourceNicheId() {
        return sourceNicheId;
    }
}
