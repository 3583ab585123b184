/*
 * Two no-argument callbacks, one for switching on and one for off.
 */
package com.project.struct.callbacks;

public interface ToggleListener {
    void onOn();
    void onOff();
}
