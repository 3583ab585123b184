/*
 * Holds one new-user coupon entirely as strings. Money, minimum, date and count values are
 * returned exactly as stored, with no parsing, formatting or checks anywhere in the class.
 */
package com.project.struct.network.models.responses;

public class NewUserCoupon {

    private String discount;
    private String maxDiscountMoney;
    private String preferentialType;
    private String expiryBeginDate;
    private String expiryEndDate;
    private String money;
    private String minimum;
    private String name;
    private String recEach;

    /**
     * The only constructor sets six fields. discount, maxDiscountMoney and preferentialType stay
     * null until their setters run, so code reading them from an instance built here must handle
     * null.
     */
    public NewUserCoupon(String expiryBeginDate, String expiryEndDate, String money, String minimum, String name, String recEach) {
        this.expiryBeginDate = expiryBeginDate;
        this.expiryEndDate = expiryEndDate;
        this.money = money;
        this.minimum = minimum;
        this.name = name;
        this.recEach = recEach;
    }


    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMaxDiscountMoney() {
        return maxDiscountMoney;
    }

    public void setMaxDiscountMoney(String maxDiscountMoney) {
        this.maxDiscountMoney = maxDiscountMoney;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public String getExpiryBeginDate() {
        return expiryBeginDate;
    }

    public void setExpiryBeginDate(String expiryBeginDate) {
        this.expiryBeginDate = expiryBeginDate;
    }

    public String getExpiryEndDate() {
        return expiryEndDate;
    }

    public void setExpiryEndDate(String expiryEndDate) {
        this.expiryEndDate = expiryEndDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecEach() {
        return recEach;
    }

    public void setRecEach(String recEach) {
        this.recEach = recEach;
    }
}
