/*
 * Wraps a list of LivingTagBean entries. The getter returns the stored reference, which is null if
 * unset.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.LivingTagBean;

import java.util.List;

public class LivingGetTagListResponse {

    private List<LivingTagBean> dataList;

    public List<LivingTagBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<LivingTagBean> dataList) {
        this.dataList = dataList;
    }
}
