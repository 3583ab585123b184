/*
 * Read-only list item with the video id, cover, title, shop logo, shop name and
 * likeCountDisplayName. The like count arrives as display text rather than a number, so it can be
 * shown as is, but counting with it would need parsing.
 */
package com.project.struct.network.models.responses;

/**
 * 短视频列表条目
 */
public class VideoPlayListResponse {

    private String id;

    private String videoCover;

    private String shopLogo;

    private String title;

    private String shopName;

    private String likeCountDisplayName;

    public String getId() {
        return id;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getTitle() {
        return title;
    }

    public String getShopName() {
        return shopName;
    }

    public String getLikeCountDisplayName() {
        return likeCountDisplayName;
    }
}
