/*
 * Wraps one list of ShoppingMallDataMode items; the list is null until setDataList is called, and
 * the getter returns the stored reference itself.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.ShoppingMallDataMode;

import java.util.List;

public class RecommendToYouResponse {

    private List<ShoppingMallDataMode> dataList;

    public List<ShoppingMallDataMode> getDataList() {
        return dataList;
    }

    public void setDataList(List<ShoppingMallDataMode> dataList) {
        this.dataList = dataList;
    }
}
