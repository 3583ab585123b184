/*
 * Generic callbacks for a T item changed at a position, or selected.
 */
package com.project.struct.callbacks;

/**
 * 泛型列表监听
 */
public interface GenericItemListener<T> {
    void onItemChanged(int position, T entry);
    void onItemSelected(T entry);
}
