/*
 * Wraps the list of category items for a single-product activity; the getter returns the stored
 * reference, or null before setProductTypeList runs.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetSingleProductActivityProductTypeResponse {
    List<GetSingleProductActivityProductTypeItemResponse> productTypeList;

    public List<GetSingleProductActivityProductTypeItemResponse> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(List<GetSingleProductActivityProductTypeItemResponse> productTypeList) {
        this.productTypeList = productTypeList;
    }
}
