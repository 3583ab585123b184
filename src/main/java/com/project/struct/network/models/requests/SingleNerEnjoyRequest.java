/*
 * Carries a type plus the page size and current page as strings, each set directly from the
 * constructor with no defaults.
 */
package com.project.struct.network.models.requests;

public class SingleNerEnjoyRequest {

    public String type;
    public String pageSize;
    public String currentPage;

    public SingleNerEnjoyRequest(String type, String pageSize, String currentPage) {
        this.type = type;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }
}
