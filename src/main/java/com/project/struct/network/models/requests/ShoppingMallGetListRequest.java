/*
 * Holds the full filter set for a paged mall product list: sort flags, product type, audience,
 * season, price range, brand, search text and page. Callers either pass everything through the
 * eleven-argument constructor or start from a page number alone, then adjust fields with the
 * setters. clearCache puts the filters back to empty strings and the page to "0", so the same
 * object can be reused for a fresh query.
 */
package com.project.struct.network.models.requests;

public class ShoppingMallGetListRequest  {

    public String currentPage;
    public String productTypeId;
    public String salePriceSorf;
    public String saleWeightSorf;
    public String brandId;
    public String priceMin;
    public String commentSorf;
    public String priceMax;
    public String season;
    public String suitGroup;
    public String suitSex;
    public String searchName;
    /**
     * Assigns every field except commentSorf, which only setCommentSorf or direct field access can
     * set. The argument order (saleWeightSorf first, currentPage tenth, searchName last) differs
     * from the field order, so check it when adding a field.
     */
    public ShoppingMallGetListRequest(String saleWeightSorf, String salePriceSorf, String productTypeId, String suitSex, String suitGroup, String season, String priceMin, String priceMax, String brandId, String currentPage, String searchName) {
        this.saleWeightSorf  =  saleWeightSorf;
        this.salePriceSorf = salePriceSorf;
        this.productTypeId = productTypeId ;
        this.suitSex = suitSex;
        this.suitGroup = suitGroup;
        this.season = season;
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this. brandId = brandId;
        this. currentPage = currentPage;
        this. searchName  =searchName;
    }

    /**
     * Resets through the setters, giving empty strings rather than null, and the page becomes "0"
     * via String.valueOf(0). commentSorf keeps whatever value it had before.
     */
    public void clearCache(){
        setSaleWeightSorf("");
        setSalePriceSorf("");
        setProductTypeId("");
        setSuitSex("");
        setSuitGroup("");
        setSeason("");
        setPriceMax("");
        setPriceMin("");
        setBrandId("");
        setCurrentPage(String.valueOf(0));
        setSearchName("");
    }

    /**
     * Leaves every filter null, not empty, until it is set. For example, new
     * ShoppingMallGetListRequest("1") has currentPage "1" and searchName null, whereas after
     * clearCache searchName is "".
     */
    public ShoppingMallGetListRequest(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCommentSorf() {
        return commentSorf;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getSalePriceSorf() {
        return salePriceSorf;
    }

    public String getSaleWeightSorf() {
        return saleWeightSorf;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSeason() {
        return season;
    }

    public String getSuitGroup() {
        return suitGroup;
    }

    public String getSuitSex() {
        return suitSex;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCommentSorf(String commentSorf) {
        this.commentSorf = commentSorf;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSalePriceSorf(String salePriceSorf) {
        this.salePriceSorf = salePriceSorf;
    }

    public void setSaleWeightSorf(String saleWeightSorf) {
        this.saleWeightSorf = saleWeightSorf;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSuitGroup(String suitGroup) {
        this.suitGroup = suitGroup;
    }

    public void setSuitSex(String suitSex) {
        this.suitSex = suitSex;
    }
}
