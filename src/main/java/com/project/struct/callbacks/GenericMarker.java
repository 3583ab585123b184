package com.project.struct.callbacks;

/**
 * Marker for generic operations.
 */
public interface GenericMarker<T> {}
