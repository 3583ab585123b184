/*
 * Holds one live scene's summary as five text fields. It implements Serializable so instances can
 * be written with Java object serialization; every field is a String, which is itself
 * serializable.
 */
package com.project.struct.network.models.responses.living;

import java.io.Serializable;

public class LiveSceneListBean implements Serializable {

    /**
     * liveBackstage and liveStatus are plain text, and no set of allowed values is defined for
     * them here.
     */
    private String liveBackstage;
    /**
     * The begin date is stored as text, so this class applies no format or time zone.
     */
    private String liveSceneBeginDate;
    private String liveSceneId;
    private String liveSceneName;
    private String liveStatus;

    public String getLiveBackstage() {
        return liveBackstage;
    }

    public String getLiveSceneBeginDate() {
        return liveSceneBeginDate;
    }

    public String getLiveSceneId() {
        return liveSceneId;
    }

    public String getLiveSceneName() {
        return liveSceneName;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveBackstage(String liveBackstage) {
        this.liveBackstage = liveBackstage;
    }

    public void setLiveSceneBeginDate(String liveSceneBeginDate) {
        this.liveSceneBeginDate = liveSceneBeginDate;
    }

    public void setLiveSceneId(String liveSceneId) {
        this.liveSceneId = liveSceneId;
    }

    public void setLiveSceneName(String liveSceneName) {
        this.liveSceneName = liveSceneName;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }
}
