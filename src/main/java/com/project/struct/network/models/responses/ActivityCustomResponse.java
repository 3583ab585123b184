/*
 * Groups a title, an aspect-ratio string, a list of CustomListResponse entries and a map from
 * string keys to lists of GroupTeMaiModle. Each value is read and written only through its own
 * accessor pair, with no checks.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.GroupTeMaiModle;

import java.util.HashMap;
import java.util.List;

public class ActivityCustomResponse {

    private List<CustomListResponse> activityList;
    /**
     * Kept as text; nothing in this class parses it into a number.
     */
    private String aspectRatio;
    /**
     * Typed as HashMap rather than Map, so setBrandGroupMap accepts only a HashMap (or a subclass
     * of it). Each key maps to its own list.
     */
    private HashMap<String,List<GroupTeMaiModle>> brandGroupMap;
    private String title;

    public List<CustomListResponse> getActivityList() {
        return activityList;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public HashMap<String, List<GroupTeMaiModle>> getBrandGroupMap() {
        return brandGroupMap;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityList(List<CustomListResponse> activityList) {
        this.activityList = activityList;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setBrandGroupMap(HashMap<String, List<GroupTeMaiModle>> brandGroupMap) {
        this.brandGroupMap = brandGroupMap;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
