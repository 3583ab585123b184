/*
 * Region entry with int ids and a name.
 */
package com.project.struct.models;

/**
 * 省市区信息
 */
public class RegionInfo {

    private int areaId;

    private int parentId;

    private String areaName;

    public int getAreaId() {
        return areaId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns the same text as getAreaName, so a picker shows the area name.
     */
    public String getPickerViewText() {
        return areaName;
    }
}
