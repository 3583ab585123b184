/*
 * Listener for a refresh request and for delivery of loaded integral mall data.
 */
package com.project.struct.callbacks;

import com.project.struct.models.IntegralMallModel;

/**
 * Integral mall data callback
 */
public interface IntegralMallListener {
    void onRefresh();
    void onIntegralMallLoaded(IntegralMallModel mallData);
}
