/*
 * Carries one coupon record as strings plus a hasCoupon flag, with a getter and setter per field
 * and no constructor, so every field starts null or false. Amounts, thresholds and dates stay
 * unparsed text; nothing is converted or checked.
 */
package com.project.struct.models;

public class ShopCouponsBean {

    private String money;
    private String minimum;
    private String recType;
    private String needIntegral;
    private String recEndDate;
    private String id;
    /**
     * The field and its accessors all use the name recBeginBate, so anything that fills this bean
     * by name must use that exact key.
     */
    private String recBeginBate;
    private boolean hasCoupon;

    public String getId() {
        return id;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getMoney() {
        return money;
    }

    public String getNeedIntegral() {
        return needIntegral;
    }

    public String getRecBeginBate() {
        return recBeginBate;
    }

    public String getRecEndDate() {
        return recEndDate;
    }

    public String getRecType() {
        return recType;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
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

    public void setNeedIntegral(String needIntegral) {
        this.needIntegral = needIntegral;
    }

    public void setRecBeginBate(String recBeginBate) {
        this.recBeginBate = recBeginBate;
    }

    public void setRecEndDate(String recEndDate) {
        this.recEndDate = recEndDate;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }
}
