/*
 * Holds one category item as five strings: picture, link type, link value, name and id. There is
 * no constructor or conversion, so each field is null until its setter runs. The link type stays
 * text here, unlike ShoppingMallAdlist, whose getter turns its link type into an int.
 */
package com.project.struct.models;

public class ShoppingMallCategoryItemList {
    private String categoryItemPic;
    private String categoryItemLinkType;
    private String categoryItemLinkValue;
    private String categoryItemName;
    private String categoryItemId;


    public String getCategoryItemId() {
        return categoryItemId;
    }

    public String getCategoryItemLinkType() {
        return categoryItemLinkType;
    }

    public String getCategoryItemLinkValue() {
        return categoryItemLinkValue;
    }

    public String getCategoryItemName() {
        return categoryItemName;
    }

    public String getCategoryItemPic() {
        return categoryItemPic;
    }

    public void setCategoryItemId(String categoryItemId) {
        this.categoryItemId = categoryItemId;
    }

    public void setCategoryItemLinkType(String categoryItemLinkType) {
        this.categoryItemLinkType = categoryItemLinkType;
    }

    public void setCategoryItemLinkValue(String categoryItemLinkValue) {
        this.categoryItemLinkValue = categoryItemLinkValue;
    }

    public void setCategoryItemName(String categoryItemName) {
        this.categoryItemName = categoryItemName;
    }

    public void setCategoryItemPic(String categoryItemPic) {
        this.categoryItemPic = categoryItemPic;
    }
}
