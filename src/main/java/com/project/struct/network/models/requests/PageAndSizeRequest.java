/*
 * Carries a page size, a page number and a request type. The constructor always overwrites the
 * "10" default, so passing null leaves pageSize null.
 */
package com.project.struct.network.models.requests;

public class PageAndSizeRequest {
    public String pageSize = "10";//显示条数
    public String currentPage;//当前页码
    public String reqType;

    public PageAndSizeRequest(String pageSize, String currentPage, String type) {
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.reqType = type;

    }
}
