/*
 * Holds one live-broadcast entry as plain mutable state: each private field has a matching getter
 * and setter that read or assign it directly, with no conversion, defaulting or validation.
 * Counts, dates and times are all kept as strings, so any parsing or formatting is left to the
 * code that reads them.
 */
package com.project.struct.models;

import java.util.List;

public class LivehomeItemModel {


    private String beginDateDesc;//开始日期
    private String beginTimeDesc;//开始时间
    /**
     * Stored separately from liveBroadcastId; nothing here links the two or checks them against
     * each other.
     */
    private String id;
    /**
     * Held as text rather than a number, so a caller that sums or compares counts must parse it
     * first and handle null.
     */
    private String likeCount;//点赞总数
    private String liveBroadcastId;
    private String liveSceneCover;//显示的图片
    private String liveSceneName;//显示的内容
    /**
     * Free-form string; this class defines no set of allowed status values.
     */
    private String liveStatus;
    private String nick;//直播名
    private String pic;//直播昵称头像
    private String playCount;//播出总数
    /**
     * The setter stores the caller's list and the getter returns that same reference, so changes
     * made through either side are shared; it stays null until set.
     */
    private List<String> productPicList;//直播商品图片
    private String videoPath;//直播视频地址

    public String getBeginDateDesc() {
        return beginDateDesc;
    }

    public String getBeginTimeDesc() {
        return beginTimeDesc;
    }

    public String getId() {
        return id;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLiveBroadcastId() {
        return liveBroadcastId;
    }

    public String getLiveSceneCover() {
        return liveSceneCover;
    }

    public String getLiveSceneName() {
        return liveSceneName;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getNick() {
        return nick;
    }

    public String getPic() {
        return pic;
    }

    public String getPlayCount() {
        return playCount;
    }

    public List<String> getProductPicList() {
        return productPicList;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setBeginDateDesc(String beginDateDesc) {
        this.beginDateDesc = beginDateDesc;
    }

    public void setBeginTimeDesc(String beginTimeDesc) {
        this.beginTimeDesc = beginTimeDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiveBroadcastId(String liveBroadcastId) {
        this.liveBroadcastId = liveBroadcastId;
    }

    public void setLiveSceneCover(String liveSceneCover) {
        this.liveSceneCover = liveSceneCover;
    }

    public void setLiveSceneName(String liveSceneName) {
        this.liveSceneName = liveSceneName;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setProductPicList(List<String> productPicList) {
        this.productPicList = productPicList;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
