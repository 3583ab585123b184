/*
 * Groups one reminder category: an id, two descriptive texts and a list of name-value entries, all
 * exposed by direct getters and setters.
 */
package com.project.struct.models;

import java.util.List;

/**
 * 用户提醒 model
 */
public class MechatListModel {
    /**
     * Null until set; the getter hands back the stored list itself, so edits through it change
     * this model.
     */
    private List<NameAndValueMode> dataList;
    private String id;
    private String itemDescrib;//所有用户提醒描述名称
    private String name;//所有用户提醒描述名称

    public List<NameAndValueMode> getDataList() {
        return dataList;
    }

    public String getId() {
        return id;
    }

    public String getItemDescrib() {
        return itemDescrib;
    }

    public String getName() {
        return name;
    }

    public void setDataList(List<NameAndValueMode> dataList) {
        this.dataList = dataList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemDescrib(String itemDescrib) {
        this.itemDescrib = itemDescrib;
    }

    public void setName(String name) {
        this.name = name;
    }
}
