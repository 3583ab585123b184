/*
 * Wraps a single sprChnl string, set by the constructor.
 */
package com.project.struct.network.models.requests;

public class VersionUpdateRequest {
    public String sprChnl;
    public VersionUpdateRequest(String sprChnl){
        this.sprChnl=sprChnl;
    }
}
