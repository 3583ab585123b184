/*
 * Holds the display data for one order summary. Two getters change the stored values before
 * returning them: getAmount formats the amount and adds a currency sign, and getSubOrderCode puts
 * a fixed label in front of the code.
 */
package com.project.struct.models;

import com.project.struct.utils.CommonUtils;

public class OrderInfoEntity {
    private String pic;
    private String productName;
    private String amount;//订单金额
    private String status;
    private String statusDesc;
    private String subOrderId;
    private String subOrderCode;
    /**
     * combineOrderId and subOrderId are stored and returned without change.
     */
    private String combineOrderId;

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public String getAmount() {
        // The formatted text is written back into the field, so the getter also changes the
        // object's state, and later calls pass the prefixed text into CommonUtils.formatDecimal
        // again.
        amount = CommonUtils.formatDecimal(amount, 2);
        // The contains check stops a second "¥" from being added on repeated calls. If formatting
        // gives "12.50", the first call stores and returns "¥12.50", and the next call does not
        // add another sign.
        if (!amount.contains("¥")) {
            amount = "¥" + amount;
        }
        return amount;
    }

    public String getPic() {
        return pic;
    }

    public String getProductName() {
        return productName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getSubOrderCode() {
        // A fixed label is added before the code on every call. The field itself is not changed,
        // and a null code produces the label followed by "null" through string concatenation.
        return "订单号" + subOrderCode;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setSubOrderCode(String subOrderCode) {
        this.subOrderCode = subOrderCode;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }
}
