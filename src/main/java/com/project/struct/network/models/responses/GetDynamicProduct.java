/*
 * Read-only product summary with id, name, picture, sale price, tag price and stock sum. The
 * prices and stockSum are strings, so a check such as stock greater than zero must parse stockSum
 * first.
 */
package com.project.struct.network.models.responses;

/**
 * 动态里的商品
 */
public class GetDynamicProduct {

    private String productId;

    private String productName;

    private String productPic;

    private String salePrice;

    private String tagPrice;

    private String stockSum;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public String getStockSum() {
        return stockSum;
    }
}
