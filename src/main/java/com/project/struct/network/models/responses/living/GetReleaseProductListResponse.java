/*
 * Wraps a list of GetReleaseProduct items in one package-visible field. The getter returns the
 * same reference that was set, so the list is null until setDataList is called.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.GetReleaseProduct;

import java.util.List;

public class GetReleaseProductListResponse {

    List<GetReleaseProduct> dataList;

    public List<GetReleaseProduct> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetReleaseProduct> dataList) {
        this.dataList = dataList;
    }
}
