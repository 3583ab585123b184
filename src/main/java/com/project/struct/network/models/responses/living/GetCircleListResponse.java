/*
 * Wraps the list of GetCircleItem entries for a circle list reply.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.GetCircleItem;

import java.util.ArrayList;
import java.util.List;

public class GetCircleListResponse {
    /**
     * The list starts as an empty ArrayList, so the getter never yields null unless
     * setDataList(null) is called.
     */
    List<GetCircleItem> dataList = new ArrayList<>();

    public List<GetCircleItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetCircleItem> dataList) {
        this.dataList = dataList;
    }
}
