/*
 * Holds the query for one video's comment list. The required videoId and the optional memberId and
 * currentPage stay null until their setters run. pageSize starts as "10" and has no getter or
 * setter, so no method here changes it.
 */
package com.project.struct.network.models.requests;

public class VideoCommentListRequest {

    /**
     * 当前页，非必须
     */
    private String currentPage;
    /**
     * 会员id，非必须
     */
    private String memberId;
    /**
     * 视频id，必须
     */
    private String videoId;
    /**
     * 分页大小。不是必须的，不传的情况，使用默认值10
     */
    private String pageSize = String.valueOf(10);

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage=currentPage;
    }

    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }

    public void setVideoId(String videoId) {
        this.videoId=videoId;
    }
}
