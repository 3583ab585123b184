/*
 * Gathers the filters for a product list query as public strings: source type, page, member, type,
 * sort order, a price range, brand, productType2Id and a size JSON string. Every setter stores its
 * value unchanged except setSizeJson. That setter URL-encodes the JSON text as UTF-8, and writes
 * "" for empty input or an encoding failure. Because the fields are public, assigning sizeJson
 * directly skips that encoding.
 */
package com.project.struct.network.models.requests;

import android.text.TextUtils;

import java.net.URLEncoder;

public class GetGoodEveryDayProductList {
    public String sourceProductTypeId;
    public String currentPage;
    public String memberId;
    public String type;
    public String orderType;
    public String minSalePrice;
    public String maxSalePrice;
    public String brandId;
    public String productType2Id;
    public String sizeJson;

    public String getBrandId() {
        return brandId;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMaxSalePrice() {
        return maxSalePrice;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMinSalePrice() {
        return minSalePrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getProductType2Id() {
        return productType2Id;
    }

    public String getSizeJson() {
        return sizeJson;
    }

    public String getSourceProductTypeId() {
        return sourceProductTypeId;
    }

    public String getType() {
        return type;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMaxSalePrice(String maxSalePrice) {
        this.maxSalePrice = maxSalePrice;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMinSalePrice(String minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProductType2Id(String productType2Id) {
        this.productType2Id = productType2Id;
    }

    public void setSizeJson(String sizeJson) {
        // Null and empty input both give "", so the field never holds null after this setter runs.
        if(TextUtils.isEmpty(sizeJson)){
            this.sizeJson ="";
        }else{
            try {
                // Example: {"a":1} becomes %7B%22a%22%3A1%7D, and a space becomes + under
                // URLEncoder's form encoding.
                this.sizeJson = URLEncoder.encode(sizeJson,"UTF-8");
            }catch (Exception e){
                this.sizeJson = "";
            }

        }

    }

    public void setSourceProductTypeId(String sourceProductTypeId) {
        this.sourceProductTypeId = sourceProductTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This form leaves the price range, brand, sort order, size and productType2Id fields null.
     */
    public GetGoodEveryDayProductList(String sourceProductTypeId, String currentPage, String memberId,String type) {
        this.sourceProductTypeId = sourceProductTypeId;
        this.currentPage = currentPage;
        this.memberId = memberId;
        this.type=type;

    }

    /**
     * Leaves every field null.
     */
    public GetGoodEveryDayProductList() {

    }
}
