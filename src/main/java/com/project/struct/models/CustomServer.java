/*
 * Holds one after-sale record for an order line as plain strings: ids, amounts, product details, a
 * status code and express details. Being Parcelable, it can be handed between Android components.
 * writeToParcel and the Parcel constructor must stay in step field by field, and CREATOR joins
 * them for the framework. getProStatus turns the stored status code into a display label, while
 * getProStatu and getStatus return the raw code unchanged.
 */
package com.project.struct.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomServer implements Parcelable{

	private String customerServiceOrderId; // 业务流水ID
	private String payAmount; // 支付金额
	private String productPropDesc; // 产品属性
	private String orderCode; // 订单编码
	/**
	 * Holds the raw code, such as "A1" or "C5", which getProStatus translates into a label; the
	 * setter stores it as given.
	 */
	private String proStatus; // 售后状态编码
	private String customerServiceOrderStatus; // 售后申请状态
	private String quantity; // 产品数量
	private String productName; // 产品名称
	private String productId; // 产品ID
	private String pic; // 产品图片
	private String orderDtlId; // 订单详情表ID
	private String subOrderId; // 子单ID
	private String mchtId; // 商家ID
	private String subOrderCode;// 子单号
    private String expressId;//物流id
    private String expressNo;//物流单号

	/**
	 * Leaves every field null, so setProStatus must be called before getProStatus is used.
	 */
	public CustomServer() {
	}


    public String getCustomerServiceOrderId() {
        return customerServiceOrderId;
    }

    public void setCustomerServiceOrderId(String customerServiceOrderId) {
        this.customerServiceOrderId = customerServiceOrderId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getProductPropDesc() {
        return productPropDesc;
    }

    public void setProductPropDesc(String productPropDesc) {
        this.productPropDesc = productPropDesc;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Returns the stored code untranslated, exactly as getStatus does.
     */
    public String getProStatu() {
        return proStatus;
    }

    /**
     * Matches the code group by group: A1 to A4, then B1 to B7, then C1 to C7, then D1 to D2.
     * Several codes share one label; for example A1, B1 and C1 all give 待商家审核. Tracing "C5": it
     * fails every A and B test, then hits the C chain and returns 待商家寄件. Matching is exact and
     * case-sensitive, so "c5" or " C5" falls through to the empty string. Since equals is called
     * on proStatus itself, the field must be non-null here or a NullPointerException is thrown.
     */
    public String getProStatus() {
        if (proStatus.equals("A1")){
            return "待商家审核";
        }else if (proStatus.equals("A2")){
            return "待退款";
        }else if (proStatus.equals("A3")){
            return "商家拒绝";
        }else if (proStatus.equals("A4")){
            return "退款完成";
        }
        if (proStatus.equals("B1")){
            return "待商家审核";
        }else if (proStatus.equals("B2")){
            return "待客户寄件";
        }else if (proStatus.equals("B3")){
            return "商家拒绝";
        }else if (proStatus.equals("B4")){
            return "客户已寄件";
        }else if (proStatus.equals("B5")){
            return "待退款";
        }else if (proStatus.equals("B6")){
            return "商家拒绝";
        }else if (proStatus.equals("B7")){
            return "退款完成";
        }
        if (proStatus.equals("C1")){
            return "待商家审核";
        }else if (proStatus.equals("C2")){
            return "待客户寄件";
        }else if (proStatus.equals("C3")){
            return "商家拒绝";
        }else if (proStatus.equals("C4")){
            return "客户已寄件";
        }else if (proStatus.equals("C5")){
            return "待商家寄件";
        }else if (proStatus.equals("C6")){
            return "商家拒绝";
        }else if (proStatus.equals("C7")){
            return "换货完成";
        }
        if (proStatus.equals("D1")){
            return "待退款";
        }else if (proStatus.equals("D2")){
            return "退款完成";
        }
        // Any code outside the four groups yields an empty label rather than null, so callers can
        // display the result directly.
        return "";
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getCustomerServiceOrderStatus() {
        return customerServiceOrderStatus;
    }

    public void setCustomerServiceOrderStatus(String customerServiceOrderStatus) {
        this.customerServiceOrderStatus = customerServiceOrderStatus;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getOrderDtlId() {
        return orderDtlId;
    }

    public void setOrderDtlId(String orderDtlId) {
        this.orderDtlId = orderDtlId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getMchtId() {
        return mchtId;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    /**
     * Returns the raw code, not the translated label.
     */
    public String getStatus() {
        return proStatus;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    public String getSubOrderCode() {

        return subOrderCode;
    }

    public void setSubOrderCode(String subOrderCode) {
        this.subOrderCode = subOrderCode;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    private String depositAmount;//定金支付的金额

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payAmount);
        dest.writeString(productPropDesc);
        dest.writeString(orderCode);
        dest.writeString(proStatus);
        dest.writeString(customerServiceOrderStatus);
        dest.writeString(quantity);
        dest.writeString(productName);
        dest.writeString(productId);
        dest.writeString(pic);
        dest.writeString(customerServiceOrderId);
        dest.writeString(orderDtlId);
        dest.writeString(subOrderId);
        dest.writeString(mchtId);
        dest.writeString(subOrderCode);
        dest.writeString(expressId);
        dest.writeString(expressNo);
    }
    /**
     * Reads in exactly the order writeToParcel writes. Every value is a String, so a mismatch
     * would still run but would put values into the wrong fields.
     */
    public CustomServer(Parcel in) {
        payAmount = in .readString();
        productPropDesc = in .readString();
        orderCode = in .readString();
        proStatus = in .readString();
        customerServiceOrderStatus = in .readString();
        quantity = in .readString();
        productName = in .readString();
        productId = in .readString();
        pic = in .readString();
        customerServiceOrderId = in .readString();
        orderDtlId = in .readString();
        subOrderId = in .readString();
        mchtId = in .readString();
        subOrderCode = in .readString();
        expressId = in .readString();
        expressNo = in .readString();
    }
    /**
     * Android finds this through the public static final field named CREATOR, so the name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<CustomServer> CREATOR = new Parcelable.Creator<CustomServer>() {
         @Override
        public CustomServer createFromParcel(Parcel source) {
             return new CustomServer(source);
         }
         @Override
        public CustomServer[] newArray(int size) {
             // Returns an array of the requested size with every slot null.
             return new CustomServer[size];
       }
    };

    /**
     * Parameters follow the declaration order, not the parcel order. All of them are Strings, so
     * swapped arguments at a call site would still compile.
     */
    public CustomServer(String customerServiceOrderId, String payAmount, String productPropDesc, String orderCode, String proStatus, String customerServiceOrderStatus, String quantity, String productName, String productId, String pic, String orderDtlId, String subOrderId, String mchtId, String subOrderCode, String expressId, String expressNo) {
        this.customerServiceOrderId = customerServiceOrderId;
        this.payAmount = payAmount;
        this.productPropDesc = productPropDesc;
        this.orderCode = orderCode;
        this.proStatus = proStatus;
        this.customerServiceOrderStatus = customerServiceOrderStatus;
        this.quantity = quantity;
        this.productName = productName;
        this.productId = productId;
        this.pic = pic;
        this.orderDtlId = orderDtlId;
        this.subOrderId = subOrderId;
        this.mchtId = mchtId;
        this.subOrderCode = subOrderCode;
        this.expressId = expressId;
        this.expressNo = expressNo;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
}
