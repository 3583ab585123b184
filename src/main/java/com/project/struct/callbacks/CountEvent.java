/*
 * Immutable pair of a tab type code and that tab's item count; both are fixed in the constructor
 * and only read afterwards.
 */
package com.project.struct.callbacks;

/**
 * 足迹列表数量事件：type 区分标签页（101 商品、102 活动、103 商城），count 为该页条数
 */
public class CountEvent {

    private int type;

    private int count;

    public CountEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
