/*
 * Describes one coupon-rain reward option: amountType and type as int codes, denomination and
 * discount as text, a display name, and an int integral count. Getters and setters pass values
 * through with no validation, so text fields may be null and ints read 0 until set.
 */
package com.project.struct.models;

public class CouponRainSettleModel {

    /**
     * 面值数量类型
     */
    private int amountType;
    /**
     * 面值
     */
    private String denomination;
    /**
     * 优惠折扣
     */
    private String discount;
    /**
     * 优惠给前端显示的值
     */
    private String displayName;
    /**
     * 需要的积分数
     */
    private int integral;
    /**
     * 优惠类型
     */
    private int type;

    public int getAmountType() {
        return amountType;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * A plain int field of this class, unrelated to BannerItem's type.
     */
    public int getType() {
        return type;
    }

    public void setAmountType(int amountType) {
        this.amountType = amountType;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setType(int type) {
        this.type = type;
    }
}
