/*
 * Wraps one share count as a string, package-private and null until set.
 */
package com.project.struct.network.models.responses.living;

public class ShareReleaseDynamicCountResponse {
    String shareCount;

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }
}
