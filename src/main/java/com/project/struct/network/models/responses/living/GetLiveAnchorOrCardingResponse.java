/*
 * Read-only record with an id, a name and three separate description strings, plus a status
 * string. Status alone has a setter, so a caller can change it in place after loading. Unset
 * fields read null.
 */
package com.project.struct.network.models.responses.living;

/**
 * 主播信息/轮播条
 */
public class GetLiveAnchorOrCardingResponse {

    private String id;

    private String status;

    private String name;

    private String description1;

    private String description2;

    private String description3;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getDescription1() {
        return description1;
    }

    public String getDescription2() {
        return description2;
    }

    public String getDescription3() {
        return description3;
    }
}
