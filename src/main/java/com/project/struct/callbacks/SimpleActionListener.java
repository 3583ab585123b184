/*
 * Single no-argument action callback with the same shape as ActionListener.
 */
package com.project.struct.callbacks;

public interface SimpleActionListener {
    void onAction();
}
