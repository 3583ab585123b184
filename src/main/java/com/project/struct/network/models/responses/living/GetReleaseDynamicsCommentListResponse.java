/*
 * Wraps a page of GetReleaseDynamicComment entries together with a commentCount string.
 */
package com.project.struct.network.models.responses.living;

import java.util.List;

public class GetReleaseDynamicsCommentListResponse {
    /**
     * The commentCount value is reported separately from dataList, so it need not equal
     * dataList.size(). It is text and is null until set.
     */
    String commentCount;
    List<GetReleaseDynamicComment> dataList;

    public String getCommentCount() {
        return commentCount;
    }

    public List<GetReleaseDynamicComment> getDataList() {
        return dataList;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setDataList(List<GetReleaseDynamicComment> dataList) {
        this.dataList = dataList;
    }
}
