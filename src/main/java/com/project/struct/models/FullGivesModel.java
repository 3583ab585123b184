/*
 * Describes one full-give entry: a minimum, a sum flag, and three gift kinds (coupons, integral
 * and a product), each with a flag and its own values, plus coupon names and a type. All twelve
 * values arrive through one positional constructor and can be changed later through the setters.
 * Every value is a string, so callers compare or parse the flags and amounts.
 */
package com.project.struct.models;

public class FullGivesModel {
    private String minimum;
    private String sumFlag;
    private String couponFlag;
    /**
     * The ids and couponNameGroup are separate strings; nothing here keeps their entries matched.
     */
    private String couponIdGroup;
    private String integralFlag;
    private String integral;
    private String productFlag;
    private String productId;
    /**
     * Text, so a numeric count only exists once a caller parses it.
     */
    private String productNum;
    private String productName;
    private String couponNameGroup;
    private String type;

    /**
     * All twelve parameters are String and positional, so two swapped arguments still compile. The
     * order is minimum, sumFlag, couponFlag, couponIdGroup, integralFlag, integral, productFlag,
     * productId, productNum, productName, couponNameGroup, type.
     */
    public FullGivesModel(String minimum, String sumFlag
            , String couponFlag, String couponIdGroup, String integralFlag, String integral, String productFlag, String productId, String productNum, String productName, String couponNameGroup, String type) {
        this.minimum = minimum;
        this.sumFlag = sumFlag;
        this.couponFlag = couponFlag;
        this.couponIdGroup = couponIdGroup;
        this.integralFlag = integralFlag;
        this.integral = integral;
        this.productFlag = productFlag;
        this.productId = productId;
        this.productNum = productNum;
        this.productName = productName;
        this.couponIdGroup = couponIdGroup;
        this.couponNameGroup = couponNameGroup;
        this.type = type;
    }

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
