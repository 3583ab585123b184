/*
 * Product entry for one live scene, keyed by liveSceneProductId, with name, tag and sale prices
 * and picture as read-only strings. isSmallCard is the one mutable field and is a String rather
 * than a boolean, so its state is whatever text a caller writes through setIsSmallCard.
 */
package com.project.struct.network.models.responses.living;

/**
 * 直播间小卡商品
 */
public class GetShopSmallCardItemResponse {

    private String liveSceneProductId;

    private String isSmallCard;

    private String productName;

    private String tagPrice;

    private String salePrice;

    private String productPic;

    public String getLiveSceneProductId() {
        return liveSceneProductId;
    }

    public String getIsSmallCard() {
        return isSmallCard;
    }

    public void setIsSmallCard(String isSmallCard) {
        this.isSmallCard = isSmallCard;
    }

    public String getProductName() {
        return productName;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getProductPic() {
        return productPic;
    }
}
