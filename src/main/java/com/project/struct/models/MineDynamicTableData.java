/*
 * Wrapper around a list of tab strings.
 */
package com.project.struct.models;

import java.util.List;

/**
 * 我的页面动态标签
 */
public class MineDynamicTableData {

    /**
     * Null until set, so callers must check it before reading.
     */
    private List<String> table;

    public MineDynamicTableData() {
    }

    public List<String> getTable() {
        return table;
    }

    public void setTable(List<String> table) {
        this.table = table;
    }
}
