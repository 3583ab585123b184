/*
 * One saved search term with the time it was stored. Serializable lets it go through Java
 * serialization, and Comparable makes a sort put the most recently stored entry first.
 */
package com.project.struct.models;

import java.io.Serializable;

/**
 * 搜索缓存
 */
public class SearchHistoryIOModel implements Serializable,Comparable<SearchHistoryIOModel> {

    private String searchName;
    private long storeTime;

    public SearchHistoryIOModel(String searchName, long storeTime){
        this.searchName = searchName;
        this.storeTime = storeTime;
    }

    /**
     * Private, yet compareTo can call it on the other object because both are the same class.
     */
    private long getStoreTime(){
        return storeTime;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setStoreTime(long storeTime) {
        this.storeTime = storeTime;
    }

    @Override
    public int compareTo(SearchHistoryIOModel another) {
        // Sorts by storeTime descending: stored at 200 against 100 gives request 100, so -1 and
        // the later entry comes first; equal times give 0.
        long request = getStoreTime() - another.getStoreTime();
        return (request > 0)?-1:(request == 0)?0:1;
    }
}
