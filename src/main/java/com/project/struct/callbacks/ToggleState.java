/*
 * Mutable toggle holder: enabled comes from the constructor, while dirty always starts false.
 */
package com.project.struct.callbacks;

public class ToggleState {
    public boolean enabled;
    public boolean dirty = false;
    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
