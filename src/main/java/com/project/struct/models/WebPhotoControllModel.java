/*
 * Read-only int source type.
 */
package com.project.struct.models;

/**
 * H5 图片操作参数
 */
public class WebPhotoControllModel {

    private int sourceType;

    public int getSourceType() {
        return sourceType;
    }
}
