/*
 * Describes one product type choice: an id, a display name, a selection flag and a positon index.
 * The no-arg constructor leaves both strings null.
 */
package com.project.struct.models;

public class BreakCodePreferentialProductTypeNameItem {

    public BreakCodePreferentialProductTypeNameItem() {

    }

    /**
     * Field initializers run before this body, so isSelect is first set to false and then takes
     * the argument, while positon keeps its initial -1.
     */
    public BreakCodePreferentialProductTypeNameItem(String productType2Id, String productTypeName, boolean isSelect) {
        this.productType2Id = productType2Id;
        this.productTypeName = productTypeName;
        this.isSelect = isSelect;
    }

    boolean isSelect = false;
    /**
     * Stays -1 under either constructor until setPositon is called.
     */
    int positon = -1;

    public int getPositon() {
        return positon;
    }

    public String getProductType2Id() {
        return productType2Id;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public void setProductType2Id(String productType2Id) {
        this.productType2Id = productType2Id;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    String productType2Id;
    String productTypeName;
}
