/*
 * Pairs a picture string with a list of HotSearchWordModel entries. Both getters return the stored
 * value, or null when it was never set.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.HotSearchWordModel;

import java.util.List;

public class HotSearchWordResponse {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<HotSearchWordModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<HotSearchWordModel> dataList) {
        this.dataList = dataList;
    }

    private List<HotSearchWordModel> dataList;
}
