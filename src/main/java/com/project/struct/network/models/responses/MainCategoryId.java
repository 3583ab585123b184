/*
 * Mutable holder of four strings. It can be filled all at once by the four-argument constructor,
 * or one field at a time through setters after the no-argument constructor. The constructor takes
 * its arguments in the order id, type, name, productTypeId, all Strings, so swapping two of them
 * still compiles without complaint. Every field has both a getter and a setter.
 */
package com.project.struct.network.models.responses;

/**
 * One home category tab: id, tab type ("1" = home tab, "3" = trial), name and the product type it
 * lists. Cached in the MAIN_CATEGORY_ID table.
 */
public class MainCategoryId {

    private String id;
    private String type;
    private String name;
    private String productTypeId;

    public MainCategoryId(String id, String type, String name, String productTypeId) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.productTypeId = productTypeId;
    }

    public MainCategoryId() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }
}
