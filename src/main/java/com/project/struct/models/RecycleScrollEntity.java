/*
 * Holds two ints describing a scroll state, a position and an offset, which the constructor sets
 * together. The fields are public and also wrapped by getters and setters, so writes through
 * either route change the same values.
 */
package com.project.struct.models;

public class RecycleScrollEntity {

    public RecycleScrollEntity(int scrollOffset, int scrollPosition) {
        this.scrollOffset = scrollOffset;
        this.scrollPosition = scrollPosition;
    }

    /**
     * 滑动偏移量
     */
    public int scrollOffset;
    /**
     * 滑动位置
     */
    public int scrollPosition;

    public int getScrollOffset() {
        return scrollOffset;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
