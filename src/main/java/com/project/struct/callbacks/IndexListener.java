/*
 * Reports a selected index as a single int.
 */
package com.project.struct.callbacks;

/**
 * 列表滑动索引
 */
public interface IndexListener {

    void onIndexSelected(int index);
}
