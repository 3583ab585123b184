/*
 * Wraps a single list of IntegralMallModel entries. The constructor and setData store the passed
 * reference, and getData returns it unchanged.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.IntegralMallModel;

import java.util.List;

public class IntegralMallResponse {

    private List<IntegralMallModel> data;

    public IntegralMallResponse(List<IntegralMallModel> data) {
        this.data = data;
    }

    public List<IntegralMallModel> getData() {
        return data;
    }

    public void setData(List<IntegralMallModel> data) {
        this.data = data;
    }
}
