/*
 * Holds a current-date string and a list of popup ad items, which are set together through its
 * only constructor; the class has no no-argument constructor.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetIndexPopupAdsResponse implements Serializable {

    /**
     * This initializer is always replaced, because the only constructor assigns currentDate from
     * its argument, which may be null.
     */
    String currentDate = "";
    List<IndexPopupAdsItemResponse> adList;

    public GetIndexPopupAdsResponse(String currentDate, List<IndexPopupAdsItemResponse> adList) {
        this.currentDate = currentDate;
        this.adList = adList;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public List<IndexPopupAdsItemResponse> getList() {
        return adList;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setList(List<IndexPopupAdsItemResponse> adList) {
        this.adList = adList;
    }
}
