/*
 * Wraps a list of LivingPermissionsDescriptionBean entries in one field. The getter hands back the
 * stored reference, so a list never set is returned as null.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.LivingPermissionsDescriptionBean;

import java.util.List;

public class LivingGetPermissionsDescriptionListResponse {

    private List<LivingPermissionsDescriptionBean> dataList;

    public List<LivingPermissionsDescriptionBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<LivingPermissionsDescriptionBean> dataList) {
        this.dataList = dataList;
    }
}
