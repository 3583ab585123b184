/*
 * Carries a shop decoration layout: an id, a title, a background image path and the list of
 * decorated areas, each read and written as stored with no checks.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.DecorateAreaListModel;

import java.util.List;

public class ShopDecorateInfoResponse {
    /**
     * Null until set; the getter returns this same list reference, so changes made to the returned
     * list show in this object.
     */
    private List<DecorateAreaListModel> decorateAreaList;
    private String decorateInfoBanner;//背景图片路径
    private String decorateInfoId;//店铺装修 id
    private String decorateInfoName;//标题

    public List<DecorateAreaListModel> getDecorateAreaList() {
        return decorateAreaList;
    }

    public String getDecorateInfoBanner() {
        return decorateInfoBanner;
    }

    public String getDecorateInfoId() {
        return decorateInfoId;
    }

    public String getDecorateInfoName() {
        return decorateInfoName;
    }

    public void setDecorateAreaList(List<DecorateAreaListModel> decorateAreaList) {
        this.decorateAreaList = decorateAreaList;
    }

    public void setDecorateInfoBanner(String decorateInfoBanner) {
        this.decorateInfoBanner = decorateInfoBanner;
    }

    public void setDecorateInfoId(String decorateInfoId) {
        this.decorateInfoId = decorateInfoId;
    }

    public void setDecorateInfoName(String decorateInfoName) {
        this.decorateInfoName = decorateInfoName;
    }
}
