/*
 * Holds the fields of a comment submission: type, member, sub-order, two scores and a list of
 * AddCommentListBean entries. One constructor takes both scores and the other omits them. Neither
 * sets dataList, so the list stays null until setDataList is called.
 */
package com.project.struct.network.models.requests;

import com.project.struct.models.AddCommentListBean;

import java.util.List;

public class AddCommentRequest {
    private String type;
    private String memberId;
    private String subOrderId;
    /**
     * Both scores are kept as strings, and no range is checked here.
     */
    private String mchtScore;
    private String wuliuScore;
    private List<AddCommentListBean> dataList;

    public AddCommentRequest(String type, String memberId, String subOrderId, String mchtScore, String wuliuScore) {
        this.type = type;
        this.memberId = memberId;
        this.subOrderId = subOrderId;
        this.mchtScore = mchtScore;
        this.wuliuScore = wuliuScore;
    }


    public List<AddCommentListBean> getDataList() {
        return dataList;
    }

    public String getMchtScore() {
        return mchtScore;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getType() {
        return type;
    }

    public String getWuliuScore() {
        return wuliuScore;
    }

    public void setDataList(List<AddCommentListBean> dataList) {
        this.dataList = dataList;
    }

    public void setMchtScore(String mchtScore) {
        this.mchtScore = mchtScore;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWuliuScore(String wuliuScore) {
        this.wuliuScore = wuliuScore;
    }

    /**
     * This three-argument form leaves mchtScore, wuliuScore and dataList null; the setters can
     * fill them afterwards.
     */
    public AddCommentRequest(String type, String memberId, String subOrderId) {
        this.type = type;
        this.memberId = memberId;
        this.subOrderId = subOrderId;
    }
}
