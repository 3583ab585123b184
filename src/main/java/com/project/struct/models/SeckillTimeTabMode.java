/*
 * Bundles the topPic list of AdBrandListModel items with the list of SeckillTimeTab entries, both
 * given to the constructor, so one object holds the two lists that SeckillRollMode and
 * SeckillTabDes each carry alone. References are stored as given, without copies or null checks.
 */
package com.project.struct.models;

import java.util.List;

/**
 * 秒杀时间规则定义
 */

public class SeckillTimeTabMode {
    private List<AdBrandListModel> topPic;

    private List<SeckillTimeTab> data;

    public SeckillTimeTabMode(List<AdBrandListModel> topPic, List<SeckillTimeTab> data) {
        this.topPic = topPic;
        this.data = data;
    }

    public List<SeckillTimeTab> getData() {
        return data;
    }

    public List<AdBrandListModel> getTopPic() {
        return topPic;
    }

    public void setData(List<SeckillTimeTab> data) {
        this.data = data;
    }

    public void setTopPic(List<AdBrandListModel> topPic) {
        this.topPic = topPic;
    }
}
