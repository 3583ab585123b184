/*
 * Pairs a name and a type with a list of NameAndValueMode entries, set through the constructor or
 * the setters. The list reference is stored as given and returned as the same list, so changes
 * made through it reach every holder.
 */
package com.project.struct.models;

import java.util.List;

public class ShopmallSelectSexModel {
    private String name;
    private String type;
    private List<NameAndValueMode> productList;

    public ShopmallSelectSexModel(String name, String type, List<NameAndValueMode> productList) {
        this.name = name;
        this.type = type;
        this.productList = productList;
    }

    public String getName() {
        return name;
    }

    public List<NameAndValueMode> getProductList() {
        return productList;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductList(List<NameAndValueMode> productList) {
        this.productList = productList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
