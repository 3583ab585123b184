/*
 * Groups a category module's type, name and id with its list of ShoppingMallCategoryItemList
 * entries. The list is kept by reference through setCategoryItemList and returned as is, so it is
 * null until set and any later change to it is shared with the caller.
 */
package com.project.struct.models;

import java.util.List;

public class ShoppingMallCategoryList {
    private List<ShoppingMallCategoryItemList> categoryItemList;
    /**
     * categoryModuleType is plain text; nothing here converts or checks it.
     */
    private String categoryModuleType;
    private String categoryModuleName;
    private String categoryModuleId;


    public List<ShoppingMallCategoryItemList> getCategoryItemList() {
        return categoryItemList;
    }

    public String getCategoryModuleId() {
        return categoryModuleId;
    }

    public String getCategoryModuleName() {
        return categoryModuleName;
    }

    public String getCategoryModuleType() {
        return categoryModuleType;
    }

    public void setCategoryItemList(List<ShoppingMallCategoryItemList> categoryItemList) {
        this.categoryItemList = categoryItemList;
    }

    public void setCategoryModuleId(String categoryModuleId) {
        this.categoryModuleId = categoryModuleId;
    }

    public void setCategoryModuleName(String categoryModuleName) {
        this.categoryModuleName = categoryModuleName;
    }

    public void setCategoryModuleType(String categoryModuleType) {
        this.categoryModuleType = categoryModuleType;
    }
}
