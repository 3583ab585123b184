/*
 * Holds a product's picture, id, name and three prices as Strings. An instance is created with the
 * default no-argument constructor and filled one field at a time through setters.
 */
package com.project.struct.network.models.responses;

public class SvipProductRecommendListBean {

    private String productPic;
    private String id;
    private String currentPrice;
    private String name;
    private String svipPrice;
    private String tagPrice;

    /**
     * Prices come back exactly as stored, null included. For example, getTagPrice here does no
     * defaulting, unlike SkuModel's getTagPrice, which turns null or "" into "0".
     */
    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getSvipPrice() {
        return svipPrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setSvipPrice(String svipPrice) {
        this.svipPrice = svipPrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}
