/*
 * Holds one entry of a release dynamic list: the publishing member's id, nick, picture and status,
 * the title and text, a picture and a video path, a product id, and comment, like and share counts
 * with a like status. It is Serializable, so entries can be passed where serialized objects are
 * needed, and every field added must be serializable too. All values are stored as unparsed
 * strings, and nothing here validates or converts them.
 */
package com.project.struct.network.models.responses.living;

import java.io.Serializable;

public class GetReleaseDynamicListItemResponse implements Serializable {
    /**
     * Counts are strings, so a local update after a like means parsing, adding one and writing the
     * text back with setLikeCount, for example "5" becomes 5, then 6, then "6". A null count has
     * to be handled before parsing.
     */
    String commentCount;
    String content;
    String likeCount;
    String likeStatus;
    String memberNick;
    String memberPic;
    /**
     * 会员状态
     */
    String memberStatus;
    /**
     * Only a product id is kept here, not the product name or prices that
     * GetReleaseDynamicsResponse carries, so those details must come from elsewhere.
     */
    String productId;
    String releaseId;
    String releaseMemberId;
    String releasePic;
    String shareCount;
    String title;
    String videoPath;

    public String getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getProductId() {
        return productId;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public String getReleaseMemberId() {
        return releaseMemberId;
    }

    public String getReleasePic() {
        return releasePic;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setReleaseMemberId(String releaseMemberId) {
        this.releaseMemberId = releaseMemberId;
    }

    public void setReleasePic(String releasePic) {
        this.releasePic = releasePic;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
