/*
 * One dynamic entry made of text, pictures, counters, like state, ids, share data and a list of
 * GetMemberDynamicItemProductResponse products. It has every field of GetMemberDynamicItemResponse
 * plus source, type and remindId, so any code copying between the two must carry those three
 * separately or lose them. All values stay as raw strings, and no accessor parses, validates or
 * defaults anything.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetMchtShopDynamicListItemResponse implements Serializable {
    /**
     * These fields have package access, not private, so any class in this package can read or
     * assign them without going through the accessors below.
     */
    String content;
    String coverPic;
    /**
     * forwardCount, likeCount and readCount are text, so arithmetic needs parsing first.
     * Integer.parseInt("12") + 1 gives 13, while a null or non-numeric value throws
     * NumberFormatException. Comparing them as strings misorders them, since "100".compareTo("20")
     * is negative.
     */
    String forwardCount;
    String friendMemberId;
    String id;
    String likeCount;
    /**
     * likeStatus is a String, not a boolean, so a toggle must compare it against the values the
     * response uses rather than negate it.
     */
    String likeStatus;
    String mchtId;
    String mchtShopDynamicId;
    String nick;
    String originalId;
    String pic;
    /**
     * Uses the same element type as GetMemberDynamicItemResponse, so product entries from either
     * class can be handled by the same code.
     */
    List<GetMemberDynamicItemProductResponse> productList;
    String publishDate;
    String readCount;
    String source;
    String type;
    String remindId;
    String shareUrl;
    String shopName;
    String wxPath;
    String xcxShareType;

    public String getContent() {
        return content;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getForwardCount() {
        return forwardCount;
    }

    public String getFriendMemberId() {
        return friendMemberId;
    }

    public String getId() {
        return id;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getMchtShopDynamicId() {
        return mchtShopDynamicId;
    }

    public String getNick() {
        return nick;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getPic() {
        return pic;
    }

    public List<GetMemberDynamicItemProductResponse> getProductList() {
        return productList;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setFriendMemberId(String friendMemberId) {
        this.friendMemberId = friendMemberId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setMchtShopDynamicId(String mchtShopDynamicId) {
        this.mchtShopDynamicId = mchtShopDynamicId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Stores the passed list itself. Later edits by the caller show through getProductList, and
     * null stays null.
     */
    public void setProductList(List<GetMemberDynamicItemProductResponse> productList) {
        this.productList = productList;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public String getWxPath() {
        return wxPath;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getXcxShareType() {
        return xcxShareType;
    }

    public void setXcxShareType(String xcxShareType) {
        this.xcxShareType = xcxShareType;
    }
}
