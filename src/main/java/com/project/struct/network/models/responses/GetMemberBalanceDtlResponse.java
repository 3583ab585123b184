/*
 * Wraps a dataList of MemberBalanceDtlModel entries. The list is stored and returned by reference
 * and is null until set.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetMemberBalanceDtlResponse implements Serializable {
    private List<MemberBalanceDtlModel> dataList;

    public List<MemberBalanceDtlModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<MemberBalanceDtlModel> dataList) {
        this.dataList = dataList;
    }
}
