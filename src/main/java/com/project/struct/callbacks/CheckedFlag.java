/*
 * Mutable boolean holder; the public field and getChecked read the same value.
 */
package com.project.struct.callbacks;

public class CheckedFlag {

    public boolean checked;

    public CheckedFlag(boolean checked) {
        this.checked = checked;
    }

    public boolean getChecked() {
        return checked;
    }
}
