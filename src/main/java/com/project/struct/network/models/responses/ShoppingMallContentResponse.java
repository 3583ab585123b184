/*
 * Holds one mall category's content: its id and name, its child categories and an ad list. Besides
 * the plain accessors, it can wrap the ad list in a ShoppingMallAdlistModel for code that needs
 * that model type.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.ShoppingMallAdlist;
import com.project.struct.models.ShoppingMallAdlistModel;
import com.project.struct.models.ShoppingMallCategoryList;

import java.util.List;

public class ShoppingMallContentResponse {
    private List<ShoppingMallCategoryList> categoryList;
    private List<ShoppingMallAdlist> adList;
    private String categoryId;
    private String categoryName;

    public List<ShoppingMallAdlist> getAdList() {
        return adList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<ShoppingMallCategoryList> getCategoryList() {
        return categoryList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Builds a new wrapper on each call and gives it the current adList, so repeated calls return
     * distinct wrappers over the same list. When adList is null, the wrapper is given null.
     */
    public ShoppingMallAdlistModel getShoppingMallAdlist() {
        ShoppingMallAdlistModel bean = new ShoppingMallAdlistModel();
        bean.setAdList(adList);
        return bean;
    }

    public void setAdList(List<ShoppingMallAdlist> adList) {
        this.adList = adList;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryList(List<ShoppingMallCategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
