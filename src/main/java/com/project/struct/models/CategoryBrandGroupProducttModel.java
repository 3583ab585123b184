/*
 * Holds one product of a category brand group: its id, name, two picture strings and three prices
 * kept as strings. Each price getter substitutes "0" when its stored value is null or empty, so
 * none of the three ever returns null or an empty string, while the setters store whatever they
 * are given.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class CategoryBrandGroupProducttModel {

    private String pic;
    private String productId;
    private String productName;
    private String productPic;
    private String salePrice;
    private String svipSalePrice;
    private String tagPrice;

    /**
     * pic and productPic are separate fields with no fallback between them, so either may be null.
     */
    public String getPic() {
        return pic;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    /**
     * TextUtils.isEmpty checks only for null and zero length, so a value of " " is returned
     * unchanged, while an unset price reads "0".
     */
    public String getSalePrice() {
        if (TextUtils.isEmpty(salePrice)){
            return "0";
        }
        return salePrice;
    }

    public String getSvipSalePrice() {
        if (TextUtils.isEmpty(svipSalePrice)){
            return "0";
        }
        return svipSalePrice;
    }

    public String getTagPrice() {
        if (TextUtils.isEmpty(tagPrice)){
            return "0";
        }
        return tagPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSvipSalePrice(String svipSalePrice) {
        this.svipSalePrice = svipSalePrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}
