/*
 * Immutable pair of location and mime type, built by PictureSelector. The location is a file path
 * for file: picks and a full URI string otherwise, and getPictureType is simply another getter for
 * the mime type.
 */
package com.components.common.picture.entity;

/**
 * One picked file: where it is and what it is ("image/jpeg", "video/mp4" …).
 */
public class LocalMedia {
    private final String path;
    private final String mimeType;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** Same as the mime type. */
    public String getPictureType() {
        return mimeType;
    }
}
