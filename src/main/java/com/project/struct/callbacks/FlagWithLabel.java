/*
 * Boolean flag paired with a label; the constructor replaces both default values.
 */
package com.project.struct.callbacks;

public class FlagWithLabel {
    public boolean enabled = false;
    public String label = "";

    public FlagWithLabel(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
