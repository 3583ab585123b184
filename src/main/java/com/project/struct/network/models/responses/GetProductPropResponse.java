/*
 * Wraps one list of GetProductPropItemResponse, returned by reference, or null when never set.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetProductPropResponse {
    List<GetProductPropItemResponse> productPropList;

    public List<GetProductPropItemResponse> getProductPropList() {
        return this.productPropList;
    }

    public void setProductPropList(List<GetProductPropItemResponse> productPropList) {
        this.productPropList = productPropList;
    }
}
