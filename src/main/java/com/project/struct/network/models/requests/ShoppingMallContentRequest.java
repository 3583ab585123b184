/*
 * Holds one category id, fixed by the constructor and readable through getCategoryId; there is no
 * setter.
 */
package com.project.struct.network.models.requests;

/**
 * 商城分类内容请求
 */
public class ShoppingMallContentRequest {

    private String categoryId;

    public ShoppingMallContentRequest(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
