/*
 * Holds the reply sent back after a comment is added to a release dynamic: the new comment's id,
 * the commenting member's id, nick and picture, and a createSubtract string. Each value is stored
 * exactly as received, with no checks. It implements Serializable, so it can be passed where
 * serialized objects are required, and any field added later must also be serializable.
 */
package com.project.struct.network.models.responses.living;

import java.io.Serializable;

public class AddReleaseDynamicsCommentResponse implements Serializable {
    /**
     * Fields have no access modifier, so code in this package can read or write them directly
     * without going through the accessors.
     */
    String commentId;
    String commentMemberId;
    String createSubtract;
    String memberNick;
    String memberPic;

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
