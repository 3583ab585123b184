/*
 * Holds one search word and its tag string, both read and written through getters and setters
 * without defaults or checks.
 */
package com.project.struct.network.models.responses;

/**
 * <p>描述：随机返回的热搜词response
 *
 */
public class RandomHotSearchWordResponse {
    private String searchName;
    private String tag;

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
