/*
 * Collects what is sent when paying an order: member, order and address ids, payment type and
 * amount, points use, coupons, device details and the cart activities in dataList. The constructor
 * sets twenty-one values. It turns a null mobileBrand, phoneModel, appVersion or sprChnl into "",
 * so those four are never null after construction. imei, productCouponJson, svipMarketingCartId,
 * ignoredSvipIds and paymentPreferentialAmount are not constructor arguments and stay null until
 * their setters run. The discount amount is stored as text but is read and written as a double
 * through its accessor pair.
 */
package com.project.struct.network.models.requests;

import com.project.struct.models.ShoppincarActivity;

import java.util.List;

public class OrderPaymentRequest {
    public String couponMoney;
    public String combineOrderId;//父订单号
    public String memberId;//用户ID
    public String memberNick;//手机号
    public String sourceClient;//[2:iOs, 3:Android]
    public String isUserIntegral;//是否使用积分[0:不使用，1:使用]
    public String integral;//积分兑换比例[Integer类型][0为不使用]
    public String remarks;//备注
    public String payAmount;//支付金额
    public String payId;//支付流水号[单号]
    public String payType;//支付方式[4支付宝,6微信]
    public String ip;//设备IP
    public String addressId;//收货地址Id
    public String mermberPlatformCouponId;//红包Id
    public String shopCardIds;//商品购物车ID
    public String mobileBrand;//手机品牌
    public String phoneModel;//手机型号
    public String appVersion;//APP版本号
    public String sprChnl;//渠道号
    public String freight;
    public String imei;
    public String paymentPreferentialAmount;//优惠金额
    public String productCouponJson;
    public String svipMarketingCartId;//店铺外层对应的购物车Id
    public String ignoredSvipIds;//排除的套装购物车Id

    public String getIgnoredSvipIds() {
        return ignoredSvipIds;
    }

    public String getImei() {
        return imei;
    }

    /**
     * Returns 0 when nothing is stored and otherwise parses the text, so a stored "12.5" comes
     * back as 12.5. Non-numeric text written straight into the public field makes parseDouble
     * throw NumberFormatException.
     */
    public double getPaymentPreferentialAmount() {
        // an unset or non-positive amount is stored as an empty string
        if (paymentPreferentialAmount == null || paymentPreferentialAmount.isEmpty()) {
            return 0;
        }
        return Double.parseDouble(paymentPreferentialAmount);
    }

    public String getProductCouponJson() {
        return productCouponJson;
    }

    public String getSvipMarketingCartId() {
        return svipMarketingCartId;
    }

    public void setIgnoredSvipIds(String ignoredSvipIds) {
        this.ignoredSvipIds = ignoredSvipIds;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * For example, 5 is stored as "5.0", while 0 or -3 is stored as "", which the getter reads
     * back as 0.
     */
    public void setPaymentPreferentialAmount(double paymentPreferentialAmount) {
        if (paymentPreferentialAmount <= 0) {
            this.paymentPreferentialAmount = "";
        } else {
            this.paymentPreferentialAmount = String.valueOf(paymentPreferentialAmount);
        }
    }

    public void setProductCouponJson(String productCouponJson) {
        this.productCouponJson = productCouponJson;
    }

    public void setSvipMarketingCartId(String svipMarketingCartId) {
        this.svipMarketingCartId = svipMarketingCartId;
    }

    public List<ShoppincarActivity> dataList;

    /**
     * couponMoney and dataList are the last two arguments, even though couponMoney is declared
     * first. Every argument is a String except dataList, so positions must be matched with care.
     */
    public OrderPaymentRequest(String combineOrderId, String memberId, String memberNick, String sourceClient, String isUserIntegral, String integral, String remarks, String payAmount, String payId, String payType, String ip, String addressId, String mermberPlatformCouponId, String shopCardIds, String mobileBrand, String phoneModel, String appVersion, String sprChnl, String freight, String couponMoney, List<ShoppincarActivity> dataList) {
        this.couponMoney = couponMoney;
        this.combineOrderId = combineOrderId;
        this.memberId = memberId;
        this.memberNick = memberNick;
        this.sourceClient = sourceClient;
        this.isUserIntegral = isUserIntegral;
        this.integral = integral;
        this.remarks = remarks;
        this.payAmount = payAmount;
        this.payId = payId;
        this.payType = payType;
        this.ip = ip;
        this.addressId = addressId;
        this.mermberPlatformCouponId = mermberPlatformCouponId;
        this.shopCardIds = shopCardIds;
        this.mobileBrand = mobileBrand;
        this.phoneModel = phoneModel;
        this.appVersion = appVersion;
        this.sprChnl = sprChnl;
        this.freight = freight;
        this.dataList = dataList;
        // Only these four device fields get an empty-string default; any other null argument stays
        // null.
        if (this.mobileBrand == null) {
            this.mobileBrand = "";
        }
        if (this.phoneModel == null) {
            this.phoneModel = "";
        }
        if (this.appVersion == null) {
            this.appVersion = "";
        }
        if (this.sprChnl == null) {
            this.sprChnl = "";
        }
    }
}
