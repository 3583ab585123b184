/*
 * Holds one full-give offer record entirely as strings: a minimum, a type, a sumFlag and flag
 * fields for coupons, points and products. Each flag sits beside its data, such as couponIdGroup,
 * integral, or productId and productNum. There is no constructor or logic, so every field starts
 * null and the flags come back as text, not booleans.
 */
package com.project.struct.models;

public class ShopFullGiveBean {

    private String couponIdGroup;
    private String productId;
    private String integral;
    /**
     * ShopCouponModel keeps couponNameGroup as a boolean, while this bean holds it and
     * couponIdGroup as Strings, so copying between the two needs a conversion.
     */
    private String couponNameGroup;
    private String couponFlag;
    private String minimum;
    private String integralFlag;
    private String productFlag;
    /**
     * productNum is a String with no parsing here, so an empty or non-numeric value is passed on
     * unchanged.
     */
    private String productNum;
    private String sumFlag;
    private String type;

    private String productName;


    public String getCouponFlag() {
        return couponFlag;
    }

    public String getCouponIdGroup() {
        return couponIdGroup;
    }

    public String getCouponNameGroup() {
        return couponNameGroup;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntegralFlag() {
        return integralFlag;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getProductFlag() {
        return productFlag;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getSumFlag() {
        return sumFlag;
    }

    public String getType() {
        return type;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    public void setCouponIdGroup(String couponIdGroup) {
        this.couponIdGroup = couponIdGroup;
    }

    public void setCouponNameGroup(String couponNameGroup) {
        this.couponNameGroup = couponNameGroup;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIntegralFlag(String integralFlag) {
        this.integralFlag = integralFlag;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public void setProductFlag(String productFlag) {
        this.productFlag = productFlag;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setSumFlag(String sumFlag) {
        this.sumFlag = sumFlag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
