/*
 * Wraps two lists, one of GetProductCouponListBean and one of GetProductCouponListTopBean. The
 * accessor names differ from the field names: the ProductCustomList pair reads and writes
 * productCouponList, and the ProductTypeList pair reads and writes productTypeMapList.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetProductCouponListResponse implements Serializable {
    private List<GetProductCouponListBean> productCouponList;
    private List<GetProductCouponListTopBean> productTypeMapList;

    /**
     * Returns the productCouponList field by reference, or null if it was never set.
     */
    public List<GetProductCouponListBean> getProductCustomList() {
        return this.productCouponList;
    }

    public List<GetProductCouponListTopBean> getProductTypeList() {
        return this.productTypeMapList;
    }

    public void setProductCustomList(List<GetProductCouponListBean> list) {
        this.productCouponList = list;
    }

    public void setProductTypeList(List<GetProductCouponListTopBean> list) {
        this.productTypeMapList = list;
    }
}
