/*
 * Wraps a list of GetContentCouponProductCouponItem under productCouponList. The list is stored
 * and returned as given and is null until set.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.GetContentCouponProductCouponItem;

import java.util.List;

public class ProductCouponList {
    List<GetContentCouponProductCouponItem> productCouponList;


    public List<GetContentCouponProductCouponItem> getProductCouponList() {
        return productCouponList;
    }

    public void setProductCouponList(List<GetContentCouponProductCouponItem> productCouponList) {
        this.productCouponList = productCouponList;
    }
}
