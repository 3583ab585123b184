/*
 * Wraps a list of ProductTypeResponse items under dataMapList; the constructor and setter store
 * the given reference and the getter returns it unchanged, null included.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class DataList {
    private List<ProductTypeResponse> dataMapList;
    public DataList(List<ProductTypeResponse> dataMapList) {
        this.dataMapList = dataMapList;
    }
    public List<ProductTypeResponse> getDataMapList() {
        return dataMapList;
    }
    public void setDataMapList(List<ProductTypeResponse> dataMapList) {
        this.dataMapList = dataMapList;
    }
}
