/*
 * Holds a page of comments together with a merchant score and a logistics score, both stored as
 * strings, and a flag for the modify comment button. The class implements Serializable, so
 * serializing it also serializes the MyCommentListBean elements in dataList.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.MyCommentListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的评论列表response
 */

public class MyCommentResponse implements Serializable {


    private String mchtScore;               //商家评分
    private String wuliuScore;              //物流评分
    /**
     * As a primitive boolean this flag defaults to false, so the button flag reads false unless
     * the response data or setModifyCommentButton sets it.
     */
    private boolean modifyCommentButton;      //是否显示修改评论按钮
    private List<MyCommentListBean> dataList;

    public List<MyCommentListBean> getDataList() {
        return dataList;
    }

    public String getMchtScore() {
        return mchtScore;
    }

    public String getWuliuScore() {
        return wuliuScore;
    }

    public boolean isModifyCommentButton() {
        return modifyCommentButton;
    }


    public void setDataList(List<MyCommentListBean> dataList) {
        this.dataList = dataList;
    }

    public void setMchtScore(String mchtScore) {
        this.mchtScore = mchtScore;
    }

    public void setModifyCommentButton(boolean modifyCommentButton) {
        this.modifyCommentButton = modifyCommentButton;
    }

    public void setWuliuScore(String wuliuScore) {
        this.wuliuScore = wuliuScore;
    }
}
