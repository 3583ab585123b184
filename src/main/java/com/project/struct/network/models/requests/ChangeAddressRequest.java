/*
 * Links an address id to a combined order. The member id comes from the login session in the
 * constructor; addressId and combineOrderId are set afterwards through setters.
 */
package com.project.struct.network.models.requests;

import com.project.struct.manager.SessionManager;

public class ChangeAddressRequest {
    private String addressId;
    private String combineOrderId;
    private String memberId;

    /**
     * Calls getMemberId directly on the result of getLoginInfo, so login info must be present
     * before construction; setMemberId can override the value later.
     */
    public ChangeAddressRequest(){
        memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
