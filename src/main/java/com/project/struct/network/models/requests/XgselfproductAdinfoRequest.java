/*
 * Holds an ad list query: ad catalog, member id and current page, each with a getter and setter.
 */
package com.project.struct.network.models.requests;

public class XgselfproductAdinfoRequest {
    /**
     * 广告类目
     */
    private String adCatalog;
    /**
     * 会员编码
     */
    public String memberId;
    /**
     * 当前页
     */
    private int currentPage;

    public String getAdCatalog() {
        return adCatalog;
    }

    /**
     * currentPage is an int, so an unset instance reports page 0, while adCatalog and memberId
     * report null.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setAdCatalog(String adCatalog) {
        this.adCatalog=adCatalog;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage=currentPage;
    }

    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }
}
