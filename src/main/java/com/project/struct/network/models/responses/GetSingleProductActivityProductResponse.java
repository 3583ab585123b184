/*
 * Groups the two lists a single-product activity page receives, one of link-type entries and one
 * of product entries. Each setter stores the list reference exactly as passed, and each getter
 * returns null until its setter has run.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetSingleProductActivityProductResponse {
    List<GetSingleProductActivityProductLinkTypeResponse> linkTypeList;
    List<GetSingleProductActivityProductProductResponse> productList;

    public List<GetSingleProductActivityProductLinkTypeResponse> getLinkTypeList() {
        return linkTypeList;
    }

    public List<GetSingleProductActivityProductProductResponse> getProductList() {
        return productList;
    }

    public void setLinkTypeList(List<GetSingleProductActivityProductLinkTypeResponse> linkTypeList) {
        this.linkTypeList = linkTypeList;
    }

    public void setProductList(List<GetSingleProductActivityProductProductResponse> productList) {
        this.productList = productList;
    }
}
