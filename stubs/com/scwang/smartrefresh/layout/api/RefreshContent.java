// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.api.RefreshContent: the
// content view of the layout.
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;
import android.view.View;

public interface RefreshContent {
    View getView();

    /** Keeps a scrolled content in place while the spinner goes back; null when there is nothing to scroll. */
    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);
}
