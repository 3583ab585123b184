/*
 * Request carrying one record for a live scene: an id, a name and three description lines, plus
 * type, status and isDel flags, all as strings. Every field starts null and is written only by
 * setters, so a caller sets just the fields it needs and the rest stay null. The three
 * descriptions are separate fixed slots rather than a list, so there is no place for a fourth
 * line.
 */
package com.project.struct.network.models.requests.living;

/**
 * 新建/修改主播信息或轮播条请求
 */
public class LiveCreateAnchorInfoRequest {

    private String memberId;

    private String id;

    private String liveSceneId;

    private String type;

    private String status;

    private String isDel;

    private String name;

    private String description1;

    private String description2;

    private String description3;

    public LiveCreateAnchorInfoRequest() {
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }
}
