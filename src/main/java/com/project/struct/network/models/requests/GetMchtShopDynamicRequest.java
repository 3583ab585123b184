/*
 * Holds a member id and a mchtShopDynamicId as package-private strings. Only the default
 * constructor exists, so both start null and are filled by setters.
 */
package com.project.struct.network.models.requests;

public class GetMchtShopDynamicRequest {
    String memberId;
    String mchtShopDynamicId;

    public String getMchtShopDynamicId() {
        return mchtShopDynamicId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMchtShopDynamicId(String mchtShopDynamicId) {
        this.mchtShopDynamicId = mchtShopDynamicId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
