/*
 * Holds the details of one playable video together with its shop, its counters, the viewer's like,
 * collect and attention flags, and a nested list of products. Three counters (comment, like and
 * product count) are kept as strings and turned into ints only when read, each through the same
 * empty-means-zero rule. Their display-name siblings stay raw strings and are returned as stored.
 * The three boolean flags have setters, so a caller can change them after a response arrives
 * without touching any counter. Products live in the nested ProductListBean, whose fields are all
 * plain strings.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import java.util.List;

public class VideoPlayDetailResponse {
    /**
     * Stored as text and parsed by getCommentCount, so a value such as "12" reads back as 12,
     * while null or "" reads back as 0.
     */
    private String commentCount;
    private String commentCountDisplayName;
    private String description;
    private String id;
    private String likeCount;
    private String likeCountDisplayName;
    private String mchtId;
    private String productCount;
    /**
     * getProductList returns this same reference, which is null when never set, so callers should
     * check it before iterating.
     */
    private List<ProductListBean> productList;
    private String shopLogo;
    private String shopName;
    private String title;
    private String videoCover;
    private String videoFirstFrame;
    /**
     * Width and height are plain ints, unlike the counters, so they read as 0 when never set and
     * need no parsing.
     */
    private int videoHeight;
    private String videoSize;
    private String videoTime;
    private String videoUrl;
    private int videoWidth;
    /**
     * The like, collect and attention flags default to false and change only through their
     * setters. setLike does not adjust likeCount, so a caller that toggles a like and shows a
     * count must update the count separately.
     */
    private boolean like;
    private boolean collect;
    private boolean attention;

    public int getCommentCount() {
        // TextUtils.isEmpty is true for both null and "", so either gives 0. Any other text that
        // is not a whole number, such as "1.2k", makes Integer.valueOf throw
        // NumberFormatException, as does a value outside int range.
        return TextUtils.isEmpty(commentCount) ? 0 : Integer.valueOf(commentCount);
    }

    public String getCommentCountDisplayName() {
        return commentCountDisplayName;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getLikeCount() {
        // Same parse rule as getCommentCount: "5" yields 5, an empty value yields 0, and malformed
        // text throws.
        return TextUtils.isEmpty(likeCount) ? 0 : Integer.valueOf(likeCount);
    }

    public String getLikeCountDisplayName() {
        return likeCountDisplayName;
    }

    public String getMchtId() {
        return mchtId;
    }

    public int getProductCount() {
        // Same parse rule again. A product count of "3" yields 3 even when productList holds a
        // different number of entries, because the two are stored independently.
        return TextUtils.isEmpty(productCount) ? 0 : Integer.valueOf(productCount);
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoFirstFrame() {
        return videoFirstFrame;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isAttention() {
        return attention;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isLike() {
        return like;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentCountDisplayName(String commentCountDisplayName) {
        this.commentCountDisplayName = commentCountDisplayName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeCountDisplayName(String likeCountDisplayName) {
        this.likeCountDisplayName = likeCountDisplayName;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    /**
     * Takes text rather than an int, so whatever is stored here goes through the parse in
     * getProductCount on every read.
     */
    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoFirstFrame(String videoFirstFrame) {
        this.videoFirstFrame = videoFirstFrame;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    /**
     * One product attached to the video. Every field, price included, is a string, so any numeric
     * use of mallPrice needs the caller's own parsing.
     */
    public static class ProductListBean {
        private String mainImg;
        private String mallPrice;
        private String name;
        private String productId;
        private String status;

        public String getMainImg() {
            return mainImg;
        }

        public String getMallPrice() {
            return mallPrice;
        }

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }

        public String getStatus() {
            return status;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public void setMallPrice(String mallPrice) {
            this.mallPrice = mallPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
