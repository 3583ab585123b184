/*
 * Wraps a single list of BundlePictureResponse, set through the constructor or the setter and
 * stored as a plain reference.
 */
package com.project.struct.network.models.responses;

import java.util.List;

public class AdInfosResponse {

    private List<BundlePictureResponse> data;

    public AdInfosResponse(List<BundlePictureResponse> data) {
        this.data = data;
    }

    public List<BundlePictureResponse> getData() {
        return data;
    }

    public void setData(List<BundlePictureResponse> data) {
        this.data = data;
    }
}
