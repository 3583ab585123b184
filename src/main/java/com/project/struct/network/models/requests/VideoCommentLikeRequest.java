/*
 * Request naming a comment, a member and a type string for the like action. All three start null
 * and are written only through setters.
 */
package com.project.struct.network.models.requests;

/**
 * 视频评论点赞请求
 */
public class VideoCommentLikeRequest {

    private String commentId;

    private String type;

    private String memberId;

    public VideoCommentLikeRequest() {
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
