/*
 * Mutable text entry with a selected flag; both are public and set together.
 */
package com.project.struct.callbacks;

public class SelectableItem {

    public boolean selected;
    public String text;

    public SelectableItem(boolean selected, String text) {
        this.selected = selected;
        this.text = text;
    }
}
