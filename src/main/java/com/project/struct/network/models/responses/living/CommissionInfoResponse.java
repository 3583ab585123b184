/*
 * Carries one commission record: the buyer member, the product sold, sale and pay amounts, pay and
 * settle date strings, and the resulting commission amount. Plain getters and setters sit between
 * callers and the fields with no logic. Amounts and dates arrive as strings, so any arithmetic or
 * date handling has to parse them where they are used.
 */
package com.project.struct.network.models.responses.living;

public class CommissionInfoResponse {
    private String commissionAmount;
    private String memberId;
    private String nick;
    private String orderPayAmount;
    private String payAmount;
    /**
     * Both date values, payDateStr and settleDateStr, are stored as text with no format enforced
     * here, and a null is simply passed through to callers.
     */
    private String payDateStr;
    private String pic;
    private String productName;
    /**
     * The only numeric field is quantity. As a primitive int it reads 0, not null, when never set,
     * so a missing value cannot be told apart from a real zero.
     */
    private int quantity;
    private String salePrice;
    private String settleDateStr;
    private String subOrderCode;

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNick() {
        return nick;
    }

    public String getOrderPayAmount() {
        return orderPayAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayDateStr() {
        return payDateStr;
    }

    public String getPic() {
        return pic;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSettleDateStr() {
        return settleDateStr;
    }

    public String getSubOrderCode() {
        return subOrderCode;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOrderPayAmount(String orderPayAmount) {
        this.orderPayAmount = orderPayAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayDateStr(String payDateStr) {
        this.payDateStr = payDateStr;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSettleDateStr(String settleDateStr) {
        this.settleDateStr = settleDateStr;
    }

    public void setSubOrderCode(String subOrderCode) {
        this.subOrderCode = subOrderCode;
    }
}
