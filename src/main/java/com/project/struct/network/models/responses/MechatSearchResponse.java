/*
 * Holds three merchant search result lists, for brands, categories and classes, all made of
 * MechatListModel entries. Each list stays null until its own setter runs. Getters return the
 * stored lists themselves, so callers must check each one for null separately.
 */
package com.project.struct.network.models.responses;

import com.project.struct.models.MechatListModel;

import java.util.List;

/**
 * 搜索商户列表response
 */
public class MechatSearchResponse {

    private List<MechatListModel> brandList;
    private List<MechatListModel> categoryList;
    private List<MechatListModel> classList;

    public List<MechatListModel> getBrandList() {
        return brandList;
    }

    public List<MechatListModel> getCategoryList() {
        return categoryList;
    }

    public List<MechatListModel> getClassList() {
        return classList;
    }

    public void setBrandList(List<MechatListModel> brandList) {
        this.brandList = brandList;
    }

    public void setCategoryList(List<MechatListModel> categoryList) {
        this.categoryList = categoryList;
    }

    public void setClassList(List<MechatListModel> classList) {
        this.classList = classList;
    }
}
