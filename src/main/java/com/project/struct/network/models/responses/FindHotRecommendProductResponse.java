/*
 * Groups a title and subtitle with a list of FindHotRecommendProductItemResponse entries, passed
 * through getters and setters unchanged.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class FindHotRecommendProductResponse implements Serializable {
    /**
     * Package-private, so classes in this package can reach the fields directly; serializing an
     * instance also writes each list element, which must then be serializable.
     */
    List<FindHotRecommendProductItemResponse> dataList;
    String subTitle;
    String title;

    public List<FindHotRecommendProductItemResponse> getDataList() {
        return dataList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setDataList(List<FindHotRecommendProductItemResponse> dataList) {
        this.dataList = dataList;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
