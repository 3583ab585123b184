/*
 * Holds a merchant story: an introduction text and a list of detail entries, each stored and
 * returned as set without checks.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.MechatStoryMode;

import java.util.List;

public class ShopStoryResponse {
    private String storyIntroduction;
    /**
     * Null until set; the getter hands back this same list.
     */
    private List<MechatStoryMode> detailList;

    public List<MechatStoryMode> getDetailList() {
        return detailList;
    }

    public String getStoryIntroduction() {
        return storyIntroduction;
    }

    public void setDetailList(List<MechatStoryMode> detailList) {
        this.detailList = detailList;
    }

    public void setStoryIntroduction(String storyIntroduction) {
        this.storyIntroduction = storyIntroduction;
    }
}
