/*
 * Pairs a list of top picture strings with the list of activity models for one screen. The
 * constructor sets both, and the getters return the lists as given.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.SingleNewEnjoyModel;

import java.util.List;

public class SingleNewEnjoyResponse {
    private List<String> topPic;
    private List<SingleNewEnjoyModel> data;

    public SingleNewEnjoyResponse(List<String> topPic, List<SingleNewEnjoyModel> data) {
        this.topPic = topPic;
        this.data = data;
    }

    public List<SingleNewEnjoyModel> getData() {
        return data;
    }

    public List<String> getTopPic() {
        return topPic;
    }

    public void setData(List<SingleNewEnjoyModel> data) {
        this.data = data;
    }

    public void setTopPic(List<String> topPic) {
        this.topPic = topPic;
    }
}
