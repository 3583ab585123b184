/*
 * Holds a category id and name with a selection flag that starts false and changes only through
 * setSelect; getCategoryIdl and setCategoryIdl are the accessors for categoryId.
 */
package com.project.struct.models;

public class BreakCodePreferentialCatalogueModel {

    private String categoryId;
    private String categoryName;
    private boolean isSelect = false;

    public String getCategoryIdl() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCategoryIdl(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
