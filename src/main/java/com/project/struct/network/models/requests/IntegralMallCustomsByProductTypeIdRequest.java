/*
 * Holds a member id, product type id, type and page number as public strings, set by the one
 * constructor.
 */
package com.project.struct.network.models.requests;

public class IntegralMallCustomsByProductTypeIdRequest {

    public String memberId;
    public String productTypeId;
    public String type;
    public String currentPage;

    /**
     * Arguments run memberId, type, productTypeId, currentPage, unlike the field order, so type
     * and productTypeId are easy to swap.
     */
    public IntegralMallCustomsByProductTypeIdRequest(String memberId, String type, String productTypeId, String currentPage) {
        this.memberId = memberId;
        this.productTypeId = productTypeId;
        this.type = type;
        this.currentPage = currentPage;
    }
}
