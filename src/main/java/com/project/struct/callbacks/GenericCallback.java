package com.project.struct.callbacks;

/**
 * Generic Callback - T can be any type, unrestricted
 */
public interface GenericCallback<T> {
}
