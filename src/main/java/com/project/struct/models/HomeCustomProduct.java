/*
 * Holds one product's picture, id, name, sale price and tag price as strings, with the price
 * getters falling back to "0" for null or empty values.
 */
package com.project.struct.models;

import android.text.TextUtils;

public class HomeCustomProduct {
    /**
     * These fields have package access, so code in the same package can read them directly and
     * bypass the price fallbacks.
     */
    String pic;
    String productId;//产品id
    String productName;//产品名称
    String salePrice;//销售价格
    String tagPrice;//吊牌价

    public String getPic() {
        return pic;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Unlike GoodsProductModel, a non-empty value comes back unformatted, so "12.5" stays "12.5".
     */
    public String getSalePrice() {
        return TextUtils.isEmpty(salePrice)? "0": salePrice;
    }

    public String getTagPrice() {
        return TextUtils.isEmpty(tagPrice)? "0": tagPrice;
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

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}
