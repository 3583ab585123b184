/*
 * Coupon display data in which every field is read-only except status and expandDescription, the
 * two values a caller may change after loading. Amounts such as denomination and discount are
 * strings, and preferentialType, couponTag and the desc fields are returned exactly as stored.
 */
package com.project.struct.network.models.responses;

/**
 * 优惠券简要信息
 */
public class CouponSimpleView {

    private String id;

    private String status;

    private String useDesc;

    private String denomination;

    private String couponTag;

    private String limitDesc;

    private String preferentialType;

    private String discount;

    private String expiryDesc;

    /**
     * Plain boolean that defaults to false and, unlike the coupon's own data, can be changed
     * through its setter.
     */
    private boolean expandDescription;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Overwrites the loaded status in place, so later getStatus calls return the new value.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getCouponTag() {
        return couponTag;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExpiryDesc() {
        return expiryDesc;
    }

    public boolean isExpandDescription() {
        return expandDescription;
    }

    public void setExpandDescription(boolean expandDescription) {
        this.expandDescription = expandDescription;
    }
}
