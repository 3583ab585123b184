/*
 * Wraps the topPic list of AdBrandListModel items, keeping the reference passed to the constructor
 * or setter as given, without copying or null checks.
 */
package com.project.struct.models;

import java.util.List;

/**
 * 秒杀滚动视图
 */

public class SeckillRollMode {
    private List<AdBrandListModel> topPic;

    public SeckillRollMode(List<AdBrandListModel> topPic) {
        this.topPic = topPic;
    }

    public List<AdBrandListModel> getTopPic() {
        return topPic;
    }

    public void setTopPic(List<AdBrandListModel> topPic) {
        this.topPic = topPic;
    }
}
