/*
 * Holds the member, member dynamic, shop dynamic and forward type ids of a forward action as
 * strings. There is no explicit constructor, so every field starts null. The fields are public and
 * also have setters, so direct assignment and setters change the same values.
 */
package com.project.struct.network.models.requests;

public class AddMemberDynamicForwardRequest {


    /**
     * memberId : 会员Id
     * memberDynamicId : 动态Id
     * mchtShopDynamicId : 店铺动态Id
     * type : 转发类型
     */

    public String mchtShopDynamicId;
    public String memberDynamicId;
    public String memberId;
    public String type;

    public String getMchtShopDynamicId() {
        return mchtShopDynamicId;
    }

    public String getMemberDynamicId() {
        return memberDynamicId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getType() {
        return type;
    }

    public void setMchtShopDynamicId(String mchtShopDynamicId) {
        this.mchtShopDynamicId = mchtShopDynamicId;
    }

    public void setMemberDynamicId(String memberDynamicId) {
        this.memberDynamicId = memberDynamicId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
