/*
 * A plain holder for one home-page area: an id, a display name and the list of decorated modules
 * shown in it, each one a DecorateModuleListModel.
 */
package com.project.struct.models;

import java.util.List;

/**
 * 首页trunk实体对象
 */
public class DecorateAreaListModel {

    private String decorateAreaId;      //主键ID
    private String decorateAreaName;    //专区名称
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through the getter; it stays null until set.
     */
    private List<DecorateModuleListModel> decorateModuleList;

    public String getDecorateAreaId() {
        return decorateAreaId;
    }

    public String getDecorateAreaName() {
        return decorateAreaName;
    }

    public List<DecorateModuleListModel> getDecorateModuleList() {
        return decorateModuleList;
    }

    public void setDecorateAreaId(String decorateAreaId) {
        this.decorateAreaId = decorateAreaId;
    }

    public void setDecorateAreaName(String decorateAreaName) {
        this.decorateAreaName = decorateAreaName;
    }

    public void setDecorateModuleList(List<DecorateModuleListModel> decorateModuleList) {
        this.decorateModuleList = decorateModuleList;
    }
}
