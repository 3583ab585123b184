/*
 * Wraps a list of MainCategoryId entries in one object; the list is set by the constructor, can be
 * replaced by setCategoryList, and is stored and returned as the same reference.
 */
package com.project.struct.models;

import com.project.struct.network.models.responses.MainCategoryId;

import java.util.List;

public class CategoryListParent {

    private List<MainCategoryId> categoryList;

    public CategoryListParent(List<MainCategoryId> categoryList) {
        this.categoryList = categoryList;
    }

    public List<MainCategoryId> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<MainCategoryId> categoryList) {
        this.categoryList = categoryList;
    }
}
