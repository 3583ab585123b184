/*
 * Represents one product line in an order detail view, together with its after-sales record,
 * deposit amounts and booleans saying which action buttons to show. Values come either from the
 * long constructor or from setters and are read back through plain getters. Amounts, quantities
 * and most statuses are strings, while productStatus is an int. It implements Parcelable, but
 * writeToParcel and the Parcel constructor carry only ten product fields. An instance rebuilt from
 * a parcel therefore has null or false in the rest, including orderDtlId, mchtId and every button
 * flag.
 */
package com.project.struct.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyOrderItemDetail  implements Parcelable{
    /**
     * Kept as a String and not taken by the long constructor, so it stays null unless
     * setSvipMarketing is called; svipMarketingTip behaves the same.
     */
    private String svipMarketing;//	是否为svip热卖商品
    private String svipMarketingTip;//	svip商品提示语
    private String productPropDesc;//	颜色分类（产品属性描述
    private String productItemId;//	产品SKU编码
    /**
     * Price and quantity are strings, so any arithmetic needs parsing by the caller; a null or
     * non-numeric value fails at that point, not here.
     */
    private String salePrice;//	单品售价
    private String quantity;//	订购数量
    private String productId;//productId
    /**
     * The only int status here; statusName holds a separate text form and nothing in this class
     * keeps the two in step.
     */
    private int productStatus;//	产品状态
    private String productName;//	产品名称
    private String skuPic;//SKU图片
    private String statusName;//	产品状态名称
    private String isExist;//	是否存在
    /**
     * Set by the constructor but not written to the parcel, so it is null after a parcel round
     * trip; mchtId behaves the same.
     */
    private String orderDtlId;//    子订单id
    private String mchtId;// 商店id


    /**
     * The after-sales fields from here to picList are filled only by the constructor and setters
     * and are never parcelled.
     */
    private String customerServiceOrderStatus;//	售后单状态
    private String productPayAmount;//	//订单金额
    private String serviceOrderId;//	//服务单号
    private String serviceType;//	//服务类型
    private String contactPhone;// 联系方式
    private String reason;// 原因
    private String reasonVal;// 原因描述
    private String remarks;// 问题描述
    /**
     * The constructor and setPicList store the caller's list reference as given, so later changes
     * to that list show through getPicList.
     */
    private List<String> picList;// 上传图片地址数组

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCustomerServiceOrderStatus() {
        return customerServiceOrderStatus;
    }

    /**
     * Reads a field declared further down; instance fields can be referenced from methods
     * regardless of where they are declared in the class body, so the late field block works as
     * written.
     */
    public String getDeductAmountSum() {
        return deductAmountSum;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public String getDepositSum() {
        return depositSum;
    }

    public String getIsAllowMchtModify() {
        return isAllowMchtModify;
    }

    public String getIsExist() {
        return isExist;
    }

    public String getMarkedOutOfStock() {
        return markedOutOfStock;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getOrderDtlId() {
        return orderDtlId;
    }

    public List<String> getPicList() {
        return picList;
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

    public String getProductPayAmount() {
        return productPayAmount;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonVal() {
        return reasonVal;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSvipMarketing() {
        return svipMarketing;
    }

    public String getSvipMarketingTip() {
        return svipMarketingTip;
    }

    public boolean isAfterSalesApply() {
        return afterSalesApply;
    }

    public boolean isAfterSalesApplyAgain() {
        return afterSalesApplyAgain;
    }

    public boolean isAppendCommentButton() {
        return appendCommentButton;
    }

    public boolean isCustomerServiceInfoButton() {
        return customerServiceInfoButton;
    }

    public boolean isRefundMark() {
        return refundMark;
    }

    public boolean isRefundMarkAgain() {
        return refundMarkAgain;
    }

    /**
     * seeOrderLogisticsButton is not a constructor parameter, so it reads false unless
     * setSeeOrderLogisticsButton is called.
     */
    public boolean isSeeOrderLogisticsButton() {
        return seeOrderLogisticsButton;
    }

    public void setAfterSalesApply(boolean afterSalesApply) {
        this.afterSalesApply = afterSalesApply;
    }

    public void setAfterSalesApplyAgain(boolean afterSalesApplyAgain) {
        this.afterSalesApplyAgain = afterSalesApplyAgain;
    }

    public void setAppendCommentButton(boolean appendCommentButton) {
        this.appendCommentButton = appendCommentButton;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCustomerServiceInfoButton(boolean customerServiceInfoButton) {
        this.customerServiceInfoButton = customerServiceInfoButton;
    }

    public void setCustomerServiceOrderStatus(String customerServiceOrderStatus) {
        this.customerServiceOrderStatus = customerServiceOrderStatus;
    }

    public void setDeductAmountSum(String deductAmountSum) {
        this.deductAmountSum = deductAmountSum;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setDepositSum(String depositSum) {
        this.depositSum = depositSum;
    }

    public void setIsAllowMchtModify(String isAllowMchtModify) {
        this.isAllowMchtModify = isAllowMchtModify;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }

    public void setMarkedOutOfStock(String markedOutOfStock) {
        this.markedOutOfStock = markedOutOfStock;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setOrderDtlId(String orderDtlId) {
        this.orderDtlId = orderDtlId;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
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

    public void setProductPayAmount(String productPayAmount) {
        this.productPayAmount = productPayAmount;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonVal(String reasonVal) {
        this.reasonVal = reasonVal;
    }

    public void setRefundMark(boolean refundMark) {
        this.refundMark = refundMark;
    }

    public void setRefundMarkAgain(boolean refundMarkAgain) {
        this.refundMarkAgain = refundMarkAgain;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSeeOrderLogisticsButton(boolean seeOrderLogisticsButton) {
        this.seeOrderLogisticsButton = seeOrderLogisticsButton;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSvipMarketing(String svipMarketing) {
        this.svipMarketing = svipMarketing;
    }

    public void setSvipMarketingTip(String svipMarketingTip) {
        this.svipMarketingTip = svipMarketingTip;
    }

    /**
     * Fields from here on are declared after the accessors; of them, deliveryStatus,
     * markedOutOfStock and seeOrderLogisticsButton are not constructor parameters and start as
     * null, null and false.
     */
    private boolean refundMark;//自动退款标志
    private String deliveryStatus;//	物流跟踪状态

    private String depositStatus;//定金状态
    private String depositSum;//累计支付金额
    private String deductAmountSum;//累计减免金额
    private String markedOutOfStock;//标记为缺货
    /**
     * Each button flag defaults to false whenever no value is supplied, as with the no-argument
     * and Parcel constructors.
     */
    private boolean afterSalesApply;//申请售后按钮是否显示
    private boolean afterSalesApplyAgain;//去申请售后按钮是否显示
    private boolean customerServiceInfoButton;//   查看售后按钮是否显示
    private boolean seeOrderLogisticsButton;//查看物流按钮是否显示
    private String saleType;//售卖方式
    private boolean refundMarkAgain;//继续申请售后按钮是否显示
    private String isAllowMchtModify;//是否可以修改
    private boolean appendCommentButton;//追加评论按钮是否显示


    /**
     * Takes 32 arguments by position, in an order that differs from the field order: quantity
     * precedes skuPic and salePrice, and the int productStatus sits between strings. Most
     * parameters are Strings, so two adjacent ones in the wrong place compile and silently land in
     * the wrong fields. svipMarketing, svipMarketingTip, deliveryStatus, markedOutOfStock and
     * seeOrderLogisticsButton are not parameters and keep their defaults.
     */
    public MyOrderItemDetail(String orderDtlId, String productPropDesc, String productItemId, String productId, int productStatus, String quantity, String skuPic, String salePrice, String productName, String statusName, String isExist, String mchtId, String customerServiceOrderStatus, String productPayAmount, String serviceOrderId, String serviceType, String contactPhone, String reason, String reasonVal, String remarks, List<String> picList, boolean refundMark, boolean refundMarkAgain, boolean afterSalesApply, boolean afterSalesApplyAgain,boolean appendCommentButton, boolean customerServiceInfoButton, String isAllowMchtModify, String saleType, String depositSum, String depositStatus, String deductAmountSum) {
        this.orderDtlId = orderDtlId;
        this.productPropDesc = productPropDesc;
        this.productItemId = productItemId;
        this.productId = productId;
        this.productStatus = productStatus;
        this.quantity = quantity;
        this.skuPic = skuPic;
        this.salePrice = salePrice;
        this.productName = productName;
        this.statusName = statusName;
        this.isExist = isExist;
        this.mchtId = mchtId;
        this.customerServiceOrderStatus = customerServiceOrderStatus;
        this.productPayAmount = productPayAmount;
        this.serviceOrderId = serviceOrderId;
        this.serviceType = serviceType;
        this.contactPhone = contactPhone;
        this.reason = reason;
        this.reasonVal = reasonVal;
        this.remarks = remarks;
        this.picList = picList;
        this.refundMark = refundMark;
        this.refundMarkAgain = refundMarkAgain;
        this.afterSalesApply = afterSalesApply;
        this.afterSalesApplyAgain = afterSalesApplyAgain;
        this.appendCommentButton=appendCommentButton;
        this.customerServiceInfoButton = customerServiceInfoButton;
        this.isAllowMchtModify = isAllowMchtModify;
        this.saleType = saleType;
        this.depositSum = depositSum;
        this.depositStatus = depositStatus;
        this.deductAmountSum = deductAmountSum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten fields, and MyOrderItemDetail(Parcel) must read the same ten with the same
        // types in the same order, for example productStatus as the only int in fourth place; a
        // new parcelled field has to go in at the same position on both sides.
        dest.writeString(productPropDesc);
        dest.writeString(productItemId);
        dest.writeString(productId);
        dest.writeInt(productStatus);
        dest.writeString(salePrice);
        dest.writeString(quantity);
        dest.writeString(productName);
        dest.writeString(skuPic);
        dest.writeString(statusName);
        dest.writeString(isExist);

    }
    public static final Creator<MyOrderItemDetail> CREATOR = new  Creator<MyOrderItemDetail>() {
        @Override
        public MyOrderItemDetail createFromParcel(Parcel in) {
            // Called by the platform through CREATOR to rebuild an instance with the Parcel
            // constructor.
            return new MyOrderItemDetail(in);
        }

        @Override
        public MyOrderItemDetail[] newArray(int size) {
            return new MyOrderItemDetail[size];
        }
    };


    /**
     * Leaves every field null, 0 or false; callers then fill it through setters.
     */
    public MyOrderItemDetail(){

    }
    /**
     * Reads back in the write order; orderDtlId, mchtId and the after-sales, deposit and button
     * fields are not in the parcel and stay at their defaults.
     */
    public MyOrderItemDetail(Parcel in){
        productPropDesc=in.readString();
        productItemId=in.readString();
        productId=in.readString();
        productStatus=in.readInt();
        salePrice=in.readString();
        quantity=in.readString();
        productName=in.readString();
        skuPic=in.readString();
        statusName=in.readString();
        isExist=in.readString();

    }
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
