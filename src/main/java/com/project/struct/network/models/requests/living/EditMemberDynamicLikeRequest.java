/*
 * Carries a like action on a dynamic: the dynamic id, the liking member's id, a type string and a
 * like count, each held as a String with plain accessors.
 */
package com.project.struct.network.models.requests.living;

public class EditMemberDynamicLikeRequest{

    /**
     * 直播间_后端_点赞关联
     */


    /**
     * 作品id
     */
    String releaseId;

    public void setReleaseId(String releaseId) {

        this.releaseId = releaseId;
    }

    public String getReleaseId() {

        return releaseId;
    }


    /**
     * 点赞人id
     */
    String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 类型
     */
    String type;

    public void setType(String type) {

        this.type = type;
    }

    public String getType() {

        return type;
    }


    String likeCount;

    /**
     * likeCount is stored as text and is never parsed or incremented in this class.
     */
    public void setLikeCount(String likeCount) {

        this.likeCount = likeCount;
    }

    public String getLikeCount() {

        return likeCount;
    }



}
