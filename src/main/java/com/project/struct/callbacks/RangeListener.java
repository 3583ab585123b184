/*
 * Reports a changed range as int min and max values.
 */
package com.project.struct.callbacks;

/**
 * 范围监听
 */
public interface RangeListener {
    void onRangeChanged(int min, int max);
}
