/*
 * Carries one list of attention entries; getDataList returns null until setDataList has stored a
 * list, and then returns that same list.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.MemberAttentionModel;

import java.util.List;

/**
 * 我的关注 (List)response
 */

public class MemberAttentionResponse {

    private List<MemberAttentionModel> dataList;


    public List<MemberAttentionModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<MemberAttentionModel> dataList) {
        this.dataList = dataList;
    }
}
