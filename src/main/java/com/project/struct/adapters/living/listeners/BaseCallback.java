/*
 * Common parent of these callbacks, requiring every implementation to provide release.
 */
package com.project.struct.adapters.living.listeners;

public interface BaseCallback<T> {
    void release();
}
