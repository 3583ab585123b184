/*
 * Delivers one untyped value that receivers must cast themselves.
 */
package com.project.struct.callbacks;

public interface ValueListener {
    void onValue(Object value);
}
