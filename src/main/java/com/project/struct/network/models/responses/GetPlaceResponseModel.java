/*
 * Holds one area URL string, set and read back unchanged through its accessor pair.
 */
package com.project.struct.network.models.responses;

public class GetPlaceResponseModel {
    private String areaUrl;

    public String getAreaUrl() {
        return areaUrl;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }
}
