/*
 * Wraps one list of ShopBrandRecommendMapListBean items, given at construction and replaceable
 * through the setter; the stored reference is returned as is, so changes to the list show through.
 */
package com.project.struct.models;

import java.util.List;

public class Shop2DataBean {

    private List<ShopBrandRecommendMapListBean> brandRecommendMapList;

    public Shop2DataBean(List<ShopBrandRecommendMapListBean> brandRecommendMapList) {
        this.brandRecommendMapList = brandRecommendMapList;
    }

    public List<ShopBrandRecommendMapListBean> getBrandRecommendMapList() {
        return brandRecommendMapList;
    }

    public void setBrandRecommendMapList(List<ShopBrandRecommendMapListBean> brandRecommendMapList) {
        this.brandRecommendMapList = brandRecommendMapList;
    }
}
