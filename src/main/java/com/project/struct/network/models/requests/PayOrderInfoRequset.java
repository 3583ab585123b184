/*
 * Holds the inputs for fetching a cart order's payment details: member, cart ids, address, amount,
 * platform coupon, product coupons, the outer cart id and the excluded set ids. memberId,
 * shopCardIds, addressId and payAmount are public fields that also have accessors. The other four
 * are private and can be reached only through their accessors. Neither constructor that takes
 * arguments sets productCouponJson, svipMarketingCartId or ignoredSvipIds, so these stay null
 * until their setters run.
 */
package com.project.struct.network.models.requests;

public class PayOrderInfoRequset {
    public String memberId;//用户ID
    public String shopCardIds;//购物车ID
    public String addressId;//用户地址ID
    public String payAmount;//支付金额
    private String mermberPlatformCouponId;//用户红包ID
    private String productCouponJson;
    private String svipMarketingCartId;      //外层购物车Id
    private String ignoredSvipIds;          //不是历史订单的套装Ids

    public String getAddressId() {
        return addressId;
    }

    public String getIgnoredSvipIds() {
        return ignoredSvipIds;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMermberPlatformCouponId() {
        return mermberPlatformCouponId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getProductCouponJson() {
        return productCouponJson;
    }

    public String getShopCardIds() {
        return shopCardIds;
    }

    public String getSvipMarketingCartId() {
        return svipMarketingCartId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setIgnoredSvipIds(String ignoredSvipIds) {
        this.ignoredSvipIds = ignoredSvipIds;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMermberPlatformCouponId(String mermberPlatformCouponId) {
        this.mermberPlatformCouponId = mermberPlatformCouponId;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setProductCouponJson(String productCouponJson) {
        this.productCouponJson = productCouponJson;
    }

    public void setShopCardIds(String shopCardIds) {
        this.shopCardIds = shopCardIds;
    }

    public void setSvipMarketingCartId(String svipMarketingCartId) {
        this.svipMarketingCartId = svipMarketingCartId;
    }

    /**
     * Leaves addressId null; the five-argument form sets it.
     */
    public PayOrderInfoRequset(String memberId, String shopCardIds, String payAmount, String mermberPlatformCouponId) {
        this.memberId = memberId;
        this.shopCardIds = shopCardIds;
        this.payAmount = payAmount;
        this.mermberPlatformCouponId = mermberPlatformCouponId;
    }

    /**
     * addressId comes fourth, before the coupon id. Both are Strings, so swapping them still
     * compiles and puts each value in the other's field.
     */
    public PayOrderInfoRequset(String memberId, String shopCardIds, String payAmount, String addressId, String mermberPlatformCouponId) {
        this.memberId = memberId;
        this.shopCardIds = shopCardIds;
        this.payAmount = payAmount;
        this.addressId = addressId;
        this.mermberPlatformCouponId = mermberPlatformCouponId;
    }

    /**
     * Leaves every field null, to be filled only through the setters.
     */
    public PayOrderInfoRequset() {
    }
}
