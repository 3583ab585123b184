/*
 * Boolean flag with an optional label; the one-argument constructor leaves label null.
 */
package com.project.struct.callbacks;

public class OptionalLabel {

    public boolean enabled;

    public String label;

    public OptionalLabel ( boolean enabled ) {
        this.enabled = enabled;
    }

    public OptionalLabel ( String label , boolean enabled ) {
        this.label = label;
        this.enabled = enabled;
    }
}
