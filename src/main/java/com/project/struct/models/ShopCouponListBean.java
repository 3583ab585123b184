/*
 * Holds one list of ShopCouponModel items, null until setList is called.
 */
package com.project.struct.models;

import java.util.List;

public class ShopCouponListBean {

    private List<ShopCouponModel> list;

    public List<ShopCouponModel> getList() {
        return list;
    }

    public void setList(List<ShopCouponModel> list) {
        this.list = list;
    }

}
