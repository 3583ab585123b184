/*
 * Row model that SortAdapter reads for the name and the check state, and that PinyinComparator and
 * getPositionForSection read for the index letter. Its fields start null or false.
 */
package com.project.struct.views.brandview;

/**
 * One row of the letter-sorted list: name, code, its index letter ("A".."Z" or "#") and whether it
 * is checked.
 */
public class CityItem {

    private String name;
    private String code;
    /**
     * May be null; PinyinComparator then treats it as "#", while getPositionForSection skips the
     * row.
     */
    private String sortLetters;
    /**
     * Changed only through setSelected; SortAdapter only displays it.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
