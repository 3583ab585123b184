/*
 * Wraps one list of SvipRightsInfomationItemResponse, stored in dataList but exposed through
 * accessors named getPrivilegeList and setPrivilegeList.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class SvipRightsInfomationResponse {

    private List<SvipRightsInfomationItemResponse> dataList;

    public List<SvipRightsInfomationItemResponse> getPrivilegeList() {
        return dataList;
    }

    public void setPrivilegeList(List<SvipRightsInfomationItemResponse> dataList) {
        this.dataList = dataList;
    }
}
