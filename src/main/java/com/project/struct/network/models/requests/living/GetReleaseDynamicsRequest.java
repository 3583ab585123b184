/*
 * Names a member and a dynamic id for fetching dynamics; both are Strings that stay null until
 * their setters run.
 */
package com.project.struct.network.models.requests.living;

public class GetReleaseDynamicsRequest{

    /**
     * 获取动态
     */


    /**
     * 用户id
     */
    String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 动态id
     */
    String releaseId;

    public void setReleaseId(String releaseId) {

        this.releaseId = releaseId;

    }

    public String getReleaseId() {

        return releaseId;

    }



}
