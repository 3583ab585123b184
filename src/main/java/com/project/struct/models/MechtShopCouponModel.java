/*
 * Wraps the list of shop coupons in a single field, null until set and returned by reference.
 */
package com.project.struct.models;

import java.util.List;

public class MechtShopCouponModel {
        private List<MechtShopCouponListModel> shopCouponList;

    public List<MechtShopCouponListModel> getShopCouponList() {
        return shopCouponList;
    }

    public void setShopCouponList(List<MechtShopCouponListModel> shopCouponList) {
        this.shopCouponList = shopCouponList;
    }
}
