/*
 * Exposes an ArrayList as a DataSource, returning an empty string for indices outside the list.
 * pageSize defaults to 4 when no value is given.
 */
package com.project.struct.adapters.datasource;

import java.util.ArrayList;

public class ListDataSource<T> implements DataSource {
    private ArrayList<T> items;

    private int pageSize;


    public ListDataSource(ArrayList<T> items) {
        this(items,4);
    }
    public ListDataSource(ArrayList<T> items,int pageSize) {
        this.items = items;
        this.pageSize=pageSize;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        // Out-of-range indices return "" rather than throwing or returning null.
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public int indexOf(Object text) {
        // Lookup uses equals and returns -1 when the value is absent.
        return items.indexOf(text);
    }

}
