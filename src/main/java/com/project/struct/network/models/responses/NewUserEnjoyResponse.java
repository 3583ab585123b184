/*
 * Holds a list of NewUserEnjou entries and a topPic string. The only constructor takes both, and
 * each can later be replaced by its setter without any checks.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.NewUserEnjou;

import java.util.List;

/**
 * Describe: 新人专享
 */

public class NewUserEnjoyResponse {

    private List<NewUserEnjou> data;
    private String topPic;


    public NewUserEnjoyResponse(List<NewUserEnjou> data, String topPic) {
        this.data = data;
        this.topPic = topPic;
    }

    public List<NewUserEnjou> getData() {
        return data;
    }

    public void setData(List<NewUserEnjou> data) {
        this.data = data;
    }

    public String getTopPic() {
        return topPic;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }


}
