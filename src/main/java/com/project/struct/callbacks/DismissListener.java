/*
 * Single-method listener called with no arguments on dismissal.
 */
package com.project.struct.callbacks;

public interface DismissListener {
    void onDismiss();
}
