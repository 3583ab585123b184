/*
 * Holds the member, the target id and the target kind for a collection check, as public fields
 * that the constructor fills and that the setters can later change.
 */
package com.project.struct.network.models.requests;

/**
 * @function: 店铺是否被收藏请求
 */
public class HasCollectionMchtRequest {

    public String memberId;//	会员ID
    public String remindId;//	店铺ID
    public String type;//	1店铺 2店铺商品

    public String getMemberId() {
        return memberId;
    }

    public String getRemindId() {
        return remindId;
    }

    public String getType() {
        return type;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Arguments run memberId, remindId, type; type takes the codes listed beside its field.
     */
    public HasCollectionMchtRequest(String memberId, String remindId, String type) {
        this.memberId = memberId;
        this.remindId = remindId;
        this.type = type;
    }
}
