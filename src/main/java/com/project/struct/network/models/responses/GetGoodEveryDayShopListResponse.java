/*
 * Wraps the list of good-every-day shops as a Serializable response; the list is kept by reference
 * and is null until setDataList is called.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetGoodEveryDayShopListResponse implements Serializable {

    private List<GetGoodEveryDayShopListDataBean> dataList;

    public List<GetGoodEveryDayShopListDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetGoodEveryDayShopListDataBean> dataList) {
        this.dataList = dataList;
    }

}
