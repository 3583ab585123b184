/*
 * Holds one product coupon with an id, amount, threshold, description, and two flags for whether
 * it can be used and whether it is selected. The amount and threshold are stored as text and
 * turned into doubles only when read.
 */
package com.project.struct.models;

import android.text.TextUtils;

import com.project.struct.utils.CommonUtils;

public class ProductCouponModel {
    private String id;
    private String money;
    private String minimum;
    private boolean canUse;
    private boolean isSelect;
    private String couponDescrip;

    public String getCouponDescrip() {
        return couponDescrip;
    }

    public String getId() {
        return id;
    }

    public double getMinimum() {
        // Null or empty text gives 0. Otherwise the text goes through CommonUtils.formatDecimal
        // with 2, and Double.valueOf parses the result. getMoney reads the money field the same
        // way.
        return TextUtils.isEmpty(minimum) ? 0 : Double.valueOf(CommonUtils.formatDecimal(minimum, 2));
    }

    public double getMoney() {
        return TextUtils.isEmpty(money) ? 0 : Double.valueOf(CommonUtils.formatDecimal(money, 2));
    }

    public boolean isCanUse() {
        return canUse;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public void setCouponDescrip(String couponDescrip) {
        this.couponDescrip = couponDescrip;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
