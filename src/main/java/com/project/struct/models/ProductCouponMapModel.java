/*
 * Groups a tips text, a has-product-coupon flag and a list of ProductCouponMapChildModel entries.
 * The flag is set separately from the list, so nothing here keeps it in step with whether the list
 * is empty.
 */
package com.project.struct.models;

import java.util.List;

public class ProductCouponMapModel {

    private String tips;
    private boolean isHasProductCoupon;
    private List<ProductCouponMapChildModel> productCouponList;

    public List<ProductCouponMapChildModel> getProductCouponList() {
        return productCouponList;
    }

    public String getTips() {
        return tips;
    }

    public boolean isHasProductCoupon() {
        return isHasProductCoupon;
    }

    public void setHasProductCoupon(boolean hasProductCoupon) {
        isHasProductCoupon = hasProductCoupon;
    }

    public void setProductCouponList(List<ProductCouponMapChildModel> productCouponList) {
        this.productCouponList = productCouponList;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
