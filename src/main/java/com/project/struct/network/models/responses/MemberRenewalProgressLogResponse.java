/*
 * Wraps a list of renewal progress log models. The list is null until setDataList is called, and
 * the getter returns the stored list itself.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.MemberRenewalProgressLogModel;

import java.util.List;

/**
 * 续租进度日志response
 */

public class MemberRenewalProgressLogResponse {


    private List<MemberRenewalProgressLogModel> dataList;

    public List<MemberRenewalProgressLogModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<MemberRenewalProgressLogModel> dataList) {
        this.dataList = dataList;
    }
}
