/*
 * Describes one product category in a single-product activity: its id, second-level id, display
 * name and a selected flag. All four values are strings that are stored and returned unchanged.
 * GetSingleProductActivityProductTypeResponse keeps a list of them.
 */
package com.project.struct.network.models.responses;

public class GetSingleProductActivityProductTypeItemResponse {
    /**
     * 是否选中  1是 0否
     */
    String isSelected;
    /**
     * 商品分类二级id
     */
    String productTypeIdTwo;
    /**
     * 商品分类名称
     */
    String productTypeName;
    /**
     * 商品分类id
     */
    String singleProductActivityProductTypeId;

    /**
     * The flag is text, so a selection check compares against "1" rather than testing a boolean.
     */
    public String getIsSelected() {
        return isSelected;
    }

    public String getProductTypeIdTwo() {
        return productTypeIdTwo;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getSingleProductActivityProductTypeId() {
        return singleProductActivityProductTypeId;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setProductTypeIdTwo(String productTypeIdTwo) {
        this.productTypeIdTwo = productTypeIdTwo;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setSingleProductActivityProductTypeId(String singleProductActivityProductTypeId) {
        this.singleProductActivityProductTypeId = singleProductActivityProductTypeId;
    }
}
