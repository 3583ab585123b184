/*
 * Read-only indexed source: size, lookup by index, and reverse lookup from a value to its index.
 */
package com.project.struct.adapters.datasource;

public interface DataSource<T> {
    int size();
    T getItem(int index);
    int indexOf(T text);
}
