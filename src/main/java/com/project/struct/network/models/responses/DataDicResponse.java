/*
 * One value and its description, both strings exposed only through getters and null when unset.
 */
package com.project.struct.network.models.responses;

/**
 * 数据字典项
 */
public class DataDicResponse {

    private String statusValue;

    private String statusDesc;

    public String getStatusValue() {
        return statusValue;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
