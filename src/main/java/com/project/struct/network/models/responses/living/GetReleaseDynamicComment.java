/*
 * Holds one comment under a release dynamic: the comment text, comment id, the commenting member's
 * id, nick and picture, and a createSubtract string. It has the same fields as
 * AddReleaseDynamicsCommentResponse plus comment, but the two types are unrelated. One cannot be
 * assigned to the other, so values must be copied field by field.
 */
package com.project.struct.network.models.responses.living;

public class GetReleaseDynamicComment {
    String comment;
    String commentId;
    String commentMemberId;
    String createSubtract;
    String memberNick;
    String memberPic;

    public String getComment() {
        return comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentMemberId() {
        return commentMemberId;
    }

    public String getCreateSubtract() {
        return createSubtract;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentMemberId(String commentMemberId) {
        this.commentMemberId = commentMemberId;
    }

    public void setCreateSubtract(String createSubtract) {
        this.createSubtract = createSubtract;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }
}
