/*
 * Gathers the data for a deposit purchase as public strings with matching getters and setters:
 * member, product and product item ids, quantity, a pay id, remarks and an imei value. It can be
 * built empty and filled by setters, or built from the six-argument constructor.
 */
package com.project.struct.network.models.requests;

/**
 * 定金购买
 *
 */

public class DepositOrderPayRequest {
    public String imei;
    public String memberId;
    /**
     * Leaves every field null; the explicit super() call adds nothing beyond Object's constructor.
     */
    public DepositOrderPayRequest() {
        super();
    }

    public String productId;
    /**
     * Quantity is text; no parsing or range check happens here.
     */
    public String totalQuantity;
    public String payId;
    public String productItemId;
    public String remarks;

    public String getImei() {
        return imei;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPayId() {
        return payId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductItemId() {
        return productItemId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
    /**
     * Sets six fields but not imei, so imei stays null unless setImei is called or the field is
     * written directly.
     */
    public DepositOrderPayRequest(String memberId, String productId, String totalQuantity,
                                  String payId, String productItemId,String remarks) {
        this.memberId = memberId;
        this.productId = productId;
        this.totalQuantity=totalQuantity;
        this.payId=payId;
        this.productItemId=productItemId;
        this.remarks=remarks;

    }
}
