/*
 * Carries a popup's text, a flag for whether it was already claimed, a points value, a flag for
 * whether claiming is allowed, and a list of NewUserCoupon entries. The constructor sets the four
 * scalar fields, but not the coupon list, which stays null until setCouponList is called.
 */
package com.project.struct.network.models.responses;

import java.util.List;

/**
 * <p>描述：弹窗模块返回数据对象
 *
 */
public class ReceiveCouponResponse {
    private String content;// 文案
    private boolean mark;// 是否已经领取
    private String integral;// 积分值
    private boolean isCanReceive;// 是否可以领取
    /**
     * Package-private, so code in the same package can reach it directly as well as through the
     * accessors.
     */
    List<NewUserCoupon> couponList;

    public ReceiveCouponResponse(String content, boolean mark, String integral, boolean isCanReceive) {
        this.content = content;
        this.mark = mark;
        this.integral = integral;
        this.isCanReceive = isCanReceive;
    }

    public List<NewUserCoupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<NewUserCoupon> couponList) {
        this.couponList = couponList;
    }

    public String getContent() {
        return content;
    }

    public boolean isMark() {
        return mark;
    }

    public String getIntegral() {
        return integral;
    }

    /**
     * Read through isCanReceive and written through setCanReceive, both backed by the isCanReceive
     * field.
     */
    public boolean isCanReceive() {
        return isCanReceive;
    }

    public void setCanReceive(boolean canReceive) {
        isCanReceive = canReceive;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

}
