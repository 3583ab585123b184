// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.api.RefreshKernel.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    /** Moves the content to the offset; back at 0 after a finish, the layout is idle again. */
    RefreshKernel moveSpinner(int spinner, boolean isDragging);
}
