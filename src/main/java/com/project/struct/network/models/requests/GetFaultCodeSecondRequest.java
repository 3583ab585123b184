/*
 * Holds a type and a productTypeIdTwo as private strings, set together by the constructor or one
 * at a time by setters.
 */
package com.project.struct.network.models.requests;

public class GetFaultCodeSecondRequest {
    private String productTypeIdTwo;
    private String type;

    /**
     * Arguments come type first, the reverse of the field order.
     */
    public GetFaultCodeSecondRequest(String type,String productTypeIdTwo) {
        this.productTypeIdTwo = productTypeIdTwo;
        this.type = type;
    }

    public String getProductTypeIdTwo() {
        return productTypeIdTwo;
    }

    public String getType() {
        return type;
    }

    public void setProductTypeIdTwo(String productTypeIdTwo) {
        this.productTypeIdTwo = productTypeIdTwo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
