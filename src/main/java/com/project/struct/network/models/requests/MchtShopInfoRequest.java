/*
 * Holds a member id, merchant id and merchant code for a shop-info request. With no declared
 * constructor, all three start null and are filled only through the setters.
 */
package com.project.struct.network.models.requests;

public class MchtShopInfoRequest {
    private String memberId;
    private String mchtId;
    private String mchtCode;

    public String getMchtCode() {
        return mchtCode;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMchtCode(String mchtCode) {
        this.mchtCode = mchtCode;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
