/*
 * Holds one product of the good-every-day product list with its name, picture, several prices and
 * counts; it implements Serializable and is the element type of the product list response.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class GetGoodEveryDayProductListDataBean implements Serializable {

    private String preferentialInfo;
    /**
     * productId and supportQuantity are primitive ints, so an unset value reads as 0 instead of
     * null, and a caller cannot tell it apart from an actual 0.
     */
    private int productId;
    private String productName;
    private String productPic;
    private String recommendRemarks;
    /**
     * salePrice, svipSalePrice and tagPrice are all Strings; comparing them as text uses character
     * order, so "9.9" sorts after "10.0", and numeric comparison needs parsing first.
     */
    private String salePrice;
    private String sourceNicheId;
    /**
     * spreadAmountStr is stored as ready-made text next to the price fields; nothing here computes
     * it from them, so it can disagree with the prices when set separately.
     */
    private String spreadAmountStr;
    private int supportQuantity;
    private String svipSalePrice;
    private String tagPrice;

    public String getPreferentialInfo() {
        return preferentialInfo;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getRecommendRemarks() {
        return recommendRemarks;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSourceNicheId() {
        return sourceNicheId;
    }

    public String getSpreadAmountStr() {
        return spreadAmountStr;
    }

    public int getSupportQuantity() {
        return supportQuantity;
    }

    public String getSvipSalePrice() {
        return svipSalePrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public void setPreferentialInfo(String preferentialInfo) {
        this.preferentialInfo = preferentialInfo;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setRecommendRemarks(String recommendRemarks) {
        this.recommendRemarks = recommendRemarks;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSourceNicheId(String sourceNicheId) {
        this.sourceNicheId = sourceNicheId;
    }

    public void setSpreadAmountStr(String spreadAmountStr) {
        this.spreadAmountStr = spreadAmountStr;
    }

    public void setSupportQuantity(int supportQuantity) {
        this.supportQuantity = supportQuantity;
    }

    public void setSvipSalePrice(String svipSalePrice) {
        this.svipSalePrice = svipSalePrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}
