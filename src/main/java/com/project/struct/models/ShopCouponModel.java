/*
 * Holds one coupon or promotion entry as plain mutable state: money values, display titles and
 * boolean switches, such as whether offers stack, whether it is a full-cut or full-discount offer
 * and whether points are given. Each constructor fills a different subset of fields. Any field a
 * constructor leaves out keeps the Java default of null, false or 0.0 until a setter is called. No
 * method derives or checks values; every getter returns exactly what was stored.
 */
package com.project.struct.models;

public class ShopCouponModel {
    private String couponId;// 优惠券id

    /**
     * Read through isHasCoupon() and written through setHasCoupon, so neither accessor name
     * repeats the field's leading "is".
     */
    private boolean isHasCoupon;//是否有优惠
    private String recType;
    private String needIntegral;//所需积分
    private String buySend;// 购买赠送

    /**
     * Total amount kept as a double, while couponMoney beside it stays a String, so arithmetic
     * between the two needs a parse first.
     */
    private double totolMoney;
    private String couponMoney;
    private String title;
    private String subTitle;
    private boolean sumFlag;//是否叠加
    private boolean fullDiscount;
    private boolean fullCut;
    private boolean coupons;
    private boolean couponFlag;
    private boolean couponNameGroup;
    private boolean integralFlag;//是否赠送积分

    /**
     * Sets only the title, the subtitle and the full-discount switch; the money fields stay 0.0 or
     * null and every other switch stays false.
     */
    public ShopCouponModel(String title, String subTitle, boolean fullDiscount) {
        this.title = title;
        this.subTitle = subTitle;
        this.fullDiscount = fullDiscount;
    }

    public String getBuySend() {
        return buySend;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public boolean getCouponNameGroup() {
        return couponNameGroup;
    }

    public String getNeedIntegral() {
        return needIntegral;
    }

    public String getRecType() {
        return recType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public double getTotolMoney() {
        return totolMoney;
    }

    public boolean isCouponFlag() {
        return couponFlag;
    }

    public boolean isCoupons() {
        return coupons;
    }

    public boolean isFullCut() {
        return fullCut;
    }

    public boolean isFullDiscount() {
        return fullDiscount;
    }

    public boolean isHasCoupon() {
        return isHasCoupon;
    }

    public boolean isIntegralFlag() {
        return integralFlag;
    }

    public boolean isSumFlag() {
        return sumFlag;
    }

    public void setBuySend(String buySend) {
        this.buySend = buySend;
    }

    public void setCouponFlag(boolean couponFlag) {
        this.couponFlag = couponFlag;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponNameGroup(boolean couponNameGroup) {
        this.couponNameGroup = couponNameGroup;
    }

    public void setCoupons(boolean coupons) {
        this.coupons = coupons;
    }

    public void setFullCut(boolean fullCut) {
        this.fullCut = fullCut;
    }

    public void setFullDiscount(boolean fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public void setHasCoupon(boolean hasCoupon) {
        isHasCoupon = hasCoupon;
    }

    public void setIntegralFlag(boolean integralFlag) {
        this.integralFlag = integralFlag;
    }

    public void setNeedIntegral(String needIntegral) {
        this.needIntegral = needIntegral;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSumFlag(boolean sumFlag) {
        this.sumFlag = sumFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotolMoney(double totolMoney) {
        this.totolMoney = totolMoney;
    }

    /**
     * Fills just the total and the coupon amount; sumFlag, coupons and every other switch stay
     * false.
     */
    public ShopCouponModel(double totolMoney, String couponMoney) {
        this.totolMoney = totolMoney;
        this.couponMoney = couponMoney;
    }

    public ShopCouponModel(double totolMoney, String couponMoney, boolean sumFlag, boolean coupons) {
        this.totolMoney = totolMoney;
        this.couponMoney = couponMoney;
        this.sumFlag = sumFlag;
        this.coupons = coupons;
    }

    /**
     * Same as the four-argument form, plus the full-cut switch.
     */
    public ShopCouponModel(double totolMoney, String couponMoney, boolean sumFlag, boolean coupons, boolean fullCut) {
        this.totolMoney = totolMoney;
        this.couponMoney = couponMoney;
        this.sumFlag = sumFlag;
        this.coupons = coupons;
        this.fullCut = fullCut;
    }

    /**
     * Parameters come in the order couponFlag, couponNameGroup, integralFlag, while the body
     * assigns them in another order, which has no effect because each goes to its own field.
     * fullCut and fullDiscount stay false here.
     */
    public ShopCouponModel(double totolMoney, String couponMoney, boolean sumFlag,
                           boolean coupons, boolean couponFlag, boolean couponNameGroup, boolean integralFlag) {
        this.totolMoney = totolMoney;
        this.couponMoney = couponMoney;
        this.sumFlag = sumFlag;
        this.coupons = coupons;
        this.couponNameGroup = couponNameGroup;
        this.integralFlag = integralFlag;
        this.couponFlag = couponFlag;
    }

    /**
     * Differs from the constructor above only in the type of its first argument, so Java picks
     * this one for a String and the other for a number. A null first argument can only match this
     * form, since a double cannot be null. totolMoney stays 0.0 here.
     */
    public ShopCouponModel(String buySend, String couponMoney, boolean sumFlag, boolean coupons,
                           boolean couponFlag, boolean couponNameGroup, boolean integralFlag) {
        this.buySend = buySend;
        this.couponMoney = couponMoney;
        this.sumFlag = sumFlag;
        this.coupons = coupons;
        this.couponNameGroup = couponNameGroup;
        this.integralFlag = integralFlag;
        this.couponFlag = couponFlag;
    }
}
