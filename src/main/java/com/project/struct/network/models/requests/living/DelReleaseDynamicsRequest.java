/*
 * Names the dynamic to delete and the member id sent with it; both fields are public, so direct
 * assignment bypasses the setters.
 */
package com.project.struct.network.models.requests.living;

public class DelReleaseDynamicsRequest {

    /**
     * 会员动态_后端_删除我的动态
     */


    /**
     * 动态id
     */
    public String releaseId;

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public String getReleaseId(){

        return releaseId;
    }

    /**
     * 会员id
     */
    public String memberId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId(){

        return memberId;
    }

}
