/*
 * Carries one entry of a refund, return, exchange or compensation progress log, filled through the
 * constructor or the setters and read through the getters. The getters return stored values as
 * they are, except getStatus, which turns the stored status code into a display label. That label
 * is worked out apart from the statusName field, so the two can disagree if they are set
 * separately.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class RefundDetailLogRes {
    private String content ;
    private String createDate ;
    private String id ;
    private String operatorType ;
    private List<String> picList ;
    private String remarks ;
    private String serviceOrderId ;
    private String status ;
    private String statusName ;


    /**
     * Arguments come in a different order from the field declarations. Callers must match this
     * parameter list, because swapping two String arguments compiles without error.
     */
    public RefundDetailLogRes(String id, String createDate, String serviceOrderId, String remarks, String statusName, String status, List<String> picList, String operatorType, String content) {
        this.id = id;
        this.createDate = createDate;
        this.serviceOrderId = serviceOrderId;
        this.remarks = remarks;
        this.statusName = statusName;
        this.status = status;
        this.picList = picList;
        this.operatorType = operatorType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getOperatorType() {
        return operatorType;
    }

    /**
     * Returns the list reference as stored, so a caller that changes the list changes this
     * object's state.
     */
    public List<String> getPicList() {
        return picList;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    /**
     * Compares the code against a fixed set. Codes starting with A get labels marked （退款）, B gets
     * （退货）, C gets （换货）, and D gets （直赔）. For example, "B4" gives the label ending in （退货）. A code
     * outside the set, such as "A9" or "", gives an empty string. A null status throws
     * NullPointerException, because equals is called on the field itself.
     */
    public String getStatus() {
        if (status.equals("A1")) {
            return "客户已申请（退款）";
        } else if (status.equals("A2")) {
            return "商家同意申请（退款）";
        } else if (status.equals("A3")) {
            return "商家不同意申请（退款）";
        } else if (status.equals("A4")) {
            return "平台已退款（退款）";
        } else if (status.equals("B1")) {
            return "客户已申请（退货）";
        } else if (status.equals("B2")) {
            return "商家同意申请（退货）";
        } else if (status.equals("B3")) {
            return "商家不同意申请（退货）";
        } else if (status.equals("B4")) {
            return "客户已寄件（退货）";
        } else if (status.equals("B5")) {
            return "商家已同意退款（退货）";
        } else if (status.equals("B6")) {
            return "商家不同意退款（退货）";
        } else if (status.equals("B7")) {
            return "平台已退款（退货）";
        } else if (status.equals("C1")) {
            return "客户已申请（换货）";
        } else if (status.equals("C2")) {
            return "商家同意申请（换货）";
        } else if (status.equals("C3")) {
            return "商家不同意申请（换货）";
        } else if (status.equals("C4")) {
            return "客户已寄件（换货）";
        } else if (status.equals("C5")) {
            return "商家同意换货（换货）";
        } else if (status.equals("C6")) {
            return "商家不同意换货（换货）";
        } else if (status.equals("C7")) {
            return "商家已寄件（换货）";
        } else if (status.equals("D1")) {
            return "商家创建直赔（直赔）";
        } else if (status.equals("D2")) {
            return "平台已退款（直赔）";
        }
        return "";
    }

    /**
     * Returns the stored name without looking at status. Use getStatus for the label derived from
     * the code.
     */
    public String getStatusName() {
        return this.statusName;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    /**
     * Changes the value that getStatus maps from, so the label it returns changes as well.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
