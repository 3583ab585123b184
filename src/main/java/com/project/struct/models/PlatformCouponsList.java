/*
 * Holds one platform coupon or gift card as used in coupon lists and the cart: amounts,
 * thresholds, validity dates, and type and link data. Two client-side flags record whether it can
 * be used and whether it is selected. Several numeric values arrive as strings and are parsed in
 * their getters, which read empty or null text as 0. The two expiry getters replace an empty value
 * with "0" and keep it. copyCoupon fills this object from another through these getters and
 * setters, so it carries those defaults over.
 */
package com.project.struct.models;

import android.text.TextUtils;

//平台券实体（包含购物车优惠券）
public class PlatformCouponsList {
    private String id;
    private double money;
    /**
     * Stored as text; getMinicount parses it as an int, and non-empty text that is not an integer
     * makes Integer.valueOf throw NumberFormatException.
     */
    private String minicount;
    private double minimum;
    private String expiryBeginDate;
    private String expiryEndDate;
    private String couponType;
    private String typeIds;
    /**
     * Stored as text and read as a double by getMaxDiscountMoney, with empty or null giving 0.
     */
    private String maxDiscountMoney;

    //是否可以使用该优惠券
    private boolean canUser = false;

    //购物车是否选中（已使用）
    private boolean isSelect = false;

    //获取平台券名
    private String couponTypeName;

    //判断礼品卡 , 如果为礼品卡和优惠券 : 0 <br /> 优惠券 : 1
    private String recType;

    //返回服务器时间,格式yyyy-MM-dd HH:mm:ss
    private String currentDate;

    //可领取的红包A,购物车接口返回A-B,可领取的优惠券A,购物车接口返回A-B
    private String linkType;//链接类型,B的含义
    private String linkValue;//链接值,A的含义

    //优惠券优惠类型 ：0：无优惠 1：折扣优惠 2：现金优惠
    private String couponPreferentialType;
    //优惠券描述
    private String describeContent;
    //是否叠加：true，false
    private String canSuperpose;
    //优惠信息
    private String preferentialInfo;

    //使用说明,优惠券专用
    private String useDescription;

    //-利是红包类型使用,可用于存储优惠券的类型,在NEWGIVEN情况下: 0 新人平台券 , 1 新人领取全场券 , 2 新人领取店铺券
    private String receiveType;
    //-利是红包类型使用,折扣优惠券(有效果)
    private String discount;
    //-利是红包类型使用,受到优惠的总价金额(有效果)
    private double couponMoney;

    private String conditionType;

    /**
     * Copies the source field by field through its getters, so any normalisation those getters
     * apply is taken over. An empty expiry date arrives here as "0", and the getter also writes
     * that "0" back into the source. The string-backed numbers arrive re-formatted. canUser and
     * isSelect are copied too, so the copy starts in the same usable and selected state as the
     * source.
     */
    public void copyCoupon(PlatformCouponsList couponsList) {

        setId(couponsList.getId());
        setMoney(couponsList.getMoney());
        setMinimum(couponsList.getMinimum());
        setExpiryBeginDate(couponsList.getExpiryBeginDate());
        setExpiryEndDate(couponsList.getExpiryEndDate());
        setCouponType(couponsList.getCouponType());
        setTypeIds(couponsList.getTypeIds());
        setCanSuperpose(couponsList.getCanSuperpose());

        setCanUser(couponsList.isCanUser());
        setSelect(couponsList.isSelect());
        setCouponTypeName(couponsList.getCouponTypeName());
        setRecType(couponsList.getRecType());
        setCurrentDate(couponsList.getCurrentDate());
        setLinkType(couponsList.getLinkType());
        setLinkValue(couponsList.getLinkValue());
        setCouponPreferentialType(couponsList.getCouponPreferentialType());
        setDescribeContent(couponsList.getDescribeContent());
        setPreferentialInfo(couponsList.getPreferentialInfo());
        setUseDescription(couponsList.getUseDescription());
        setReceiveType(couponsList.getReceiveType());
        // getDiscount returns a double, so the text is rebuilt from it: "8.5" comes back as "8.5",
        // while "" or null becomes 0 and is stored as "0.0".
        setDiscount(String.valueOf(couponsList.getDiscount()));
        setMoney(couponsList.getMoney());
        setCouponType(couponsList.getCouponType());
        setTypeIds(couponsList.getTypeIds());
        setExpiryBeginDate(couponsList.getExpiryBeginDate());
        setMinimum(couponsList.getMinimum());
        setId(couponsList.getId());
        // The same round trip applies here: "50" is stored as "50.0", and an empty source value is
        // stored as "0.0".
        setMaxDiscountMoney(String.valueOf(couponsList.getMaxDiscountMoney()));
        // The integer count makes the same round trip: an empty source value becomes 0 and is
        // stored as "0", and "03" is stored as "3".
        setMinicount(String.valueOf(couponsList.getMinicount()));
        setConditionType(couponsList.getConditionType());
        setCouponMoney(couponsList.getCouponMoney());
    }

