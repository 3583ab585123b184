/*
 * Pairs a name and a type string with a list of NameAndValueMode entries, with no logic.
 */
package com.project.struct.models;

import java.util.List;

public class ProductTypeMapModel {
    private String name;
    private String type;
    private List<NameAndValueMode> productList;

    public String getName() {
        return name;
    }

    /**
     * The ProductBrandList accessors read and write the field named productList. The list is
     * stored and returned by reference.
     */
    public List<NameAndValueMode> getProductBrandList() {
        return productList;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductBrandList(List<NameAndValueMode> productBrandList) {
        this.productList = productBrandList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
