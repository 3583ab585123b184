/*
 * Holds a query for videos related to a given one: a single videoId, a videoIds string, an
 * optional member id and current page, and a page size, each with a getter and setter.
 */
package com.project.struct.network.models.requests;

public class VideoTypeRelativeListRequest {
    /**
     * 视频id
     */
    private String videoId;
    /**
     * 视频ids
     */
    private String videoIds;
    /**
     * 会员id
     */
    private String memberId;

    /**
     *     当前页，非必须
     */
    private String currentPage;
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

    /**
     * Returns "10" unless setPageSize has replaced it; a null passed there comes back as null
     * instead of the default.
     */
    public String getPageSize() {
        return pageSize;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoIds() {
        return videoIds;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage=currentPage;
    }

    public void setMemberId(String memberId) {
        this.memberId=memberId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize=pageSize;
    }

    public void setVideoId(String videoId) {
        this.videoId=videoId;
    }

    public void setVideoIds(String videoIds) {
        this.videoIds=videoIds;
    }
}
