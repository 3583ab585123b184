/*
 * Pairs a property value id with its value text, both strings stored and returned as given.
 */
package com.project.struct.network.models.responses;

public class GetProductPropItemResponse {
    String propValId;
    String propValue;

    public String getPropValId() {
        return this.propValId;
    }

    public String getPropValue() {
        return this.propValue;
    }

    public void setPropValId(String propValId) {
        this.propValId = propValId;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }
}
