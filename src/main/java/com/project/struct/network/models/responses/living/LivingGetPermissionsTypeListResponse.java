/*
 * Wraps a list of LivingPermissionsTypeBean entries. The list is stored and returned as the same
 * reference and is null until set.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.LivingPermissionsTypeBean;

import java.util.List;

public class LivingGetPermissionsTypeListResponse {

    private List<LivingPermissionsTypeBean> dataList;

    public List<LivingPermissionsTypeBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<LivingPermissionsTypeBean> dataList) {
        this.dataList = dataList;
    }
}
