/*
 * Pairs a decoration text with a Long id; either can be null.
 */
package com.project.struct.network.models.responses;

public class DecorateInfo {
    private String decorateInfo;
    private Long decorateInfoId;

    /**
     * Takes the id first and the text second, the reverse of the field order.
     */
    public DecorateInfo(Long decorateInfoId, String decorateInfo) {
        this.decorateInfoId = decorateInfoId;
        this.decorateInfo = decorateInfo;
    }

    /**
     * Leaves both fields null until the setters fill them.
     */
    public DecorateInfo() {

    }

    public String getDecorateInfo() {
        return decorateInfo;
    }

    public Long getDecorateInfoId() {
        return decorateInfoId;
    }

    public void setDecorateInfo(String decorateInfo) {
        this.decorateInfo = decorateInfo;
    }

    public void setDecorateInfoId(Long decorateInfoId) {
        this.decorateInfoId = decorateInfoId;
    }
}
