/*
 * Channel entry with a name, a position and a selection flag.
 */
package com.project.struct.models;

/**
 * 淘宝客频道条目
 */
public class HomeWeiTaoAllChannelItem {

    private String name;

    /**
     * position is a string, not an index, so convert it before using it as one.
     */
    private String position;

    /**
     * False by default; setSelect changes it.
     */
    private boolean select;

    public HomeWeiTaoAllChannelItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
