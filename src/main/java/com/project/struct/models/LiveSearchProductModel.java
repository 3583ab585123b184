/*
 * Gathers six strings used together for a product search: a live scene id, a request type, an
 * add-goods type, the search text and two publish values. There is no constructor and no checks,
 * so each value is null until set and is returned exactly as stored.
 */
package com.project.struct.models;

public class LiveSearchProductModel {

    private String liveSceneId;
    /**
     * The request and add-goods types are free strings here; no allowed values are enforced.
     */
    private String reqType;
    private String addGoodType;
    private String searchName;
    private String publishLiveMechat;
    private String publishLiveGoodsId;

    public String getAddGoodType() {
        return addGoodType;
    }

    public String getLiveSceneId() {
        return liveSceneId;
    }

    public String getPublishLiveGoodsId() {
        return publishLiveGoodsId;
    }

    public String getPublishLiveMechat() {
        return publishLiveMechat;
    }

    public String getReqType() {
        return reqType;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setAddGoodType(String addGoodType) {
        this.addGoodType = addGoodType;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public void setPublishLiveGoodsId(String publishLiveGoodsId) {
        this.publishLiveGoodsId = publishLiveGoodsId;
    }

    public void setPublishLiveMechat(String publishLiveMechat) {
        this.publishLiveMechat = publishLiveMechat;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
