/*
 * Wraps a single merchant id for a request; the only constructor takes it, so the id is always
 * given up front.
 */
package com.project.struct.network.models.requests;

public class MchIdRequest {
    public String mchtId;//商家Id

    public MchIdRequest(String mchtId) {
        this.mchtId = mchtId;
    }

    public String getMchtId() {
        return mchtId;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }
}
