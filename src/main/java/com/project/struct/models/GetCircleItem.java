/*
 * Holds one circle item's display data: audio, video and cover paths, a picture list, content,
 * browse and share counts, member nick and picture, a name, a product id, creation values and an
 * invitation code. Every value except the picture list is a string, so counts and dates arrive and
 * leave as text. There is no constructor, so an instance starts with all fields null and is filled
 * one setter at a time.
 */
package com.project.struct.models;

import java.util.List;

public class GetCircleItem {
    String audioPath;
    /**
     * The browse count and shareCount are strings; nothing here parses or increments them, so any
     * arithmetic is left to callers.
     */
    String browseCount;
    String circleId;
    /**
     * Null until setCirclePicList runs, so code that iterates it must handle null as well as an
     * empty list.
     */
    List<String> circlePicList;
    String circleUrl;
    String content;
    String coverPic;
    String memberNick;
    String memberPic;
    String name;
    String productId;
    String shareCount;
    String videoPath;
    String recommendedLanguage;
    String createDate;
    String invitationCode;
    /**
     * Stored beside createDate with no link between them; neither is computed from the other here.
     */
    String createSubtract;

    public String getAudioPath() {
        return audioPath;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public String getCircleId() {
        return circleId;
    }

    public List<String> getCirclePicList() {
        return circlePicList;
    }

    public String getCircleUrl() {
        return circleUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    /**
     * Keeps the caller's list object, not a copy, so later changes to it are visible through
     * getCirclePicList.
     */
    public void setCirclePicList(List<String> circlePicList) {
        this.circlePicList = circlePicList;
    }

    public void setCircleUrl(String circleUrl) {
        this.circleUrl = circleUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getRecommendedLanguage() {
        return recommendedLanguage;
    }

    public void setRecommendedLanguage(String recommendedLanguage) {
        this.recommendedLanguage = recommendedLanguage;
    }

    public String getCreateSubtract() {
        return createSubtract;
    }

    public void setCreateSubtract(String createSubtract) {
        this.createSubtract = createSubtract;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
