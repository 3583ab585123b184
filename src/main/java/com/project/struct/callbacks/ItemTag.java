/*
 * Mutable holder pairing a list position with optional text. The position is public and also
 * readable through getPosition, and the text starts null until setText is called.
 */
package com.project.struct.callbacks;

public class ItemTag {
    public int position;
    private String text;

    public ItemTag(int position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    public void setText(String text) {
        this.text = text;
    }
}
