// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Declares only onHeaderFinish; the library's listener also has moving, released and footer
 * callbacks.
 */
public interface OnMultiPurposeListener {
    void onHeaderFinish(RefreshHeader header, boolean success);
}
