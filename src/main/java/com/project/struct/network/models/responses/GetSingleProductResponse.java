/*
 * Wraps a list of single-product entries typed as GetSingleProductActivityProductProductResponse
 * rather than GetSingleProductItemResponse, so each entry's stock is an int.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetSingleProductResponse {
    List<GetSingleProductActivityProductProductResponse> productList;

    public List<GetSingleProductActivityProductProductResponse> getProductList() {
        return productList;
    }

    public void setProductList(List<GetSingleProductActivityProductProductResponse> productList) {
        this.productList = productList;
    }
}
