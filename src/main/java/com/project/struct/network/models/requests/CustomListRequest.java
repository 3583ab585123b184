/*
 * Holds public productTypeId, adCatalog and int currentPage fields, all set by the constructor in
 * that order.
 */
package com.project.struct.network.models.requests;

public class CustomListRequest {

    public CustomListRequest(String productTypeId,String adCatalog,int currentPage){
        this.productTypeId = productTypeId;
        this.adCatalog = adCatalog;
        this.currentPage = currentPage;
    }
    public String adCatalog;
    public String productTypeId;
    public int currentPage;
}
