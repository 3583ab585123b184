/*
 * Wraps one page of release dynamic list entries together with a releaseCount string.
 */
package com.project.struct.network.models.responses.living;

import java.util.List;

public class GetReleaseDynamicListResponse {
    /**
     * The list is null until set and is returned by reference, so a caller appending further pages
     * to it changes this object.
     */
    List<GetReleaseDynamicListItemResponse> dataList;
    String releaseCount;

    public List<GetReleaseDynamicListItemResponse> getDataList() {
        return dataList;
    }

    public String getReleaseCount() {
        return releaseCount;
    }

    public void setDataList(List<GetReleaseDynamicListItemResponse> dataList) {
        this.dataList = dataList;
    }

    public void setReleaseCount(String releaseCount) {
        this.releaseCount = releaseCount;
    }
}
