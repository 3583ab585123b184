/*
 * Holds one chat entry as plain strings plus an unread counter, read and written through getters
 * and setters with no checks between fields. Two accessors differ from plain pass-through:
 * getCreateDate turns a missing date into an empty string, and the shop-name accessors read and
 * write the field called name.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

public class CustomChatResponse {
    private String chatId;
    private String content;
    private String contentType;
    private String createBy;
    private String createDate;
    private String delFlag;
    private String headerPic;
    /**
     * Separate from chatId; nothing in this class links the two ids.
     */
    private String id;
    private String isAuto;
    private String isReaded;
    private String mchtId;
    private String memberId;
    /**
     * Primitive int, so it is 0 when never set, while the String fields stay null.
     */
    private int noReadCount;
    private String remarks;
    private String sayerType;
    private String updateBy;
    private String updateDate;
    /**
     * Backs getShopName and setShopName; no accessor uses the word name by itself.
     */
    private String name;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Never returns null: TextUtils.isEmpty is true for both null and "", so either case yields
     * "", and any other text comes back unchanged.
     */
    public String getCreateDate() {
        return TextUtils.isEmpty(createDate)?"":createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public void setHeaderPic(String headerPic) {
        this.headerPic = headerPic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public String getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(String isReaded) {
        this.isReaded = isReaded;
    }

    public String getMchtId() {
        return mchtId;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSayerType() {
        return sayerType;
    }

    public void setSayerType(String sayerType) {
        this.sayerType = sayerType;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns the name field; there is no separate shop-name field.
     */
    public String getShopName() {
        return name;
    }

    /**
     * Writes the same name field that getShopName returns.
     */
    public void setShopName(String name) {
        this.name = name;
    }
}
