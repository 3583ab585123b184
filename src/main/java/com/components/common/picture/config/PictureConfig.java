/*
 * Defines the integer media-kind codes that PictureSelector stores and compares with ==. ofImage,
 * imageType and defaultMimeType are interchangeable names for TYPE_IMAGE.
 */
package com.components.common.picture.config;

/**
 * Media kinds the picture selector can open.
 */
public final class PictureConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private PictureConfig() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int imageType() {
        return TYPE_IMAGE;
    }

    /** The selector opens images unless asked for video. */
    public static int defaultMimeType() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
