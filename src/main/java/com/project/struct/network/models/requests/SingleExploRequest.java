/*
 * Holds the filter state for a product list query with preset defaults: type "2", empty strings
 * for every filter and page "0", matching the sample in the field note. The fields are public and
 * are also exposed through getters and setters. setClear writes those same defaults back into a
 * given request and leaves namedes and pageSize as they were.
 */
package com.project.struct.network.models.requests;

public class SingleExploRequest {

    /**
     * type : 2
     * suitSex :
     * suitGroup :
     * productTypeId :
     * salePriceMin :
     * salePriceMax :
     * salePriceSort :
     * discountSort :
     * stockMark :
     * currentPage : 0
     * namedes :
     */

    public String type = "2";
    /**
     * Empty strings, not null, are the "no filter" value here, and setClear restores exactly
     * these.
     */
    public String suitSex = "";
    public String suitGroup = "";
    public String productTypeId = "";
    public String salePriceMin = "";
    public String salePriceMax = "";
    public String salePriceSort = "";
    public String discountSort = "";
    public String stockMark = "";
    public String currentPage = String.valueOf(0);
    /**
     * namedes and pageSize have no initializer, so they start null, unlike the filter fields,
     * which start as empty strings.
     */
    public String namedes;
    public String pageSize ;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getDiscountSort() {
        return discountSort;
    }

    public String getNamedes() {
        return namedes;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getSalePriceMax() {
        return salePriceMax;
    }

    public String getSalePriceMin() {
        return salePriceMin;
    }

    public String getSalePriceSort() {
        return salePriceSort;
    }

    public String getStockMark() {
        return stockMark;
    }

    public String getSuitGroup() {
        return suitGroup;
    }

    public String getSuitSex() {
        return suitSex;
    }

    public String getType() {
        return type;
    }
    public String getPageSize() {
        return pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSuitSex(String suitSex) {
        this.suitSex = suitSex;
    }

    public void setSuitGroup(String suitGroup) {
        this.suitGroup = suitGroup;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSalePriceMin(String salePriceMin) {
        this.salePriceMin = salePriceMin;
    }

    public void setSalePriceMax(String salePriceMax) {
        this.salePriceMax = salePriceMax;
    }

    public void setSalePriceSort(String salePriceSort) {
        this.salePriceSort = salePriceSort;
    }

    public void setDiscountSort(String discountSort) {
        this.discountSort = discountSort;
    }

    public void setStockMark(String stockMark) {
        this.stockMark = stockMark;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setNamedes(String namedes) {
        this.namedes = namedes;
    }
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 将给定请求的筛选条件恢复为默认值
     */
    public   void  setClear(  SingleExploRequest  singleExploRequest){
        singleExploRequest.type = "2";
        singleExploRequest.suitSex = "";
        singleExploRequest.suitGroup = "";
        singleExploRequest.productTypeId = "";
        singleExploRequest.salePriceMin = "";
        singleExploRequest.salePriceMax = "";
        singleExploRequest.salePriceSort = "";
        singleExploRequest.discountSort = "";
        singleExploRequest.stockMark = "";
        singleExploRequest.currentPage = String.valueOf(0);
    }
}
