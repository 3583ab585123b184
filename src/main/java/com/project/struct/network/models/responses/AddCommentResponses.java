/*
 * Pairs a sub-order id with a list of AddCommentResponseBean entries. Both are stored as given
 * through plain setters.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.AddCommentResponseBean;

import java.util.List;

public class AddCommentResponses {
    private List<AddCommentResponseBean> dataList;

    private String subOrderId;

    public List<AddCommentResponseBean> getDataList() {
        return this.dataList;
    }

    public String getSubOrderId() {
        return this.subOrderId;
    }

    public void setDataList(List<AddCommentResponseBean> dataList) {
        this.dataList = dataList;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

}
