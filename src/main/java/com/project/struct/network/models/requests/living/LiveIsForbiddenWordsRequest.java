/*
 * Changes whether speaking is allowed in a live room, carrying the acting member, the live room
 * id, a status string, the id of the affected user and a tag for the kind of muting.
 */
package com.project.struct.network.models.requests.living;

public class LiveIsForbiddenWordsRequest {
    /**
     * 直播间是否禁言_后端_修改信息是否可以发言
     */


    /**
     * 会员id
     */
    private String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 直播id
     */
    private String liveSceneId;

    public void setLiveSceneId(String liveSceneId) {

        this.liveSceneId = liveSceneId;
    }

    public String getLiveSceneId() {

        return liveSceneId;
    }

    /**
     * status has no fixed set of values in this class; whatever String is set is kept.
     */
    private String status;

    public void setStatus(String status) {

        this.status = status;
    }

    public String getStatus() {

        return status;
    }

    /**
     * 用户id
     */
    private String id;

    public void setId(String id) {

        this.id = id;
    }

    public String getId() {

        return id;
    }
    /**
     * 禁言类型
     */
    private String allForbiddenTag;

    /**
     * Stored as a raw String like status; nothing here ties the two values together.
     */
    public void setAllForbiddenTag(String allForbiddenTag) {

        this.allForbiddenTag = allForbiddenTag;
    }

    public String getAllForbiddenTag() {

        return allForbiddenTag;
    }
}
