/*
 * Reports two ints when a position changes; the interface fixes no meaning for them.
 */
package com.project.struct.callbacks;

public interface PositionListener {
    void onPositionChanged(int a, int b);
}
