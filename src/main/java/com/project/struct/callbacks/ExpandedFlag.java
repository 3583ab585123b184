/*
 * Mutable holder for an expanded state, kept in a public boolean.
 */
package com.project.struct.callbacks;

public class ExpandedFlag {

    public boolean expanded;

    public ExpandedFlag (boolean expanded) {
        this.expanded = expanded;
    }
}
