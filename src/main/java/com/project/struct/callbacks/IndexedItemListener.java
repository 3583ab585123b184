/*
 * Callbacks for a T item at an int position, and for removal by index.
 */
package com.project.struct.callbacks;

/**
 * 索引Item列表监听
 */
public interface IndexedItemListener<T> {

    void onIndexedItem(int a ,T entry);

    void onIndexRemoved(int index);
}
