/*
 * Holds a product type id that only the constructor sets; the class has no accessors for it.
 */
package com.project.struct.network.models.requests;

public class OnlyInputTypeIdRequest {
    private String productTypeId;//产品类型Id

    public OnlyInputTypeIdRequest(String productTypeId) {
        this.productTypeId = productTypeId;
    }
}
