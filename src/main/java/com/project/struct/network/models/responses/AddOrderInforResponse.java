/*
 * Describes an order summary: the delivery address, phone and recipient, the money amounts, a
 * combined-order id, an integral value and a list of OrderDtBuy lines. The single constructor sets
 * all eleven fields. After that, each field has a matching setter except integral, whose setter
 * takes a String and leaves the stored double unchanged. Amounts come in mixed types, some as
 * String and some as double, so callers must handle each type as declared.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.OrderDtBuy;

import java.io.Serializable;
import java.util.List;

public class AddOrderInforResponse implements Serializable {

    /**
     * A primitive int, but it is always set by the constructor, since no other constructor exists.
     */
    private int memberAddressId;
    private String phone;
    private String address;
    private String recipient;
    /**
     * amount, discountAmount and freightAmount are strings, while payAmount and integral are
     * doubles. Summing them therefore needs parsing for the string fields.
     */
    private String amount;//合计
    private double payAmount;//实付
    private String discountAmount;//优惠金额
    private String combineOrderId;//合单Id
    private String freightAmount;//运费
    private double integral;//积分
    private List<OrderDtBuy> orderDtlMapList;

    /**
     * The only constructor. Its parameter order matches the field declaration order, so positional
     * callers must keep phone before address and payAmount before discountAmount.
     */
    public AddOrderInforResponse(int memberAddressId, String phone, String address, String recipient, String amount, double payAmount, String discountAmount, String combineOrderId, String freightAmount, double integral, List<OrderDtBuy> orderDtlMapList) {
        this.memberAddressId = memberAddressId;
        this.phone = phone;
        this.address = address;
        this.recipient = recipient;
        this.amount = amount;
        this.payAmount = payAmount;
        this.discountAmount = discountAmount;
        this.combineOrderId = combineOrderId;
        this.freightAmount = freightAmount;
        this.integral = integral;
        this.orderDtlMapList = orderDtlMapList;
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    /**
     * Returns the value given to the constructor. For example, after construction with 12.0 and a
     * call to setIntegral("5"), this still returns 12.0.
     */
    public double getIntegral() {
        return integral;
    }

    public int getMemberAddressId() {
        return memberAddressId;
    }

    public List<OrderDtBuy> getOrderDtlMapList() {
        return orderDtlMapList;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setMemberAddressId(int memberAddressId) {
        this.memberAddressId = memberAddressId;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getOrderDtlMapList.
     */
    public void setOrderDtlMapList(List<OrderDtBuy> orderDtlMapList) {
        this.orderDtlMapList = orderDtlMapList;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    // the given value is ignored
    public void setIntegral(String integral) {
    }


}
