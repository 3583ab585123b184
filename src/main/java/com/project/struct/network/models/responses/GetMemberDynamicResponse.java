/*
 * Holds a member dynamic detail: follow button and status, content, nickname, picture, shop name,
 * cover and read count as strings, plus lists of MemberAttentionModel, MchtMemberDynamicList and
 * GetDynamicProduct items. It mirrors GetMchtShopDynamicResponse but carries the follow fields,
 * friendMemberId, nick, pic and memberDynamicList in place of the collection flag, shopLogo and
 * mchtShopDynamicList. Like that class, it does not implement Serializable, and its accessors only
 * store and return values.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.MemberAttentionModel;

import java.util.List;

public class GetMemberDynamicResponse {
    /**
     * attentionButton and attentionStatus are strings, so compare them with equals. A missing
     * value is null, so calling equals on the expected constant avoids a NullPointerException.
     */
    String attentionButton;
    String attentionStatus;
    String content;
    /**
     * Only dataList is private. The other fields have package access and can be assigned directly
     * from this package.
     */
    private List<MemberAttentionModel> dataList;
    String friendMemberId;
    String mchtId;
    String mchtShopDynamicId;
    List<MchtMemberDynamicList> memberDynamicList;
    String nick;
    String pic;
    List<GetDynamicProduct> productList;
    /**
     * readCount is text: Integer.parseInt("5") gives 5, while null throws NumberFormatException,
     * so check it before parsing.
     */
    String readCount;
    String shopName;
    String topCover;

    public String getAttentionButton() {
        return attentionButton;
    }

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public String getContent() {
        return content;
    }

    public List<MemberAttentionModel> getDataList() {
        return dataList;
    }

    public String getFriendMemberId() {
        return friendMemberId;
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getMchtShopDynamicId() {
        return mchtShopDynamicId;
    }

    public List<MchtMemberDynamicList> getMemberDynamicList() {
        return memberDynamicList;
    }

    public String getNick() {
        return nick;
    }

    public String getPic() {
        return pic;
    }

    public List<GetDynamicProduct> getProductList() {
        return productList;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTopCover() {
        return topCover;
    }

    public void setAttentionButton(String attentionButton) {
        this.attentionButton = attentionButton;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataList(List<MemberAttentionModel> dataList) {
        this.dataList = dataList;
    }

    public void setFriendMemberId(String friendMemberId) {
        this.friendMemberId = friendMemberId;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setMchtShopDynamicId(String mchtShopDynamicId) {
        this.mchtShopDynamicId = mchtShopDynamicId;
    }

    /**
     * Stores the list reference without copying, so changes the caller makes later show through
     * getMemberDynamicList.
     */
    public void setMemberDynamicList(List<MchtMemberDynamicList> memberDynamicList) {
        this.memberDynamicList = memberDynamicList;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductList(List<GetDynamicProduct> productList) {
        this.productList = productList;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTopCover(String topCover) {
        this.topCover = topCover;
    }
}
