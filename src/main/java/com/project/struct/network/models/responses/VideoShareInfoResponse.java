/*
 * Carries what is needed to share one video: its title, cover and first frame, shop details,
 * display counters, and several share targets such as a web page URL and wxPath. Unlike
 * VideoPlayDetailResponse, the like count, comment count and videoId are already ints here, so
 * their getters return the stored value directly. Only xcxShareType is kept as a string and
 * converted on read.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

public class VideoShareInfoResponse {
    private String description;
    /**
     * An int field, so an unset value reads as 0 with no parsing step.
     */
    private int likeCount;
    private String likeCountDisplayName;
    private String originalId;
    private String shopName;
    private String videoCover;
    private String videoFirstFrame;
    private int videoId;
    private String videoTitle;
    private String videoUrl;
    private int commentCount;
    private String commentCountDisplayName;
    private String wxPath;
    private String smallProceduresCode;
    private String shopLogo;
    private String webpageUrl;
    /**
     * Stored as text and read back as a number only through getXcxShareType.
     */
    private String xcxShareType;

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentCountDisplayName() {
        return commentCountDisplayName;
    }

    public String getDescription() {
        return description;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLikeCountDisplayName() {
        return likeCountDisplayName;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSmallProceduresCode() {
        return smallProceduresCode;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoFirstFrame() {
        return videoFirstFrame;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getWxPath() {
        return wxPath;
    }

    public int getXcxShareType() {
        // Null or "" gives 0, while "2" gives 2. Text that is not a whole number makes
        // Integer.valueOf throw NumberFormatException. A 0 result therefore means a missing value,
        // never a malformed one.
        return TextUtils.isEmpty(xcxShareType)?0:Integer.valueOf(xcxShareType);
    }

    /**
     * The setter takes the raw string, which keeps the getter's int conversion as the single place
     * this value is parsed.
     */
    public void setXcxShareType(String xcxShareType) {
        this.xcxShareType = xcxShareType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeCountDisplayName(String likeCountDisplayName) {
        this.likeCountDisplayName = likeCountDisplayName;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSmallProceduresCode(String smallProceduresCode) {
        this.smallProceduresCode = smallProceduresCode;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoFirstFrame(String videoFirstFrame) {
        this.videoFirstFrame = videoFirstFrame;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }
}
