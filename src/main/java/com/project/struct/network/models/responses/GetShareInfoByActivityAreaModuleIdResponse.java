/*
 * Holds share details for an activity area: a description, a picture, an area URL, a name, an
 * originalId, a wxPath and xcxShareType. All seven fields are strings set and returned unchanged,
 * reading null when unset. They have no access modifier, so same-package code can also read or
 * assign them directly.
 */
package com.project.struct.network.models.responses;

public class GetShareInfoByActivityAreaModuleIdResponse {
    String activityShareDesc;
    String activitySharePic;
    String areaUrl;
    String name;
    String originalId;
    String wxPath;
    /**
     * Kept as free text; no set of allowed values is checked, so callers branching on it must also
     * handle null and unknown values.
     */
    String xcxShareType;

    public String getActivityShareDesc() {
        return this.activityShareDesc;
    }

    public String getActivitySharePic() {
        return this.activitySharePic;
    }

    public String getAreaUrl() {
        return this.areaUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getOriginalId() {
        return this.originalId;
    }

    public String getWxPath() {
        return this.wxPath;
    }

    public String getXcxShareType() {
        return this.xcxShareType;
    }

    public void setActivityShareDesc(String activityShareDesc) {
        this.activityShareDesc = activityShareDesc;
    }

    public void setActivitySharePic(String activitySharePic) {
        this.activitySharePic = activitySharePic;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public void setXcxShareType(String xcxShareType) {
        this.xcxShareType = xcxShareType;
    }
}
