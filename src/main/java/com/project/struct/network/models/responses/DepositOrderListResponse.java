/*
 * Describes one deposit order row: product and sku details, price and deposit amounts, activity
 * times, and whether a cancel button shows. Seven text fields start as "", so their getters give
 * "" rather than null unless a setter stores null; the rest start null, quantity at 0 and
 * cancelButton at false. Money values are kept as text, so any arithmetic on them needs parsing
 * first. Implementing Serializable lets the whole object be written with Java serialization.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, all of which Java serialization handles directly.
 */
public class DepositOrderListResponse  implements Serializable {
    private String productPropDesc = "";//标签名称
    private String titleStr = "";//付款状态文本
    private String skuPic = "";//规格图片
    private String endPaymentDateStr = "";// 完成支付时间
    /**
     * No default, so this stays null until set, unlike productName and the other empty-string
     * fields.
     */
    private String productItemId;// 商品skuId
    private String productName = "";// 商品名称
    private String activityEndTime;//活动结束时间
    private String activityBeginTime;//活动开始时间
    /**
     * Amount as text; the setter checks no format.
     */
    private String deposit;// 定金金额
    /**
     * Primitive int, so an unset value reads as 0.
     */
    private int quantity;// 购买数量
    private String salePrice;// 商品价格
    private String endPayment;//支付尾款
    private String productId;//商品ID
    private String combineDepositOrderId = "";//合并支付定金ID
    private String subDepositOrderCode = "";//子定金编码
    private String deductAmount;//优惠金额
    /**
     * Primitive boolean, so its getter is isCancelButton and an unset value is false.
     */
    private boolean cancelButton;//取消按钮

    public String getActivityBeginTime() {
        return activityBeginTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getCombineDepositOrderId() {
        return combineDepositOrderId;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getEndPayment() {
        return endPayment;
    }

    public String getEndPaymentDateStr() {
        return endPaymentDateStr;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductItemId() {
        return productItemId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getSubDepositOrderCode() {
        return subDepositOrderCode;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public boolean isCancelButton() {
        return cancelButton;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setCancelButton(boolean cancelButton) {
        this.cancelButton = cancelButton;
    }

    public void setCombineDepositOrderId(String combineDepositOrderId) {
        this.combineDepositOrderId = combineDepositOrderId;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setEndPayment(String endPayment) {
        this.endPayment = endPayment;
    }

    public void setEndPaymentDateStr(String endPaymentDateStr) {
        this.endPaymentDateStr = endPaymentDateStr;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setSubDepositOrderCode(String subDepositOrderCode) {
        this.subDepositOrderCode = subDepositOrderCode;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}
