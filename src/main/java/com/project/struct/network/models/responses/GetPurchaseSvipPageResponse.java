/*
 * Gathers everything one purchase page shows: member details, savings and expiry text, a month
 * integral count, ads, coupon, product, picture and purchase-option lists, and a
 * ShopDecorateInfoResponse. Four static nested classes model the coupon, privilege picture,
 * product and welfare picture entries. Each is Serializable and built from plain accessor pairs.
 * The outer class stores every list by reference and returns it the same way. Java serialization
 * of the whole page succeeds only if each contained object, including AdBrandListModel,
 * ShopDecorateInfoResponse and GetPurchaseSvipPageBuySvipModel, is serializable too.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.AdBrandListModel;

import java.io.Serializable;
import java.util.List;

/**
 * No field is computed from another; for example, saveAmont and expectedSavings are each returned
 * exactly as set, never derived from the product or coupon lists.
 */
public class GetPurchaseSvipPageResponse implements Serializable {
    private ShopDecorateInfoResponse decorateInfo;
    private String expectedSavings;
    /**
     * The accessors drop the is prefix from the field name: they are isRecMonthIntegral and
     * setRecMonthIntegral, not isIsRecMonthIntegral.
     */
    private boolean isRecMonthIntegral;
    /**
     * Membership state is text, not a boolean, so a caller must compare strings and decide how to
     * treat null.
     */
    private String isSvip;
    private String memberNick;
    private String memberPic;
    private String memberSvipCoupon;
    /**
     * A primitive int that reads 0 when unset, so an absent count and a count of zero look the
     * same.
     */
    private int monthIntegral;
    /**
     * Spelled saveAmont, and the accessors follow that spelling: getSaveAmont and setSaveAmont.
     */
    private String saveAmont;
    private List<AdBrandListModel> svipAds;
    private List<SvipCouponsBean> svipCoupons;
    private String svipExpireDateStr;
    private List<SvipPrivilegePicBean> svipPrivilegePics;
    private List<SvipProductsBean> svipProducts;
    /**
     * The purchase options, each a GetPurchaseSvipPageBuySvipModel, kept in the order the list was
     * given.
     */
    private List<GetPurchaseSvipPageBuySvipModel> svipSettings;
    private List<SvipWelfarePicsBean> svipWelfarePics;

    /**
     * Static nested class, so an entry can be created without an outer page instance.
     */
    public static class SvipCouponsBean implements Serializable {
        private String couponId;
        private String describeContent;
        /**
         * A coupon's receivability exists twice, as this boolean and as isCanReceiveStr. Each has
         * its own setter, and nothing keeps the two in step.
         */
        private boolean isCanReceive;
        private String isCanReceiveStr;
        private String minimum;
        /**
         * A double, so amounts such as 0.1 are not held exactly; summing or comparing several
         * entries needs rounding or a tolerance.
         */
        private double money;

        public String getCouponId() {
            return this.couponId;
        }

        public String getDescribeContent() {
            return this.describeContent;
        }

        public String getIsCanReceiveStr() {
            return this.isCanReceiveStr;
        }

        public String getMinimum() {
            return this.minimum;
        }

        public double getMoney() {
            return this.money;
        }

