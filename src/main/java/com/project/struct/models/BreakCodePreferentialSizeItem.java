/*
 * Size option in a filter list, with an id, a name, the productType2Id it belongs to and a
 * selection flag.
 */
package com.project.struct.models;

/**
 * 断码清仓尺码筛选项
 */
public class BreakCodePreferentialSizeItem {

    private String id;

    private String name;

    private String productType2Id;

    /**
     * Defaults to false and changes only through setSelect, so new items start unselected.
     */
    private boolean select;

    public BreakCodePreferentialSizeItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductType2Id() {
        return productType2Id;
    }

    public void setProductType2Id(String productType2Id) {
        this.productType2Id = productType2Id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
