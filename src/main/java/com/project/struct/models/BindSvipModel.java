/*
 * Bundles an activity area id, a product id and an int shopCardId; with only the default
 * constructor, shopCardId reads 0 and both ids read null until they are set.
 */
package com.project.struct.models;

public class BindSvipModel {

    private String activityAreaId;
    private String productId;
    private int shopCardId;

    public String getActivityAreaId() {
        return activityAreaId;
    }

    public String getProductId() {
        return productId;
    }

    public int getShopCardId() {
        return shopCardId;
    }

    public void setActivityAreaId(String activityAreaId) {
        this.activityAreaId = activityAreaId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShopCardId(int shopCardId) {
        this.shopCardId = shopCardId;
    }
}
