/*
 * Holds five Strings for an attention (follow) update: the acting member, the member being
 * followed, the member who posted, an attention count and a type, with no checks on any of them.
 */
package com.project.struct.network.models.requests.living;

public class EditMemberAttentionRequest{

    /**
     * 添加动态_后端_关注关联本人
     */


    String attentionCount;

    /**
     * The count is a String, so any numeric meaning is left to whoever reads it; nothing here
     * parses it.
     */
    public void setAttentionCount(String attentionCount) {

        this.attentionCount = attentionCount;
    }

    public String getAttentionCount() {

        return attentionCount;
    }

    String attentionMemberId;

    public void setAttentionMemberId(String attentionMemberId) {

        this.attentionMemberId = attentionMemberId;
    }

    public String getAttentionMemberId() {

        return attentionMemberId;
    }

    String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    String releaseMemberId;

    public void setReleaseMemberId(String releaseMemberId) {

        this.releaseMemberId = releaseMemberId;
    }

    public String getReleaseMemberId() {

        return releaseMemberId;
    }

    String type;

    public void setType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }



}
