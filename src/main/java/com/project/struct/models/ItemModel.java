/*
 * Pairs an item id with a display value and a selection flag.
 */
package com.project.struct.models;

public class ItemModel {
    private String itemId;
    private String itemValue;
    private boolean isSelect;


    /**
     * Sets only the id and the value. isSelect starts false, so a new item is unselected until
     * setSelect(true) is called.
     */
    public ItemModel(String itemId, String itemValue) {
        this.itemId = itemId;
        this.itemValue = itemValue;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemValue() {
        return itemValue;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
