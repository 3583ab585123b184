/*
 * Wraps one list of SeckillTimeTab entries, keeping the reference passed to the constructor or
 * setter as given, without copying or null checks.
 */
package com.project.struct.models;

import java.util.List;

/**
 * 秒杀滚动列表
 */

public class SeckillTabDes {

    /**
     * 滚动列表
     */
    private List<SeckillTimeTab> data;

    public SeckillTabDes(List<SeckillTimeTab> data) {
        this.data = data;
    }

    public List<SeckillTimeTab> getData() {
        return data;
    }

    public void setData(List<SeckillTimeTab> data) {
        this.data = data;
    }
}
