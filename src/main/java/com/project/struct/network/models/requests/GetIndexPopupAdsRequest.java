/*
 * Carries a member id and an isReceivedRed flag, implements Serializable, and sets both in the one
 * constructor.
 */
package com.project.struct.network.models.requests;

import java.io.Serializable;

/**
 * 请求首页活动数据参数
 *
 */

public class GetIndexPopupAdsRequest implements Serializable{

    String memberId;
    boolean isReceivedRed;

    public GetIndexPopupAdsRequest(String memberId ,boolean isReceivedRed) {
        this.memberId = memberId;
        this.isReceivedRed=isReceivedRed;

    }

    public String getMemberId() {
        return memberId;
    }

    public boolean isReceivedRed() {
        return isReceivedRed;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * The setter drops the is prefix from its name but writes the isReceivedRed field.
     */
    public void setReceivedRed(boolean receivedRed) {
        isReceivedRed = receivedRed;
    }
}
