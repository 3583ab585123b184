/*
 * Holds a member id, a service order id and the member's express company and express number, all
 * set by the constructor; type stays null until setType is called.
 */
package com.project.struct.network.models.requests;

public class AddReturnInfRequest {
    public AddReturnInfRequest(String memberId, String serviceOrderId, String memberExpressCompany, String memberExpressNo) {
        this.memberId = memberId;
        this.serviceOrderId = serviceOrderId;
        this.memberExpressCompany = memberExpressCompany;
        this.memberExpressNo = memberExpressNo;
    }

    public String memberId;
    public String serviceOrderId;
    public String memberExpressCompany;
    public String memberExpressNo;
    /**
     * The constructor does not set this field.
     */
    public String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
