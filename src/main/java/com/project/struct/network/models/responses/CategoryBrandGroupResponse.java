/*
 * Bundles an aspect ratio string, a list of category brand groups and a map from string keys to
 * lists of GroupTeMaiModle. All of them are stored and returned exactly as given.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.CategoryBrandGroupModel;
import com.project.struct.models.GroupTeMaiModle;

import java.util.HashMap;
import java.util.List;

public class CategoryBrandGroupResponse {

    /**
     * Stored as text; nothing here parses it into a number.
     */
    private String aspectRatio;
    /**
     * Declared as HashMap rather than Map, so both the setter and the getter are tied to that
     * concrete type. A lookup of an absent key returns null.
     */
    private HashMap<String, List<GroupTeMaiModle>> brandGroupMap;
    private List<CategoryBrandGroupModel> dataList;

    public String getAspectRatio() {
        return aspectRatio;
    }

    public HashMap<String, List<GroupTeMaiModle>> getBrandGroupMap() {
        return brandGroupMap;
    }

    public List<CategoryBrandGroupModel> getDataList() {
        return dataList;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setBrandGroupMap(HashMap<String, List<GroupTeMaiModle>> brandGroupMap) {
        this.brandGroupMap = brandGroupMap;
    }

    public void setDataList(List<CategoryBrandGroupModel> dataList) {
        this.dataList = dataList;
    }
}
