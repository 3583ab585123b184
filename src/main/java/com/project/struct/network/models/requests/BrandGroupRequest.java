/*
 * Holds a brand group id and a page number. This constructor takes the id first and the page
 * second, the reverse of BrandGroupProductListRequest.
 */
package com.project.struct.network.models.requests;

public class BrandGroupRequest {

    public BrandGroupRequest(String activityBrandGroupId, String currentPage) {
        this.activityBrandGroupId = activityBrandGroupId;
        this.currentPage = currentPage;
    }

    public String  activityBrandGroupId ;
    public String currentPage;
}
