/*
 * Reports a new width and height once a size takes effect.
 */
package com.project.struct.callbacks;

/**
 * 尺寸生效
 */
public interface DimensionListener {
    void onSizeChanged(int width, int height);
}
