/*
 * Callback through which a refresh header passes its state changes and drag offsets on to a host.
 */
package com.project.struct.views.smartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface HeaderListener {
    void onHeaderStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void onHeaderMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
}
