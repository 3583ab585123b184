/*
 * Holds a list of ad entries together with a decorate URL string; both are stored and returned as
 * given, and each is null until its setter runs.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class GetWeiTaoAdInfoResponse {
    List<GetWeiTaoAdInfo> dataList;
    /**
     * 全网商品链接
     */
    String wetaoDecorateUrl;

    public List<GetWeiTaoAdInfo> getDataList() {
        return dataList;
    }

    public String getWetaoDecorateUrl() {
        return wetaoDecorateUrl;
    }

    public void setDataList(List<GetWeiTaoAdInfo> dataList) {
        this.dataList = dataList;
    }

    public void setWetaoDecorateUrl(String wetaoDecorateUrl) {
        this.wetaoDecorateUrl = wetaoDecorateUrl;
    }
}
