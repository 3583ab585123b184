/*
 * Wraps a dataList of GetMemberDynamicItemResponse entries, stored and returned by reference and
 * null until the setter is called.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetMemberDynamicListResponse implements Serializable {
    List<GetMemberDynamicItemResponse> dataList;

    public List<GetMemberDynamicItemResponse> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetMemberDynamicItemResponse> dataList) {
        this.dataList = dataList;
    }
}
