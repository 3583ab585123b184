package com.project.struct.models;

import java.util.List;

/**
 * Wrapper that holds a list of brand ads so the whole list can be passed around as one item.
 */
public class AdBrandListParent {
    private List<AdBrandListModel> adBrandListModel;

    public AdBrandListParent(List<AdBrandListModel> adBrandListModel) {
        this.adBrandListModel = adBrandListModel;
    }

    public List<AdBrandListModel> getAdBrandListModel() {
        return adBrandListModel;
    }

    public void setAdBrandListModel(List<AdBrandListModel> adBrandListModel) {
        this.adBrandListModel = adBrandListModel;
    }
}
