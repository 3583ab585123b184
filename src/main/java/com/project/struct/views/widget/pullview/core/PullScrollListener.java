package com.project.struct.views.widget.pullview.core;

import android.view.View;

/**
 * The list has been scrolled to its last item.
 */
public interface PullScrollListener {
    void onScrollToBottom(View view);
}
