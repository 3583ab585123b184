/*
 * Holds a logo string, a websocket URL string and an int viewProductTime, set and read through
 * plain accessors.
 */
package com.project.struct.network.models.responses;

public class SysConfigResponse {

    private String homeTopLogo;
    /**
     * As an int, this reads 0 until setViewProductTime runs, and the getter cannot tell an unset
     * value from a real 0.
     */
    private int viewProductTime;
    private String websocketUrl;

    public String getHomeTopLogo() {
        return homeTopLogo;
    }

    public int getViewProductTime() {
        return viewProductTime;
    }

    public String getWebsocketUrl() {
        return websocketUrl;
    }

    public void setHomeTopLogo(String homeTopLogo) {
        this.homeTopLogo = homeTopLogo;
    }

    public void setViewProductTime(int viewProductTime) {
        this.viewProductTime = viewProductTime;
    }

    public void setWebsocketUrl(String websocketUrl) {
        this.websocketUrl = websocketUrl;
    }
}
