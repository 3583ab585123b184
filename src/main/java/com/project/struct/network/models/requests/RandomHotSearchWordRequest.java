/*
 * Holds one page code for a random hot search word request; it starts null and is set only through
 * setHostSearchPage.
 */
package com.project.struct.network.models.requests;

public class RandomHotSearchWordRequest {
    private String hostSearchPage;//热词所属页面(4：商品搜索页（默认），5：售后搜索页，6：售后添加视频搜索页)

    public String getHostSearchPage() {
        return hostSearchPage;
    }

    public void setHostSearchPage(String hostSearchPage) {
        this.hostSearchPage = hostSearchPage;
    }
}
