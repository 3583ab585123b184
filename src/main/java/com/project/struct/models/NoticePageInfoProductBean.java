/*
 * Read-only product shown in a notice.
 */
package com.project.struct.models;

/**
 * 直播预告商品
 */
public class NoticePageInfoProductBean {

    private String productId;

    private String productName;

    /**
     * salePrice and tagPrice are both strings, kept as received.
     */
    private String salePrice;

    private String tagPrice;

    private String productPic;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public String getProductPic() {
        return productPic;
    }
}
