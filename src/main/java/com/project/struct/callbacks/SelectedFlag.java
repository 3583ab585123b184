/*
 * Mutable holder for a selected state, kept in a public boolean.
 */
package com.project.struct.callbacks;

public class SelectedFlag {

    public boolean selected = false;

    public SelectedFlag(boolean selected) {
        this.selected = selected;
    }
}
