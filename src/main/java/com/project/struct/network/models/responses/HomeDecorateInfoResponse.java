/*
 * Groups an id, a name and a banner string with a list of DecorateAreaListModel entries.
 * HomeDataResponse holds one of these in its decorateInfo field. Each getter returns its field as
 * stored, so it is null until set.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.DecorateAreaListModel;

import java.util.List;

public class HomeDecorateInfoResponse {
    private String decorateInfoId;
    private String decorateInfoName;
    private String decorateInfoBanner;
    /**
     * The setter keeps the caller's list reference and the getter hands back that same reference,
     * so changes made through either are visible to both.
     */
    private List<DecorateAreaListModel> decorateAreaList;

    public String getDecorateInfoId() {
        return decorateInfoId;
    }

    public void setDecorateInfoId(String decorateInfoId) {
        this.decorateInfoId = decorateInfoId;
    }

    public String getDecorateInfoName() {
        return decorateInfoName;
    }

    public void setDecorateInfoName(String decorateInfoName) {
        this.decorateInfoName = decorateInfoName;
    }

    public String getDecorateInfoBanner() {
        return decorateInfoBanner;
    }

    public void setDecorateInfoBanner(String decorateInfoBanner) {
        this.decorateInfoBanner = decorateInfoBanner;
    }

    public List<DecorateAreaListModel> getDecorateAreaList() {
        return decorateAreaList;
    }

    public void setDecorateAreaList(List<DecorateAreaListModel> decorateAreaList) {
        this.decorateAreaList = decorateAreaList;
    }
}
