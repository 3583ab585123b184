/*
 * Wraps a single share count, kept as a string and null until set.
 */
package com.project.struct.network.models.responses.living;

public class ShareCircleCountResponse {
    String shareCount;

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }
}
