/*
 * Result of settling a coupon rain: coupons won, share texts and images, and the mini-program
 * share fields.
 */
package com.project.struct.models;

import java.util.List;

/**
 * 红包雨结算结果
 */
public class CouponRainSettleResponse {

    private String informationId;

    private String shareContent;

    private String nextRainTipContent;

    /**
     * Null until filled, so check it before iterating.
     */
    private List<CouponRainSettleModel> couponList;

    private String wxSharePic;

    private String shareCodeUrl;

    private String wxShareContent;

    /**
     * False by default when the response omits it.
     */
    private boolean shareAble;

    private String originalId;

    private String wxPath;

    private String xcxShareType;

    /**
     * With no setters or constructor, the values arrive only by reflection-based filling such as
     * JSON parsing.
     */
    public String getInformationId() {
        return informationId;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getNextRainTipContent() {
        return nextRainTipContent;
    }

    public List<CouponRainSettleModel> getCouponList() {
        return couponList;
    }

    public String getWxSharePic() {
        return wxSharePic;
    }

    public String getShareCodeUrl() {
        return shareCodeUrl;
    }

    public String getWxShareContent() {
        return wxShareContent;
    }

    public boolean isShareAble() {
        return shareAble;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getWxPath() {
        return wxPath;
    }

    public String getXcxShareType() {
        return xcxShareType;
    }
}
