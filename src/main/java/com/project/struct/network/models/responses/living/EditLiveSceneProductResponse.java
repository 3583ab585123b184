/*
 * Holds the type string returned after a live-scene product is edited.
 */
package com.project.struct.network.models.responses.living;

public class EditLiveSceneProductResponse {
    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