        /**
         * The getter keeps the field's is prefix and adds another, giving isIsCanReceive; the
         * setter is setIsCanReceive.
         */
        public boolean isIsCanReceive() {
            return this.isCanReceive;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setDescribeContent(String describeContent) {
            this.describeContent = describeContent;
        }

        public void setIsCanReceive(boolean isCanReceive) {
            this.isCanReceive = isCanReceive;
        }

        public void setIsCanReceiveStr(String isCanReceiveStr) {
            this.isCanReceiveStr = isCanReceiveStr;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    /**
     * Links one picture string to a linkId; both are stored and returned as given.
     */
    public static class SvipPrivilegePicBean implements Serializable {
        private String linkId;
        private String pic;

        public String getLinkId() {
            return this.linkId;
        }

        public String getPic() {
            return this.pic;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * Prices here are strings, but svipDiscount is a double. Work that mixes them must parse the
     * strings first, and nothing here checks that svipSalePrice agrees with salePrice and the
     * discount.
     */
    public static class SvipProductsBean implements Serializable {
        private String productId;
        private String productName;
        private String productPic;
        private String salePrice;
        /**
         * A primitive double, so it reads 0.0 when unset.
         */
        private double svipDiscount;
        private String svipSalePrice;

        public String getProductId() {
            return this.productId;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getProductPic() {
            return this.productPic;
        }

        public String getSalePrice() {
            return this.salePrice;
        }

        public double getSvipDiscount() {
            return this.svipDiscount;
        }

        public String getSvipSalePrice() {
            return this.svipSalePrice;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSvipDiscount(double svipDiscount) {
            this.svipDiscount = svipDiscount;
        }

        public void setSvipSalePrice(String svipSalePrice) {
            this.svipSalePrice = svipSalePrice;
        }
    }

    /**
     * Pairs a picture string with a type string; no set of allowed type values is checked.
     */
    public static class SvipWelfarePicsBean implements Serializable {
        private String pic;
        private String type;

        public String getPic() {
            return this.pic;
        }

        public String getType() {
            return this.type;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Returns the decoration object by reference, or null if the response had none.
     */
    public ShopDecorateInfoResponse getDecorateInfo() {
        return this.decorateInfo;
    }

    public String getExpectedSavings() {
        return this.expectedSavings;
    }

    public String getIsSvip() {
        return this.isSvip;
    }

    public String getMemberNick() {
        return this.memberNick;
    }

    public String getMemberPic() {
        return this.memberPic;
    }

    public String getMemberSvipCoupon() {
        return this.memberSvipCoupon;
    }

    /**
     * Returns the stored int unchanged; 0 when never set.
     */
    public int getMonthIntegral() {
        return this.monthIntegral;
    }

    public String getSaveAmont() {
        return this.saveAmont;
    }

    public List<AdBrandListModel> getSvipAds() {
        return this.svipAds;
    }

    public List<SvipCouponsBean> getSvipCoupons() {
        return this.svipCoupons;
    }

    public String getSvipExpireDateStr() {
        return this.svipExpireDateStr;
    }

    public List<SvipPrivilegePicBean> getSvipPrivilegePics() {
        return this.svipPrivilegePics;
    }

    public List<SvipProductsBean> getSvipProducts() {
        return this.svipProducts;
    }

    public List<GetPurchaseSvipPageBuySvipModel> getSvipSettings() {
        return this.svipSettings;
    }

    public List<SvipWelfarePicsBean> getSvipWelfarePics() {
        return this.svipWelfarePics;
    }

    public boolean isRecMonthIntegral() {
        return this.isRecMonthIntegral;
    }

    public void setDecorateInfo(ShopDecorateInfoResponse decorateInfo) {
        this.decorateInfo = decorateInfo;
    }

    public void setExpectedSavings(String expectedSavings) {
        this.expectedSavings = expectedSavings;
    }

    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setMemberSvipCoupon(String memberSvipCoupon) {
        this.memberSvipCoupon = memberSvipCoupon;
    }

    public void setMonthIntegral(int monthIntegral) {
        this.monthIntegral = monthIntegral;
    }

    /**
     * Writes the isRecMonthIntegral field read by isRecMonthIntegral.
     */
    public void setRecMonthIntegral(boolean isRecMonthIntegral) {
        this.isRecMonthIntegral = isRecMonthIntegral;
    }

    public void setSaveAmont(String saveAmont) {
        this.saveAmont = saveAmont;
    }

    public void setSvipAds(List<AdBrandListModel> svipAds) {
        this.svipAds = svipAds;
    }

    public void setSvipCoupons(List<SvipCouponsBean> svipCoupons) {
        this.svipCoupons = svipCoupons;
    }

    public void setSvipExpireDateStr(String svipExpireDateStr) {
        this.svipExpireDateStr = svipExpireDateStr;
    }

    public void setSvipPrivilegePics(List<SvipPrivilegePicBean> svipPrivilegePics) {
        this.svipPrivilegePics = svipPrivilegePics;
    }

    public void setSvipProducts(List<SvipProductsBean> svipProducts) {
        this.svipProducts = svipProducts;
    }

    public void setSvipSettings(List<GetPurchaseSvipPageBuySvipModel> svipSettings) {
        this.svipSettings = svipSettings;
    }

    public void setSvipWelfarePics(List<SvipWelfarePicsBean> svipWelfarePics) {
        this.svipWelfarePics = svipWelfarePics;
    }
}
