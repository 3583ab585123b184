/*
 * Final holder of a static attach method that takes any BaseCallback.
 */
package com.project.struct.adapters.living.listeners;

public final class ListenerHelper {

    public static void attach(BaseCallback callback) {
    }
}
