/*
 * Single no-argument callback that an implementer runs when an action happens.
 */
package com.project.struct.callbacks;

public interface ActionListener {
    void onAction();
}
