/*
 * Pairs a search label with a list of mall items; both are stored and returned as set, with no
 * checks or defaults.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.ShoppingMallModel;

import java.util.List;

public class ShoppingMallResponse {
    private String searchName;
    private List<ShoppingMallModel> dataList;

    public List<ShoppingMallModel> getDataList() {
        return dataList;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setDataList(List<ShoppingMallModel> dataList) {
        this.dataList = dataList;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
