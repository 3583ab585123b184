/*
 * Holds one live scene's details: several text fields plus the list of GetReleaseProduct items
 * attached to it, each with a plain getter and setter.
 */
package com.project.struct.network.models.responses.living;

import com.project.struct.models.GetReleaseProduct;

import java.util.List;

public class LivingGetLiveSceneResponse {

    private String introduction;
    private String liveSceneId;
    /**
     * The field is named mchtCode, but its accessors are getMchtId and setMchtId. The value is
     * read and written under the name mchtId while the field keeps the name mchtCode.
     */
    private String mchtCode;
    private String name;
    /**
     * The begin date is text, and no parsing or format is applied here.
     */
    private String sceneBeginDate;
    private String sceneCover;
    /**
     * This list uses the same GetReleaseProduct element type as GetReleaseProductListResponse, so
     * items from either list can be handled by the same code.
     */
    private List<GetReleaseProduct> sceneProductViewList;
    private String tagId;

    public String getIntroduction() {
        return introduction;
    }

    public String getLiveSceneId() {
        return liveSceneId;
    }

    public String getMchtId() {
        return mchtCode;
    }

    public String getName() {
        return name;
    }

    public String getSceneBeginDate() {
        return sceneBeginDate;
    }

    public String getSceneCover() {
        return sceneCover;
    }

    public List<GetReleaseProduct> getSceneProductViewList() {
        return sceneProductViewList;
    }

    public String getTagId() {
        return tagId;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public void setMchtId(String mchtCode) {
        this.mchtCode = mchtCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSceneBeginDate(String sceneBeginDate) {
        this.sceneBeginDate = sceneBeginDate;
    }

    public void setSceneCover(String sceneCover) {
        this.sceneCover = sceneCover;
    }

    public void setSceneProductViewList(List<GetReleaseProduct> sceneProductViewList) {
        this.sceneProductViewList = sceneProductViewList;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

}
