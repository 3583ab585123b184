/*
 * Mutable holder pairing a circle id with a member id, both package-private and set through
 * setters or directly from within this package.
 */
package com.project.struct.network.models.requests.living;

public class ShareCircleCountRequest {
    String circleId;
    String memberId;

    public String getCircleId() {
        return this.circleId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
