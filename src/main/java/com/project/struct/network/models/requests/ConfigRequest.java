/*
 * Holds the name, value, description and order strings of one parameter, with private fields,
 * getters and setters. It implements Serializable, so it can go through Java object serialization.
 */
package com.project.struct.network.models.requests;

import java.io.Serializable;

public class ConfigRequest implements Serializable {
    private String paramName; //参数名
    private String paramValue; //参数值
    private String paramDesc; //参数说明
    private String paramOrder; //序号

    /**
     * Parameters come in the reverse of declaration order: paramOrder, paramDesc, paramValue,
     * paramName. For example, new ConfigRequest("1", desc, value, name) sets paramOrder to "1". A
     * call written in name-first order still compiles but fills the wrong fields.
     */
    public ConfigRequest(String paramOrder, String paramDesc, String paramValue, String paramName) {
        this.paramOrder = paramOrder;
        this.paramDesc = paramDesc;
        this.paramValue = paramValue;
        this.paramName = paramName;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamOrder() {
        return paramOrder;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamOrder(String paramOrder) {
        this.paramOrder = paramOrder;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
