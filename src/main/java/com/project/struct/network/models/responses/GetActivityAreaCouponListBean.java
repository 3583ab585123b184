/*
 * Holds one coupon entry of an activity area as plain text values, filled through its setters and
 * read back through matching getters with no conversion or checks. Every field is a String that
 * stays null until set.
 */
package com.project.struct.network.models.responses;

public class GetActivityAreaCouponListBean {

    /**
     * These fields have no access modifier, so other classes in this package can read or write
     * them directly and bypass the setters.
     */
    String activityId;
    String activityName;
    /**
     * couponIds is kept as one String, and this class does no splitting or parsing of it.
     */
    String couponIds;
    String mchtId;
    String money;
    String msgType;
    String preferentialInfo;
    String productPic;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getMoney() {
        return money;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPreferentialInfo() {
        return preferentialInfo;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPreferentialInfo(String preferentialInfo) {
        this.preferentialInfo = preferentialInfo;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }
}
