/*
 * Mutable holder for a visible state, kept in a public boolean.
 */
package com.project.struct.callbacks;

public class VisibleFlag {
    public boolean visible = false;

    public VisibleFlag(boolean visible) {
        this.visible = visible;
    }
}
