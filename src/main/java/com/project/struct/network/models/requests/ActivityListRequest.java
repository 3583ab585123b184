/*
 * Holds the filter, sort and paging fields of an activity list query, all as strings. The
 * no-argument constructor starts most fields as empty strings, and the long constructor sets
 * thirteen of them. ActivityListRequestFrom copies another request's fields onto this one.
 * setClear resets the filter fields of a given request but leaves its member, activity, sort,
 * stock and paging values unchanged.
 */
package com.project.struct.network.models.requests;

import java.io.Serializable;

public class ActivityListRequest implements Serializable{

    /**
     * 搜索会员Id
     */
    private String memberId;
    /**
     * 活动Id
     */
    private String activityId;
    /**
     * 性别
     */
    private String suitSex;
    /**
     * 人群
     */
    private String suitGroup;
    /**
     * 商品类型
     */
    private String productTypeId;
    /**
     * 最低价
     */
    private String salePriceMin;
    /**
     * 最高价
     */
    private String salePriceMax;
    /**
     * 价格排序
     */
    private String salePriceSort;
    /**
     * 折扣排序
     */
    private String discountSort;
    /**
     * 库存
     */
    private String stockMark;
    /**
     * 当前页
     */
    private String currentPage;
    /**
     * 页显示条数
     */
    private String pageSize;

    /**
     * alias is set by both constructors, copied by ActivityListRequestFrom and emptied by
     * setClear.
     */
    private String alias;
    /**
     * namedes is written only by setNamedes and setClear. No constructor assigns it and
     * ActivityListRequestFrom does not copy it, so it stays null until a setter runs.
     */
    private String namedes;

    /**
     * memberId, pageSize and namedes are not assigned here and remain null; the other eleven
     * fields start as empty strings.
     */
    public ActivityListRequest() {
        activityId = "";
        suitSex = "";
        suitGroup = "";
        productTypeId = "";
        salePriceMin = "";
        salePriceMax = "";
        salePriceSort = "";
        discountSort = "";
        stockMark = "";
        currentPage = "";
        alias = "";
    }

    /**
     * Despite its name this is an instance method, not a constructor, so the target object must
     * exist first. It overwrites thirteen fields of this object with the argument's values, every
     * field but namedes. A null argument throws NullPointerException on the first read.
     */
    public void ActivityListRequestFrom(ActivityListRequest activityListRequest) {
        memberId = activityListRequest.memberId;
        activityId = activityListRequest.activityId;
        suitSex = activityListRequest.suitSex;
        suitGroup = activityListRequest.suitGroup;
        productTypeId = activityListRequest.productTypeId;
        salePriceMin = activityListRequest.salePriceMin;
        salePriceMax = activityListRequest.salePriceMax;
        salePriceSort = activityListRequest.salePriceSort;
        discountSort = activityListRequest.discountSort;
        stockMark = activityListRequest.stockMark;
        currentPage = activityListRequest.currentPage;
        pageSize = activityListRequest.pageSize;
        alias = activityListRequest.alias;
    }

    /**
     * Sets every field except namedes, which stays null. Arguments are stored as passed, so null
     * arguments stay null.
     */
    public ActivityListRequest(String memberId, String activityId, String suitSex, String suitGroup, String productTypeId, String salePriceMin, String salePriceMax, String salePriceSort, String discountSort, String stockMark, String currentPage, String pageSize, String alias) {
        this.memberId = memberId;
        this.activityId = activityId;
        this.suitSex = suitSex;
        this.suitGroup = suitGroup;
        this.productTypeId = productTypeId;
        this.salePriceMin = salePriceMin;
        this.salePriceMax = salePriceMax;
        this.salePriceSort = salePriceSort;
        this.discountSort = discountSort;
        this.stockMark = stockMark;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.alias = alias;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getAlias() {
        return alias;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getDiscountSort() {
        return discountSort;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNamedes() {
        return namedes;
    }

    public String getPageSize() {
        return pageSize;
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

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Changes only the request passed in, and this object only if it is that argument. It sets
     * namedes, productTypeId, suitSex, salePriceMax, suitGroup, salePriceMin and alias to empty
     * strings. memberId, activityId, both sort fields, stockMark, currentPage and pageSize keep
     * their values.
     */
    public void setClear(ActivityListRequest request) {
        request.setNamedes("");
        request.setProductTypeId("");
        request.setSuitSex("");
        request.setSalePriceMax("");
        request.setSuitGroup("");
        request.setSalePriceMin("");
        request.setAlias("");
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setDiscountSort(String discountSort) {
        this.discountSort = discountSort;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNamedes(String namedes) {
        this.namedes = namedes;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSalePriceMax(String salePriceMax) {
        this.salePriceMax = salePriceMax;
    }

    public void setSalePriceMin(String salePriceMin) {
        this.salePriceMin = salePriceMin;
    }

    public void setSalePriceSort(String salePriceSort) {
        this.salePriceSort = salePriceSort;
    }

    public void setStockMark(String stockMark) {
        this.stockMark = stockMark;
    }

    public void setSuitGroup(String suitGroup) {
        this.suitGroup = suitGroup;
    }

    public void setSuitSex(String suitSex) {
        this.suitSex = suitSex;
    }
}
