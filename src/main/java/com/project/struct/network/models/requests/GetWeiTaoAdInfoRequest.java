/*
 * Pairs the page id wetaoPageId with a member id. Both are set by the constructor, can be changed
 * through setters, and are printed by toString.
 */
package com.project.struct.network.models.requests;

public class GetWeiTaoAdInfoRequest {

    String wetaoPageId;
    String memberId;

    public GetWeiTaoAdInfoRequest(String wetaoPageId, String memberId) {
        this.wetaoPageId = wetaoPageId;
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getWetaoPageId() {
        return wetaoPageId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setWetaoPageId(String wetaoPageId) {
        this.wetaoPageId = wetaoPageId;
    }

    @Override
    public String toString() {
        // Prints both fields in single quotes in declaration order, so a null member id shows as
        // memberId='null' and an empty one as memberId=''.
        return "GetWeiTaoAdInfoRequest{" +
                "wetaoPageId='" + wetaoPageId + '\'' +
                ", memberId='" + memberId + '\'' +
                '}';
    }
}
