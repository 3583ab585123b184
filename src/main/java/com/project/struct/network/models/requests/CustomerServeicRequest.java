/*
 * Holds member, service order id and service type strings. They are set together by the
 * constructor and each can be changed through its setter.
 */
package com.project.struct.network.models.requests;

public class CustomerServeicRequest {
    private String memberId;
    private String serviceOrderId;
    private String serviceType;

    /**
     * The order is memberId, serviceOrderId, serviceType. All are strings, so a swap compiles
     * unnoticed, and null values are stored without checks.
     */
    public CustomerServeicRequest(String memberId, String serviceOrderId, String serviceType) {
        this.memberId = memberId;
        this.serviceOrderId = serviceOrderId;
        this.serviceType = serviceType;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

}
