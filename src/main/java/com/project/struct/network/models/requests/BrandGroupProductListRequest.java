/*
 * Holds a page number string and a brand group id. The constructor's activityBrandGroupId argument
 * is stored in the field brandGroupId.
 */
package com.project.struct.network.models.requests;

public class BrandGroupProductListRequest {

    public BrandGroupProductListRequest(String currentPage, String activityBrandGroupId) {
        this.currentPage = currentPage;
        this.brandGroupId = activityBrandGroupId;
    }

    public String currentPage ;
    public String brandGroupId;
}
