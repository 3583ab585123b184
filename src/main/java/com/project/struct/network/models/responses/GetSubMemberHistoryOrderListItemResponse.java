/*
 * Describes one order row in a sub-member's order history: member nickname and picture, pay amount
 * and date, quantity, status, sub-order code, a status label and a distribution amount. Every
 * value, numbers and dates included, is a string kept exactly as received, so any arithmetic or
 * date handling is left to callers.
 */
package com.project.struct.network.models.responses;

public class GetSubMemberHistoryOrderListItemResponse {
    /**
     * The amount is already in text form; this class applies no currency or rounding.
     */
    String distributionAmountStr;
    String memberNick;
    String memberPic;
    String payAmount;
    String payDateStr;
    String quantity;
    /**
     * The raw status is stored apart from the subOrderStatusStr label, and neither value is
     * derived from the other here.
     */
    String status;
    String subOrderCode;
    String subOrderStatusStr;

    public String getDistributionAmountStr() {
        return distributionAmountStr;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayDateStr() {
        return payDateStr;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public String getSubOrderCode() {
        return subOrderCode;
    }

    public String getSubOrderStatusStr() {
        return subOrderStatusStr;
    }

    public void setDistributionAmountStr(String distributionAmountStr) {
        this.distributionAmountStr = distributionAmountStr;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayDateStr(String payDateStr) {
        this.payDateStr = payDateStr;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubOrderCode(String subOrderCode) {
        this.subOrderCode = subOrderCode;
    }

    public void setSubOrderStatusStr(String subOrderStatusStr) {
        this.subOrderStatusStr = subOrderStatusStr;
    }
}
