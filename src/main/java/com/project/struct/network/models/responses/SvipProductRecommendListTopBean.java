/*
 * Read-only id and name strings for one category, null until populated.
 */
package com.project.struct.network.models.responses;

/**
 * SVIP 推荐商品分类
 */
public class SvipProductRecommendListTopBean {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
