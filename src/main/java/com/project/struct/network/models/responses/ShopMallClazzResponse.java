/*
 * Pairs a parent category's id and name with its child category list.
 */
package com.project.struct.network.models.responses;

import android.text.TextUtils;

import com.project.struct.models.ShopMallClazzItem;

import java.util.List;

public class ShopMallClazzResponse {
    private List<ShopMallClazzItem> categoryList;
    private String parentId;
    private String parentName;

    public List<ShopMallClazzItem> getCategoryList() {
        return categoryList;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * When parentName is null or empty, parentId is cleared to "" before the name is returned.
     * Calling this first therefore makes a later getParentId return "" instead of the stored id.
     * Example: with parentName null and parentId "12", this returns null and getParentId then
     * gives "".
     */
    public String getParentName() {
        if (TextUtils.isEmpty(parentName)) parentId = "";
        return parentName;
    }

    public void setCategoryList(List<ShopMallClazzItem> categoryList) {
        this.categoryList = categoryList;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
