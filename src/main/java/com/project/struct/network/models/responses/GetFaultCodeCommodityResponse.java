/*
 * Wraps a list of SingleExploModel objects; the accessors are named singleExploModelList while the
 * field is named list, so mapping by field name and mapping by accessor name see different names.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.SingleExploModel;

import java.util.List;

public class GetFaultCodeCommodityResponse {

    private List<SingleExploModel> list;

    public List<SingleExploModel> getSingleExploModelList() {
        return list;
    }

    public void setSingleExploModelList(List<SingleExploModel> list) {
        this.list = list;
    }

}
