/*
 * Holds four string fields, a member id, an orderDtlId, a quantity and a service type, behind
 * plain getters and setters. There is no constructor beyond the default, so callers fill it field
 * by field.
 */
package com.project.struct.network.models.requests;

public class CustomerServiceAmountRequest {
    private String memberId;
    private String orderDtlId;
    private String quantity;
    /**
     * Quantity is kept as text, so no numeric check or range is applied here.
     */
    private String serviceType;

    public String getMemberId() {
        return memberId;
    }

    public String getOrderDtlId() {
        return orderDtlId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderDtlId(String orderDtlId) {
        this.orderDtlId = orderDtlId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