    public String getCanSuperpose() {
        return canSuperpose;
    }

    public String getConditionType() {
        return conditionType;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public String getCouponPreferentialType() {
        return couponPreferentialType;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public double getDiscount() {
        // Null and empty text give 0; any other text must parse as a number, or Double.valueOf
        // throws NumberFormatException.
        return TextUtils.isEmpty(discount) ? 0 : Double.valueOf(discount);
    }

    public String getExpiryBeginDate() {
        // Writes "0" into the field itself, so after the first call the object no longer holds an
        // empty value. Later reads and copies see "0".
        if (TextUtils.isEmpty(expiryBeginDate)) {
            expiryBeginDate = "0";
        }
        return expiryBeginDate;
    }

    public String getExpiryEndDate() {
        // Same rule as getExpiryBeginDate: an empty end date is replaced by "0" and kept.
        if (TextUtils.isEmpty(expiryEndDate)) {
            expiryEndDate = "0";
        }
        return expiryEndDate;
    }

    public String getId() {
        return id;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public double getMaxDiscountMoney() {
        return TextUtils.isEmpty(maxDiscountMoney) ? 0 : Double.valueOf(maxDiscountMoney);
    }

    public int getMinicount() {
        // For example, "2" gives 2, and "" or null gives 0.
        return TextUtils.isEmpty(minicount) ? 0 : Integer.valueOf(minicount);
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMoney() {
        return money;
    }

    public String getPreferentialInfo() {
        return preferentialInfo;
    }

    /**
     * Returns the same couponPreferentialType field as getCouponPreferentialType; both names read
     * one value.
     */
    public String getPreferentialType() {
        return couponPreferentialType;
    }

    public String getRecType() {
        return recType;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getTypeIds() {
        return typeIds;
    }

    public String getUseDescription() {
        return useDescription;
    }

    public boolean isCanUser() {
        return canUser;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCanSuperpose(String canSuperpose) {
        this.canSuperpose = canSuperpose;
    }

    public void setCanUser(boolean canUser) {
        this.canUser = canUser;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponPreferentialType(String couponPreferentialType) {
        this.couponPreferentialType = couponPreferentialType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpiryBeginDate(String expiryBeginDate) {
        this.expiryBeginDate = expiryBeginDate;
    }

    public void setExpiryEndDate(String expiryEndDate) {
        this.expiryEndDate = expiryEndDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setMaxDiscountMoney(String maxDiscountMoney) {
        this.maxDiscountMoney = maxDiscountMoney;
    }

    public void setMinicount(String minicount) {
        this.minicount = minicount;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPreferentialInfo(String preferentialInfo) {
        this.preferentialInfo = preferentialInfo;
    }

    /**
     * Writes couponPreferentialType, the same field that setCouponPreferentialType writes, so the
     * later of the two calls wins.
     */
    public void setPreferentialType(String couponPreferentialType) {
        this.couponPreferentialType = couponPreferentialType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }
    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }
    
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }
    
    public void setUseDescription(String useDescription) {
        this.useDescription = useDescription;
    }
}
