/*
 * Holds a page number and a merchant id for a merchant activity request; both are Strings, start
 * null and are set only through the setters.
 */
package com.project.struct.network.models.requests;

public class MechatActiviteRequest {

    private String currentPage;//当前页码
    private String mchtId;//商家Id

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMchtId() {
        return mchtId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }
}
