/*
 * Plain mutable pair of a name and a selected flag, both public and set by the constructor.
 */
package com.project.struct.callbacks;

/**
 * Name selection model
 */
public class NameSelection {
    public String name;
    public boolean selected;
    public NameSelection(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
