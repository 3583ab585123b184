/*
 * Filter option built from a value and a name.
 */
package com.project.struct.models;

/**
 * 筛选条件：值与名称
 */
public class NameAndValueMode {

    private String id;

    private String value;

    private String name;

    /**
     * False by default; only setSelect changes it.
     */
    private boolean select;

    public NameAndValueMode(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * The constructor never sets id, so it stays null unless filled by reflection.
     */
    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
