/*
 * Holds one int index that can only be read through getIndex after construction.
 */
package com.project.struct.callbacks;

/**
 * 索引持有类
 */
public class IndexHolder {

    private int index = 0;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
