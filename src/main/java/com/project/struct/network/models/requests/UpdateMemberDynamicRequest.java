/*
 * Links a member id to a shop dynamic id, set either by the two-argument constructor or, starting
 * from the empty constructor, by the setters.
 */
package com.project.struct.network.models.requests;

public class UpdateMemberDynamicRequest {
    public String memberId;
    public String mchtShopDynamicId;

    public UpdateMemberDynamicRequest(String memberId, String mchtShopDynamicId) {
        this.memberId  =memberId;
        this.mchtShopDynamicId=mchtShopDynamicId;
    }

    public String getMchtShopDynamicId() {
        return this.mchtShopDynamicId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMchtShopDynamicId(String mchtShopDynamicId) {
        this.mchtShopDynamicId=mchtShopDynamicId;
    }

    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }

    /**
     * Both fields start null here, so set them before reading.
     */
    public UpdateMemberDynamicRequest() {
    }
}
