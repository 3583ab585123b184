/*
 * Product that can be picked for a live scene, with prices, commission and an added flag.
 */
package com.project.struct.models;

/**
 * 直播场次可选商品
 */
public class ProductForLiveSceneModel {

    private String productId;

    private String productName;

    /**
     * The prices and the commission are strings, so parse them before any arithmetic.
     */
    private String salePrice;

    private String tagPrice;

    private String productPic;

    private String estimateCommission;

    /**
     * False by default and changed only through setAdded, so each new item starts not added.
     */
    private boolean added;

    public ProductForLiveSceneModel() {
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

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getEstimateCommission() {
        return estimateCommission;
    }

    public void setEstimateCommission(String estimateCommission) {
        this.estimateCommission = estimateCommission;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
