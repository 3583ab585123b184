/*
 * Holds the filter, sort and paging values of a shop product list query as mutable strings,
 * reachable both as public fields and through getters and setters. isDefault and isSelectData test
 * the same fields with TextUtils.isEmpty, so null and "" both count as unset. resertData blanks
 * every field to "", so afterwards isDefault is true and isSelectData is false.
 */
package com.project.struct.network.models.requests;

import android.text.TextUtils;

/**
 * 晒单分享-店铺详情-商品
 *
 */
public class GetMchtShoppingProductListRequest {

    public String mchtId;//(string, optional): 店铺id（query不传代表查询全部数据） ,
    public String shopProductTypeId;//(string, optional): 商品类型id（可以不传全部商品，传值代表查询商品类型是 热销/新品） ,
    public String newProduct;//(string, optional): 商品类型id(传值代表查询商品类型是 热销/新品,0 否 1是) ,
    public String mallPrice;//(string, optional): 商品价格排序(1 价格从低到高 2价格从高到低) ,
    public String currentPage;//(string, optional): 当前页 ,

    public String brandId;//（品牌）
    public String productTypeId;//（分类）
    public String suitSex;//（性别）
    public String propValId;//（标签）

    /**
     * True only when every type, sort and filter field is null or empty. mchtId and currentPage
     * are not checked, so a request for one shop on page 3 with nothing else set still counts as
     * default.
     */
    public boolean isDefault() {
        return TextUtils.isEmpty(shopProductTypeId) && TextUtils.isEmpty(newProduct) && TextUtils.isEmpty(mallPrice)
                && TextUtils.isEmpty(brandId) && TextUtils.isEmpty(productTypeId) && TextUtils.isEmpty(suitSex) && TextUtils.isEmpty(propValId);
    }

    /**
     * True as soon as any one of the four filter fields is non-empty, and whenever this is true
     * isDefault is false. The reverse does not hold: a set sort or shop product type alone makes
     * isDefault false but leaves this false.
     */
    public boolean isSelectData() {
        return !TextUtils.isEmpty(brandId) || !TextUtils.isEmpty(productTypeId) || !TextUtils.isEmpty(suitSex) || !TextUtils.isEmpty(propValId);
    }

    /**
     * Sets every field, mchtId and currentPage included, to an empty string rather than null.
     */
    public void resertData() {
        mchtId = "";
        shopProductTypeId = "";
        newProduct = "";
        mallPrice = "";
        currentPage = "";
        brandId = "";
        productTypeId = "";
        suitSex = "";
        propValId = "";
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMallPrice() {
        return mallPrice;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getNewProduct() {
        return newProduct;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getPropValId() {
        return propValId;
    }

    public String getShopProductTypeId() {
        return shopProductTypeId;
    }

    public String getSuitSex() {
        return suitSex;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMallPrice(String mallPrice) {
        this.mallPrice = mallPrice;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setNewProduct(String newProduct) {
        this.newProduct = newProduct;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setPropValId(String propValId) {
        this.propValId = propValId;
    }

    public void setShopProductTypeId(String shopProductTypeId) {
        this.shopProductTypeId = shopProductTypeId;
    }

    public void setSuitSex(String suitSex) {
        this.suitSex = suitSex;
    }
}
