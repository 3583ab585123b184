/*
 * Requests comments on one dynamic for a member, with two paging hints: a page number and the id
 * of the last comment already loaded.
 */
package com.project.struct.network.models.requests.living;

public class GetReleaseDynamicCommentRequest{

    /**
     * 获取动态评论
     */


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
     * 当前页
     */
    String currentPage;

    public void setCurrentPage(String currentPage) {

        this.currentPage = currentPage;
    }

    public String getCurrentPage() {

        return currentPage;
    }

    /**
     * 最后一条评论id
     */
    String endCommentId;

    /**
     * Stays null until set and is independent of currentPage; nothing here derives one from the
     * other.
     */
    public void setEndCommentId(String endCommentId) {

        this.endCommentId = endCommentId;
    }

    public String getEndCommentId() {

        return endCommentId;
    }



}
