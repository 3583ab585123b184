/*
 * Holds two strings, rainType and recordId, stored and returned as text with no parsing or checks.
 */
package com.project.struct.models;

public class CouponRainParticipateResponse {
    private String rainType;
    private String recordId;

    public String getRainType() {
        return rainType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRainType(String rainType) {
        this.rainType = rainType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
