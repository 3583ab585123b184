/*
 * Empty type with only a no-argument constructor.
 */
package com.project.struct.models;

/**
 * 店铺推荐品牌
 */
public class ShopBrandRecommendMapListBean {

    public ShopBrandRecommendMapListBean() {
    }
}
