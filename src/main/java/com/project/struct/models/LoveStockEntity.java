/*
 * Carries one activity's display data: name, time, icon, content, service text, reward points,
 * coupons and an array of poster pictures. Fields are read and written directly, except that the
 * coupon getter never returns null and the poster-picture accessors are backed by the akcBrander
 * field.
 */
package com.project.struct.models;

import java.util.ArrayList;
import java.util.List;

public class LoveStockEntity {
    private String activityName;//活动名称
    private String activityTime;//活动时间
    private String akcBrandIcon;//小图标
    private String akcContent;//专柜内容
    private String akcService;//活动二维码内容
    private String benefitPoint;//奖励积分
    private List<CouponActivityModel> listCoupon;//优惠券
    private String[] akcBrander;

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getAkcBrandIcon() {
        return akcBrandIcon;
    }

    public String getAkcContent() {
        return akcContent;
    }

    public String getAkcService() {
        return akcService;
    }

    public String getBenefitPoint() {
        return benefitPoint;
    }

    public List<CouponActivityModel> getListCoupon() {
        // Returns a new empty list when nothing was set, so callers can iterate without a null
        // check; items added to that empty list are lost because it is not stored back.
        return listCoupon == null ? new ArrayList<CouponActivityModel>() : listCoupon;
    }

    /**
     * Exposed as posterPic although it reads akcBrander; the array itself is returned, so changing
     * its elements changes this object.
     */
    public String[] getPosterPic() {
        return akcBrander;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setAkcBrandIcon(String akcBrandIcon) {
        this.akcBrandIcon = akcBrandIcon;
    }

    public void setAkcContent(String akcContent) {
        this.akcContent = akcContent;
    }

    public void setAkcService(String akcService) {
        this.akcService = akcService;
    }

    public void setBenefitPoint(String benefitPoint) {
        this.benefitPoint = benefitPoint;
    }

    public void setListCoupon(List<CouponActivityModel> listCoupon) {
        this.listCoupon = listCoupon;
    }

    public void setPosterPic(String[] akcBrander) {
        this.akcBrander = akcBrander;
    }
}
