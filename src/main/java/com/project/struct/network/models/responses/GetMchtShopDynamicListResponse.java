/*
 * Wraps a single dataList of GetMchtShopDynamicListItemResponse entries. The getter returns the
 * stored list itself, or null if none was set.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetMchtShopDynamicListResponse implements Serializable {
    List<GetMchtShopDynamicListItemResponse> dataList;

    public List<GetMchtShopDynamicListItemResponse> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetMchtShopDynamicListItemResponse> dataList) {
        this.dataList = dataList;
    }

}
