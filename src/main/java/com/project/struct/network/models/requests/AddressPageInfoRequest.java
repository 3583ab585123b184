/*
 * Holds a member id and a combined order id. The constructor fills the member id from the current
 * login session, so callers normally set only combineOrderId.
 */
package com.project.struct.network.models.requests;

import com.project.struct.manager.SessionManager;

public class AddressPageInfoRequest {
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCombineOrderId() {
        return combineOrderId;
    }

    public void setCombineOrderId(String combineOrderId) {
        this.combineOrderId = combineOrderId;
    }

    private String memberId;
    private String combineOrderId;
    /**
     * Calls getMemberId directly on the result of getLoginInfo, so login info must be present when
     * this object is built; setMemberId can replace the value afterwards.
     */
    public AddressPageInfoRequest(){
        memberId = SessionManager.getInstance().getLoginInfo().getMemberId();
    }
}
