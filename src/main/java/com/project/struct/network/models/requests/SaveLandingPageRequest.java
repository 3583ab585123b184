/*
 * Collects device details for a save request through setters, with type preset to "1".
 * hasParaEmpty lets a caller check the three device fields before sending.
 */
package com.project.struct.network.models.requests;

import android.text.TextUtils;

/**
 * Description:存储落地页
 */
public class SaveLandingPageRequest {
    private String type = "1";
    private String reqImei;
    private String systemVersion;
    private String reqModel;


    /**
     * Returns true as soon as reqModel, reqImei or systemVersion is null or zero-length, as
     * TextUtils.isEmpty reports it. The type field is not checked and starts as "1".
     */
    public boolean hasParaEmpty(){
        if (TextUtils.isEmpty(reqModel)) {
            return true;
        }

        if (TextUtils.isEmpty(reqImei)) {
            return true;
        }

        if (TextUtils.isEmpty(systemVersion)) {
            return true;
        }

        return false;
    }


    public String getType() {
        return type;
    }

    public String getReqImei() {
        return reqImei;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getReqModel() {
        return reqModel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReqImei(String reqImei) {
        this.reqImei = reqImei;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setReqModel(String reqModel) {
        this.reqModel = reqModel;
    }
}
