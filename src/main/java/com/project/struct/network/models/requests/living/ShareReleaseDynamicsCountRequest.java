/*
 * Mutable holder pairing a member id with a release id. Both fields are package-private, so
 * classes in this package can reach them directly as well as through the accessors.
 */
package com.project.struct.network.models.requests.living;

public class ShareReleaseDynamicsCountRequest {
    String memberId;
    String releaseId;

    public String getMemberId() {
        return memberId;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }
}
