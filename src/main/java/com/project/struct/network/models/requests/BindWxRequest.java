/*
 * Pairs a member id with a weixinUnionId. Both are private fields, set in the constructor and
 * exposed through getters and setters.
 */
package com.project.struct.network.models.requests;

public class BindWxRequest {
    public BindWxRequest(String memberId, String weixinUnionId) {
        this.memberId = memberId;
        this.weixinUnionId = weixinUnionId;
    }

    private String memberId;
    private String weixinUnionId;

    public String getMemberId() {
        return memberId;
    }

    public String getWeixinUnionId() {
        return weixinUnionId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setWeixinUnionId(String weixinUnionId) {
        this.weixinUnionId = weixinUnionId;
    }
}
