/*
 * Holds one preferential entry as two strings, its info text and its type, with no parsing.
 */
package com.project.struct.models;

public class CouponMapModel {
    private String preferentialInfo;
    private String preferentialType;

    /**
     * Both arguments are Strings, info first and type second, so swapped arguments compile without
     * error.
     */
    public CouponMapModel(String preferentialInfo, String preferentialType) {
        this.preferentialInfo = preferentialInfo;
        this.preferentialType = preferentialType;
    }

    public String getPreferentialInfo() {
        return preferentialInfo;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public void setPreferentialInfo(String preferentialInfo) {
        this.preferentialInfo = preferentialInfo;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }
}
