/*
 * Holds two strings, a popup type and a background picture. Plain getters and setters; each getter
 * returns null until its setter runs.
 */
package com.project.struct.network.models.responses;

public class IsReceivedRedResponse {


    private String  redPopType ;
    private String backPic;

    public String getRedPopType() {
        return redPopType;
    }

    public void setRedPopType(String redPopType) {
        this.redPopType = redPopType;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }
}
