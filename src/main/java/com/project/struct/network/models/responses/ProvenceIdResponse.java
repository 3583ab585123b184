/*
 * Pairs an area id with its display name; the constructor sets both, and they are public fields
 * open to direct access.
 */
package com.project.struct.network.models.responses;

/**
 * <p>描述：city数据对象
 *
 */
public class ProvenceIdResponse {
    public String areaId;
    public String areaName;

    public ProvenceIdResponse(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }
}
