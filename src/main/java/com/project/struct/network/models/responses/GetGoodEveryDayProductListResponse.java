/*
 * Pairs a title with the list of good-every-day products; both are private and null until set, and
 * the list is stored and returned by reference without copying.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetGoodEveryDayProductListResponse implements Serializable {

    private List<GetGoodEveryDayProductListDataBean> dataList;
    private String title;

    public List<GetGoodEveryDayProductListDataBean> getDataList() {
        return dataList;
    }

    public String getTitle() {
        return title;
    }

    public void setDataList(List<GetGoodEveryDayProductListDataBean> dataList) {
        this.dataList = dataList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
