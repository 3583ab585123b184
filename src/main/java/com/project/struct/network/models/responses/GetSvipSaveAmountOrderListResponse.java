/*
 * Wraps a list of SVIP saving records; being Serializable, it can be serialized only when the list
 * and each SVIPSaveRecordModel in it can be.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetSvipSaveAmountOrderListResponse implements Serializable {
    private List<SVIPSaveRecordModel> dataList;

    public List<SVIPSaveRecordModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<SVIPSaveRecordModel> dataList) {
        this.dataList = dataList;
    }
}
