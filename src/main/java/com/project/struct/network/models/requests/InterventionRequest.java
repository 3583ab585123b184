/*
 * Gathers the values of an intervention on a service order, namely reason, pictures, message and
 * contact details, together with paging and member ids. They are kept as public fields that also
 * have getters and setters, and with no declared constructor each field starts null.
 */
package com.project.struct.network.models.requests;

public class InterventionRequest {

    public String interventionOrderId;
    public String reason;
    public String pics;
    public String serviceOrderId;
    public String message;
    public String tel;
    public String contacts;
    /**
     * The page number is a boxed Integer, unlike the other fields, so it can be null. Unboxing the
     * result of getCurrentPage into an int while the page is unset throws NullPointerException.
     */
    public Integer currentPage;
    public String memberId;

    public String getContacts() {
        return contacts;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public String getInterventionOrderId() {
        return interventionOrderId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMessage() {
        return message;
    }

    public String getPics() {
        return pics;
    }

    public String getReason() {
        return reason;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public String getTel() {
        return tel;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setInterventionOrderId(String interventionOrderId) {
        this.interventionOrderId = interventionOrderId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
