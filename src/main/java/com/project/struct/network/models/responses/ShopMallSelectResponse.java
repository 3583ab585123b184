/*
 * Bundles the mall's filter choices into one object: labels for the all-items button and the price
 * section, a category tree, and four option groups for sex, brand, season and suitable audience.
 * The constructor sets all seven fields at once, and any setter can later replace a single one; no
 * value is checked. The category tree reuses ShopMallClazzResponse, so its getParentName side
 * effect on parentId also applies when the tree is read through getProductTypeMap.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.ShopmallSelectSexModel;

public class ShopMallSelectResponse {
    private String allCategory;//全部宝贝按钮名称
    private String priceSectionName;//价格
    /**
     * Category tree reuses the category screen's response type instead of a separate model.
     */
    private ShopMallClazzResponse productTypeMap;//商品分类
    private ShopmallSelectSexModel sexNameMap;//性别
    private ShopmallSelectSexModel brandMap;//品牌
    private ShopmallSelectSexModel seasonMap;//季节
    private ShopmallSelectSexModel productSuitPeopleNameMap;//适合人群

    /**
     * Takes values in field order. The four option groups share one type, so swapping two of those
     * arguments still compiles but files the options under the wrong filter.
     */
    public ShopMallSelectResponse(String allCategory, String priceSectionName, ShopMallClazzResponse productTypeMap, ShopmallSelectSexModel sexNameMap, ShopmallSelectSexModel brandMap, ShopmallSelectSexModel seasonMap, ShopmallSelectSexModel productSuitPeopleNameMap) {
        this.allCategory = allCategory;
        this.priceSectionName = priceSectionName;
        this.productTypeMap = productTypeMap;
        this.sexNameMap = sexNameMap;
        this.brandMap = brandMap;
        this.seasonMap = seasonMap;
        this.productSuitPeopleNameMap = productSuitPeopleNameMap;
    }

    public String getAllCategory() {
        return allCategory;
    }

    public ShopmallSelectSexModel getBrandMap() {
        return brandMap;
    }

    public String getPriceSectionName() {
        return priceSectionName;
    }

    public ShopmallSelectSexModel getProductSuitPeopleNameMap() {
        return productSuitPeopleNameMap;
    }

    public ShopMallClazzResponse getProductTypeMap() {
        return productTypeMap;
    }

    public ShopmallSelectSexModel getSeasonMap() {
        return seasonMap;
    }

    public ShopmallSelectSexModel getSexNameMap() {
        return sexNameMap;
    }

    public void setAllCategory(String allCategory) {
        this.allCategory = allCategory;
    }

    public void setBrandMap(ShopmallSelectSexModel brandMap) {
        this.brandMap = brandMap;
    }

    public void setPriceSectionName(String priceSectionName) {
        this.priceSectionName = priceSectionName;
    }

    public void setProductSuitPeopleNameMap(ShopmallSelectSexModel productSuitPeopleNameMap) {
        this.productSuitPeopleNameMap = productSuitPeopleNameMap;
    }

    public void setProductTypeMap(ShopMallClazzResponse productTypeMap) {
        this.productTypeMap = productTypeMap;
    }

    public void setSeasonMap(ShopmallSelectSexModel seasonMap) {
        this.seasonMap = seasonMap;
    }

    public void setSexNameMap(ShopmallSelectSexModel sexNameMap) {
        this.sexNameMap = sexNameMap;
    }
}
