/*
 * Holds one page of sale-reminder results: the item list, the total page count, and a current-time
 * string that only the setter fills.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.RemindSaleModel;

import java.util.List;

public class RemindSaleListR {

    /**
     * Not set by the constructor, so it stays null until setCurrentTime is called.
     */
    private String currentTime ;
    private List<RemindSaleModel> arrayData;
    private int totalPage ;


    /**
     * Takes the page count first and the list second, storing the list reference without copying
     * it.
     */
    public RemindSaleListR(int totalPage,List<RemindSaleModel> arrayData) {
        this.totalPage = totalPage;
        this.arrayData = arrayData;

    }

    public List<RemindSaleModel> getArrayData() {
        return arrayData;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public int getTotalPage() {
        return totalPage;
    }


    public void setArrayData(List<RemindSaleModel> arrayData) {
        this.arrayData = arrayData;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
