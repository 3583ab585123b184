/*
 * Pairs a total amount with a coupon amount, both as double.
 */
package com.project.struct.models;

public class OutCouponModel {
    /**
     * The fields are public and also have getters and setters, so they can be changed either way.
     */
    public double totolMoney;
    public double couponMoney;

    public OutCouponModel(double totolMoney, double couponMoney) {
        this.totolMoney = totolMoney;
        this.couponMoney = couponMoney;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public double getTotolMoney() {
        return totolMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setTotolMoney(double totolMoney) {
        this.totolMoney = totolMoney;
    }
}
