/*
 * Holds one product row: picture, product id and name, sale and tag prices, and estimated
 * commission, all strings passed through plain accessors. It is Serializable and every field is a
 * String, so Java serialization can write the whole object.
 */
package com.project.struct.models;

import java.io.Serializable;

/**
 * 本文件是动态选品下的动态关联垫定单品的List 需要的实体类
 */
@SuppressWarnings("serial")
public class GetReleaseProduct implements Serializable {
    /**
     * pic : 平台商品拼参图片
     * productId : 参与活动的商品id
     * productName : 参与活动的商品名称
     * salePrice : 销售价格
     * tagPrice : 吊牌价格
     * estimateCommission : 预计收益
     */

    private String pic;
    private String productId;
    private String productName;
    /**
     * Both prices are text, so comparing salePrice with tagPrice needs parsing by the caller;
     * nothing here relates the two.
     */
    private String salePrice;
    private String tagPrice;
    /**
     * Also text, with a getter and setter of its own that follow the tag-price accessors.
     */
    private String estimateCommission;

    public String getPic() {
        return pic;
    }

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

    public String getEstimateCommission() {
        return estimateCommission;
    }

    public void setEstimateCommission(String estimateCommission) {
        this.estimateCommission = estimateCommission;
    }
}
