/*
 * Holds the detail of a single release dynamic: the publishing member and their status, the text,
 * a picture list or a video path with a video picture, and an attached product with name, picture
 * and prices. It also carries comment, like and share counts, a like status, a likeNick string and
 * attention data. It is Serializable, so it can be passed where serialized objects are needed, and
 * every field, including the picList elements, must stay serializable. Apart from the attentionBtn
 * flag, every field is a string or a list of strings passed through unparsed.
 */
package com.project.struct.network.models.responses.living;

import java.io.Serializable;
import java.util.List;

public class GetReleaseDynamicsResponse implements Serializable {
    /**
     * This is the only primitive field. It defaults to false when never set, and its getter is
     * isAttentionBtn. The attentionStatus field beside it holds a separate string value.
     */
    boolean attentionBtn;
    //关注状态
    String attentionStatus;
    String commentCount;
    String content;
    /**
     * The createSubtract value is stored as received, with no format applied here.
     */
    String createSubtract;
    /**
     * The like, comment and share counts are strings, so a count changed locally must be parsed,
     * adjusted and written back as text, for example "12" to "13".
     */
    String likeCount;
    String likeNick;
    String likeStatus;
    String memberNick;
    String memberPic;
     String memberStatus;
    /**
     * The list is null until set and is returned by reference. Picture and video content sit in
     * separate fields, and nothing here enforces that only one of them is filled.
     */
    List<String> picList;
    String productId;
    String productName;
    String productPic;
    String releaseMemberId;
    /**
     * Both prices are strings, so any comparison between salePrice and tagPrice needs parsing
     * first.
     */
    String salePrice;
    String shareCount;
    String tagPrice;
    // 商品类型
    String type;
    String videoPath;
    String videoPic;

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreateSubtract() {
        return createSubtract;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLikeNick() {
        return likeNick;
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

    public List<String> getPicList() {
        return picList;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getReleaseMemberId() {
        return releaseMemberId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public String getType() {
        return type;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public boolean isAttentionBtn() {
        return attentionBtn;
    }

    public void setAttentionBtn(boolean attentionBtn) {
        this.attentionBtn = attentionBtn;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateSubtract(String createSubtract) {
        this.createSubtract = createSubtract;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeNick(String likeNick) {
        this.likeNick = likeNick;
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

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setReleaseMemberId(String releaseMemberId) {
        this.releaseMemberId = releaseMemberId;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }
}
