/*
 * Represents one chat message for a list: its ids, content and content type, date, read state, a
 * merchant id, optional order and product info, the speaker type and a member id. Implementing
 * MultiItemEntity lets a multi-item adapter ask getItemType which of the two layouts to use, and
 * the answer is derived from sayerType.
 */
package com.project.struct.models;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatListEntity implements MultiItemEntity {

    /**
     * These two values are the only results getItemType can return, so any view types registered
     * against it must use 0 and 1.
     */
    public static final int CHAT_TYPE_SELF = 0;
    public static final int CHAT_TYPE_CUSTOMER = 1;
    private String chatId;
    private String content;
    private String contentType;
    private String createDate;
    private String id;
    private String isReaded;
    private String mchtId;
    private OrderInfoEntity orderInfo;
    private ProductInfoEntity productInfo;
    private int sayerType;
    private int memberId;
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
    public String getChatId() {
        return chatId;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getIsReaded() {
        return isReaded;
    }

    /**
     * Any sayerType other than 2 gives CHAT_TYPE_CUSTOMER, including the default 0 when the field
     * was never set; for example, 1 yields 1 and 2 yields 0.
     */
    @Override
    public int getItemType() {
        // sayer type 2 is shown as the user's own message
        if (sayerType == 2) {
            return CHAT_TYPE_SELF;
        }
        return CHAT_TYPE_CUSTOMER;
    }

    /**
     * A null or empty value gives "", so callers can compare or concatenate the result without a
     * null check; the other string getters here return null when unset.
     */
    public String getMchtId() {
        if (TextUtils.isEmpty(mchtId)){
            return "";
        }
        return mchtId;
    }

    public OrderInfoEntity getOrderInfo() {
        return orderInfo;
    }

    public ProductInfoEntity getProductInfo() {
        return productInfo;
    }

    public int getSayerType() {
        return sayerType;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsReaded(String isReaded) {
        this.isReaded = isReaded;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setOrderInfo(OrderInfoEntity orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setProductInfo(ProductInfoEntity productInfo) {
        this.productInfo = productInfo;
    }

    public void setSayerType(int sayerType) {
        this.sayerType = sayerType;
    }
}
