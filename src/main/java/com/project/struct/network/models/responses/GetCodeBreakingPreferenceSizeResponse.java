/*
 * Wraps a list of product-type entries for Java serialization; no serialVersionUID is declared, so
 * the runtime derives one from the class shape, and changing the fields stops older serialized
 * copies from being read.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetCodeBreakingPreferenceSizeResponse implements Serializable {

    List<GetCodeBreakingPreferenceItemSizeResponse> dataList;

    public List<GetCodeBreakingPreferenceItemSizeResponse> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetCodeBreakingPreferenceItemSizeResponse> dataList) {
        this.dataList = dataList;
    }

}
