/*
 * Wraps a list of ExpressItemInfoBySubOrderIdResponose entries; it is null until setDataList
 * stores one, and the getter returns that same reference.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class ExpressInfoBySubOrderIdResponose {
    private List<ExpressItemInfoBySubOrderIdResponose> dataList;

    public List<ExpressItemInfoBySubOrderIdResponose> getDataList() {
        return dataList;
    }

    public void setDataList(List<ExpressItemInfoBySubOrderIdResponose> dataList) {
        this.dataList = dataList;
    }
}
