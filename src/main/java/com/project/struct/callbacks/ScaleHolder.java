/*
 * Mutable holder for a single float scale value set at construction.
 */
package com.project.struct.callbacks;

public class ScaleHolder {
    public float scale;
    public ScaleHolder(float scale) {
        this.scale = scale;
    }
}
