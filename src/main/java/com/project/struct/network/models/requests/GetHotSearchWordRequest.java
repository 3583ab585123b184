/*
 * Holds a single public hotSearchPage string, readable directly or through its getter and setter.
 */
package com.project.struct.network.models.requests;

public class GetHotSearchWordRequest {
    public String hotSearchPage;

    public String getHotSearchPage() {
        return hotSearchPage;
    }

    public void setHotSearchPage(String hotSearchPage) {
        this.hotSearchPage = hotSearchPage;
    }
}
