/*
 * Static bind entry point taking a release dynamic listener argument.
 */
package com.project.struct.callbacks;

public final class ReleaseDynamicBinder {

    public static void bind(ReleaseDynamicListener m) {
    }
}
