/*
 * Carries one comment on a posted dynamic: the dynamic's id, the commenter's id and the comment
 * text, each set and read through a plain setter and getter pair.
 */
package com.project.struct.network.models.requests.living;

public class AddReleaseDynamicCommentRequest {

    /**
     * 添加动态_后端_提交动态评论
     */


    /**
     * 发布动态id
     */
    String releaseId;

    /**
     * Stores the value as given; each field stays null until its setter runs.
     */
    public void setReleaseId(String releaseId) {

        this.releaseId = releaseId;
    }

    public String getReleaseId() {

        return releaseId;
    }

    /**
     * 评论人id
     */
    String memberId;

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public String getMemberId() {

        return memberId;
    }

    /**
     * 评论内容
     */
    String comment;

    public void setComment(String comment) {

        this.comment = comment;
    }

    public String getComment() {

        return comment;
    }



}
