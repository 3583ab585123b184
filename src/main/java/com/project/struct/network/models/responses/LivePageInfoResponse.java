/*
 * Carries the data for a live-room page: online count, live status and merchant code as strings, a
 * product count as an int, and a list of CardProduct. All accessors pass values straight through.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.CardProduct;

import java.util.List;

public class LivePageInfoResponse {

    /**
     * roomOnlineCount is a String while productCount is an int. An unset productCount reads as 0;
     * the unset string fields read as null.
     */
    private String roomOnlineCount;
    private String liveStatus;
    private String mchtCode;
    private int productCount;

    public List<CardProduct> getCardProductList() {
        return cardProductList;
    }

    public void setCardProductList(List<CardProduct> cardProductList) {
        this.cardProductList = cardProductList;
    }

    /**
     * The list reference is stored and returned as is, so holders of the same list see each
     * other's changes.
     */
    private List<CardProduct> cardProductList;

    public String getRoomOnlineCount() {
        return roomOnlineCount;
    }

    public void setRoomOnlineCount(String roomOnlineCount) {
        this.roomOnlineCount = roomOnlineCount;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getMchtCode() {
        return mchtCode;
    }

    public void setMchtCode(String mchtCode) {
        this.mchtCode = mchtCode;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }
}
