/*
 * Groups five String values, each prefixed "from", for a source column id and type, a device
 * number, a page type and a pv id. There is no constructor or validation, so every value is null
 * until its setter runs and each getter returns exactly what was stored.
 */
package com.project.struct.models;

public class H5ParamsModel {
    private String fromColumnId;
    private String fromColumnType;
    private String fromDeviceNumber;
    private String fromPageType;
    private String fromPvId;

    public String getFromColumnId() {
        return fromColumnId;
    }

    public String getFromColumnType() {
        return fromColumnType;
    }

    public String getFromDeviceNumber() {
        return fromDeviceNumber;
    }

    public String getFromPageType() {
        return fromPageType;
    }

    public String getFromPvId() {
        return fromPvId;
    }

    public void setFromColumnId(String fromColumnId) {
        this.fromColumnId = fromColumnId;
    }

    public void setFromColumnType(String fromColumnType) {
        this.fromColumnType = fromColumnType;
    }

    /**
     * Kept as a String, so no numeric format is enforced on the device number.
     */
    public void setFromDeviceNumber(String fromDeviceNumber) {
        this.fromDeviceNumber = fromDeviceNumber;
    }

    public void setFromPageType(String fromPageType) {
        this.fromPageType = fromPageType;
    }

    public void setFromPvId(String fromPvId) {
        this.fromPvId = fromPvId;
    }
}
