/*
 * Read-only parameter title and content pair.
 */
package com.project.struct.models;

/**
 * 商品参数
 */
public class ProductParamListModel {

    private String title;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
