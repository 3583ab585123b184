/*
 * Listener notified separately when a switch becomes checked and when it becomes unchecked.
 */
package com.project.struct.callbacks;

public interface SwitchListener {
    void onCheckedOn();
    void onCheckedOff();
}
