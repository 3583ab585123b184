/*
 * Holds a source product type id, a type and a member id as public strings, all set by the one
 * constructor in that order.
 */
package com.project.struct.network.models.requests;

public class GetProductCategoryAdManageRequest {

    public String sourceProductTypeId;
    public String type;
    public String memberId;

    public GetProductCategoryAdManageRequest(String sourceProductTypeId, String type, String memberId) {
        this.sourceProductTypeId = sourceProductTypeId;
        this.type = type;
        this.memberId = memberId;
    }
}
