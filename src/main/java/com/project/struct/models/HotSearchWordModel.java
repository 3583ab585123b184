/*
 * Holds a search word and a tag string, with the tag starting as an empty string.
 */
package com.project.struct.models;

public class HotSearchWordModel {

    private String searchName;
    private String tag= "";

    /**
     * Maps null to an empty string; an empty value is already empty, so only null changes.
     */
    public String getSearchName() {
        return searchName == null || searchName.isEmpty()?"":searchName;
    }

    public String getTag() {
        return tag;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
