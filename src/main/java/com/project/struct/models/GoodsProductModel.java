/*
 * Holds one product's id, picture path and two prices, and formats the prices only when they are
 * read.
 */
package com.project.struct.models;

import android.text.TextUtils;

import com.project.struct.utils.CommonUtils;

public class GoodsProductModel {
    private String productId;
    private String productPic;//产品图片路径
    private String salePrice;//专区特惠价格
    private String tagPrice;

    public String getProductId() {
        return productId;
    }

    public String getProductPic() {
        return productPic;
    }

    /**
     * Null or empty yields the literal "0", which skips formatDecimal. Any other text goes to
     * CommonUtils.formatDecimal with 2, so the stored string stays raw and is reformatted on every
     * call.
     */
    public String getSalePrice() {
        return TextUtils.isEmpty(salePrice)? "0": CommonUtils.formatDecimal(salePrice, 2);
    }

    public String getTagPrice() {
        return TextUtils.isEmpty(tagPrice)? "0": CommonUtils.formatDecimal(tagPrice, 2);
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}
