/*
 * Pairs a member id with a release id in the same way as the count request beside it. The
 * accessors are the only behaviour in the class.
 */
package com.project.struct.network.models.requests.living;

public class ShareReleaseDynamicsRequest {
    String memberId;
    String releaseId;

    public String getMemberId() {
        return this.memberId;
    }

    public String getReleaseId() {
        return this.releaseId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }
}
