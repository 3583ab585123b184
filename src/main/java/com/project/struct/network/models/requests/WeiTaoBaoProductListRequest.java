/*
 * Holds a product list query of seven strings: category id, search name, sort type, current page,
 * page number, member id and channel id. It can be built whole by the seven-argument constructor,
 * built empty by the no-argument one and filled by setters, or copied field by field from another
 * instance.
 */
package com.project.struct.network.models.requests;

/**
 "productType1Id": "", //类型id
 "searchName": "",//查询名称
 "sortType": "", //排序
 "currentPage": "",//当前页
 "pageNo": "", //查询页
 "memberId": "",//会员id
 "channelId": "" //渠道
 */
public class WeiTaoBaoProductListRequest {
    private String productType1Id;
    private String searchName;
    private String sortType;
    private String currentPage;
    private String pageNo;
    private String memberId;
    /**
     * Starts empty, so the no-argument constructor leaves a non-null channel id while the other
     * six fields start null; the seven-argument constructor overwrites it, even with null.
     */
    private String channelId="";
    public WeiTaoBaoProductListRequest(String productType1Id, String searchName, String sortType, String currentPage, String pageNo, String memberId, String channelId) {
        this.productType1Id = productType1Id;
        this.searchName=searchName;
        this.sortType   =sortType;
        this.currentPage=currentPage;
        this.pageNo  =pageNo;
        this.memberId   =memberId;
        this.channelId   =channelId;
    }
    public String getChannelId() {
        return this.channelId;
    }
    public String getCurrentPage() {
        return this.currentPage;
    }
    public String getMemberId() {
        return this.memberId;
    }
    public String getPageNo() {
        return this.pageNo;
    }
    public String getProductType1Id() {
        return this.productType1Id;
    }
    public String getSearchName(){
        return this.searchName;
    }
    /**
     * Reads the same searchName field as getSearchName, so the two getters always agree.
     */
    public String getSerachName() {
        return this.searchName;
    }
    public String getSortType() {
        return this.sortType;
    }
    public void setChannelId(String channelId) {
        this.channelId=channelId;
    }
    public void setCurrentPage(String currentPage) {
        this.currentPage=currentPage;
    }
    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }
    public void setPageNo(String pageNo) {
        this.pageNo=pageNo;
    }
    public void setProductType1Id(String productType1Id) {
        this.productType1Id=productType1Id;
    }
    public void setSearchName(String searchName) {
        this.searchName=searchName;
    }
    /**
     * Writes searchName just as setSearchName does; whichever of the two runs last wins.
     */
    public void setSerachName(String searchName) {
        this.searchName=searchName;
    }
    public void setSortType(String sortType) {
        this.sortType=sortType;
    }
    /**
     * Copies all seven fields from request into this object, replacing its current values; a null
     * request throws NullPointerException at the first read.
     */
    public void setWeiTaoBaoProductListRequestFrom(WeiTaoBaoProductListRequest request) {
        this.productType1Id=request.productType1Id;
        this.searchName    =request.searchName;
        this.sortType      =request.sortType;
        this.currentPage   =request.currentPage;
        this.pageNo      =request.pageNo;
        this.memberId      =request.memberId;
        this.channelId      =request.channelId;
    }
    @Override
    public String toString() {
        // Prints five fields only; pageNo and channelId are left out, so two requests that differ
        // only in those print alike.
        return "WeiTaoBaoProductListRequest{productType1Id='" + this.productType1Id + '\'' + ", searchName='" + this.searchName + '\'' + ", sortType='" + this.sortType + '\'' + ", currentPage='" + this.currentPage + '\'' + ", memberId='" + this.memberId + '\'' + '}';
    }

    public WeiTaoBaoProductListRequest() {
    }
}
