/*
 * Holds two strings, fabulousCount and tallyModel, and implements Serializable. Both fields are
 * Strings, which are themselves Serializable, so Java serialization can store and restore an
 * instance.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;

public class AddMemberDynamicFabulousResponse implements Serializable {

    /**
     * Kept as text, so a caller that wants to do arithmetic with the count must parse it first.
     */
    private String fabulousCount;
    private String tallyModel;

    public String getFabulousCount() {
        return this.fabulousCount;
    }

    public String getTallyModel() {
        return this.tallyModel;
    }

    public void setFabulousCount(String fabulousCount) {
        this.fabulousCount = fabulousCount;
    }

    public void setTallyModel(String tallyModel) {
        this.tallyModel = tallyModel;
    }


}
