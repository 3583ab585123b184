/*
 * Wraps a page of sub-member history order rows; getDataList returns null until setDataList stores
 * a list.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetSubMemberHistoryOrderListResponse {
    List<GetSubMemberHistoryOrderListItemResponse> dataList;

    public List<GetSubMemberHistoryOrderListItemResponse> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetSubMemberHistoryOrderListItemResponse> dataList) {
        this.dataList = dataList;
    }
}
