/*
 * Holds mchtId and memberId for a shop story request. Both are null until set, since the only
 * constructor is the implicit no-argument one.
 */
package com.project.struct.network.models.requests;

public class ShopStoryRequest {

    private String mchtId;
    private String memberId;

    public String getMchtId() {
        return mchtId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
