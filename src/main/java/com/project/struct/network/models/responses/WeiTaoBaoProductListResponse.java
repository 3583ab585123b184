/*
 * Wraps a list of WeiTaoBaoProduct entries. getDataList returns the stored list as it is, which is
 * null until set.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class WeiTaoBaoProductListResponse {
    private List<WeiTaoBaoProduct> dataList;

    public List<WeiTaoBaoProduct> getDataList() {
        return dataList;
    }

    public void setDataList(List<WeiTaoBaoProduct> dataList) {
        this.dataList = dataList;
    }
}
