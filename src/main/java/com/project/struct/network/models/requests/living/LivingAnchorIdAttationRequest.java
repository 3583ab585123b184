/*
 * Request naming a member, an anchor and a type string for the follow action. Each field is null
 * until its setter is called.
 */
package com.project.struct.network.models.requests.living;

/**
 * 关注主播请求
 */
public class LivingAnchorIdAttationRequest {

    private String memberId;

    private String anchorId;

    private String type;

    public LivingAnchorIdAttationRequest() {
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
