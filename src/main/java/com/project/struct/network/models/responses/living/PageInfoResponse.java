/*
 * Holds the data for one live room page, and it has no logic beyond plain getters and setters. The
 * values are strings, ints, booleans and two lists. Counts such as onlineCount and likeCount are
 * kept as strings, so any arithmetic on them needs parsing first. The ints default to 0 and the
 * booleans to false when the source does not set them. The nested AnchorInfo type holds a name and
 * three description strings for each entry in anchorInfoList.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.CardProduct;

import java.util.List;

/**
 * Each setter stores its argument unchanged, with no null checks, trimming or validation.
 */
public class PageInfoResponse {
    private String anchorId;//语音-主播id
    private String anchorNick;//语音-主播名称
    private String introduction;//语音-简介
    private String notice;//语音-公告
    private String anchorPic;//主播头像
    /**
     * Kept as text, so a value like "1.2w" or "1200" passes through exactly as received.
     */
    private String onlineCount;//在线观看人数
    private String likeCount;//总点赞数量
    private String carouselInfo;//语音-直播间轮播信息
    private String liveStatus;
    private String wordCode;
    /**
     * Being a primitive, it reads 0 when absent, which cannot be told apart from an explicit zero.
     */
    private int reminderSeconds;//直播中直接播放时差

    private String streamingCode;
    private String streamingAddress;
    /**
     * Defaults to false until set.
     */
    private boolean speakAble;
    private String wordCodeDesc;
    private String liveSceneName;//直播间名称
    private String liveCode;//语音-直播间code
    private String videoPath;//语音-视频直播地址

    /**
     * Both lists stay null until their setters run, so callers should check for null before
     * iterating.
     */
    private List<AnchorInfo> anchorInfoList;
    private List<CardProduct> cardProductList;


    private String liveBroadcastId;
    /**
     * Defaults to false when absent.
     */
    private boolean attention;
    /**
     * Nothing ties this count to the size of cardProductList; the two are set separately.
     */
    private int productCount;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorNick() {
        return anchorNick;
    }

    public void setAnchorNick(String anchorNick) {
        this.anchorNick = anchorNick;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAnchorPic() {
        return anchorPic;
    }

    public void setAnchorPic(String anchorPic) {
        this.anchorPic = anchorPic;
    }

    public String getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(String onlineCount) {
        this.onlineCount = onlineCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getCarouselInfo() {
        return carouselInfo;
    }

    public void setCarouselInfo(String carouselInfo) {
        this.carouselInfo = carouselInfo;
    }


    public int getReminderSeconds() {
        return reminderSeconds;
    }

    public void setReminderSeconds(int reminderSeconds) {
        this.reminderSeconds = reminderSeconds;
    }

    public String getWordCode() {
        return wordCode;
    }

    public void setWordCode(String wordCode) {
        this.wordCode = wordCode;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getStreamingAddress() {
        return streamingAddress;
    }

    public void setStreamingAddress(String streamingAddress) {
        this.streamingAddress = streamingAddress;
    }

    public String getStreamingCode() {
        return streamingCode;
    }

    public void setStreamingCode(String streamingCode) {
        this.streamingCode = streamingCode;
    }

    public boolean isSpeakAble() {
        return speakAble;
    }

    public void setSpeakAble(boolean speakAble) {
        this.speakAble = speakAble;
    }

    public String getWordCodeDesc() {
        return wordCodeDesc;
    }

    public void setWordCodeDesc(String wordCodeDesc) {
        this.wordCodeDesc = wordCodeDesc;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public String getLiveSceneName() {
        return liveSceneName;
    }

    public void setLiveSceneName(String liveSceneName) {
        this.liveSceneName = liveSceneName;
    }

    /**
     * Returns the held list itself, so changes made by the caller show up in this object.
     */
    public List<AnchorInfo> getAnchorInfoList() {
        return anchorInfoList;
    }

    public void setAnchorInfoList(List<AnchorInfo> anchorInfoList) {
        this.anchorInfoList = anchorInfoList;
    }

    public List<CardProduct> getCardProductList() {
        return cardProductList;
    }

    /**
     * Stores the caller's list reference rather than a copy.
     */
    public void setCardProductList(List<CardProduct> cardProductList) {
        this.cardProductList = cardProductList;
    }

    public String getLiveBroadcastId() {
        return liveBroadcastId;
    }

    public void setLiveBroadcastId(String liveBroadcastId) {
        this.liveBroadcastId = liveBroadcastId;
    }

    /**
     * Static, so it can be built without an enclosing PageInfoResponse; its four strings start as
     * null.
     */
    public static class AnchorInfo {


        public String getDescription1() {
            return description1;
        }

        public void setDescription1(String description1) {
            this.description1 = description1;
        }

        public String getDescription2() {
            return description2;
        }

        public void setDescription2(String description2) {
            this.description2 = description2;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Declared after the accessors; field order has no effect on behaviour here.
         */
        private String description1;
        private String description2;

        public String getDescription3() {
            return description3;
        }

        public void setDescription3(String description3) {
            this.description3 = description3;
        }

        private String description3;
        private String name;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }


    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }


    /**
     * Reads 0 if never set, even when cardProductList holds entries.
     */
    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }
}
