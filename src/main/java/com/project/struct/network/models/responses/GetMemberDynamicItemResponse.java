/*
 * One member dynamic entry made of text, cover and picture, counters, like state, ids, nickname,
 * share fields and a list of GetMemberDynamicItemProductResponse products. It matches
 * GetMchtShopDynamicListItemResponse field for field, except that it lacks source, type and
 * remindId. Accessors only store and return values, and nothing is parsed or checked.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field makes copies serialized before the change fail with InvalidClassException.
 */
public class GetMemberDynamicItemResponse implements Serializable {
    /**
     * These fields have package access, so code in this package can bypass the setters, and a
     * field may change without any accessor being called.
     */
    String content;
    String coverPic;
    String forwardCount;
    String friendMemberId;
    String id;
    /**
     * likeCount, forwardCount and readCount are strings. To add one like, parse first:
     * Integer.parseInt("7") + 1 gives 8, which is then stored as String.valueOf(8). A null or
     * empty value makes parseInt throw NumberFormatException.
     */
    String likeCount;
    String likeStatus;
    String mchtId;
    String mchtShopDynamicId;
    String nick;
    String originalId;
    String pic;
    /**
     * The element objects are shared with whatever list the setter received, since nothing is
     * copied.
     */
    List<GetMemberDynamicItemProductResponse> productList;
    String publishDate;
    String readCount;
    String shareUrl;
    String shopName;
    String wxPath;
    /**
     * xcxShareType, wxPath and shareUrl are stored as given, and no accessor checks that they are
     * present together.
     */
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

    public void setProductList(List<GetMemberDynamicItemProductResponse> productList) {
        this.productList = productList;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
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

    public String getWxPath() {
        return wxPath;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }
}
