/*
 * Plain holder of two strings. Both stay null until set, and nothing here checks them.
 */
package com.project.struct.views.brandview;

/**
 * A name with its code, as it comes from the server list.
 */
public class CityInfoBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
