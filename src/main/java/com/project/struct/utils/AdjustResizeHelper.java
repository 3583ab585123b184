/*
 * Resizes an activity's content view when the on-screen keyboard changes the visible window area.
 * The constructor hooks a global layout listener on the content frame's first child. Each layout
 * pass measures the visible frame, and only when its height has changed does it set the child's
 * layout height, either to the space above the keyboard or to the full root height.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android 解决全面屏上，键盘与布局不兼容问题
 */
public class AdjustResizeHelper {
    private int previousHeight;

    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;

    private AdjustResizeHelper(final Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        adjustContentHeight(activity);
                    }
                });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new AdjustResizeHelper(activity);
    }

    private int computeVisibleHeight(Activity activity) {
        Rect displayRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(displayRect);
        getNavigationBarHeight(activity);
        return displayRect.bottom - displayRect.top;
    }

    private void adjustContentHeight(Activity activity) {
        int visibleHeight = computeVisibleHeight(activity);
        if (visibleHeight != previousHeight) {
            int rootViewHeight = contentView.getRootView().getHeight() - getNavigationBarHeight(activity);
            // Example: a root of 2000 after removing the navigation bar, a visible height of 1100
            // and a status bar of 80 give a difference of 820; that exceeds 2000/4 = 500, so the
            // keyboard counts as shown and the height becomes 1180. A smaller difference restores
            // the full 2000.
            int heightDifference = rootViewHeight - visibleHeight - CommonUtils2.getStatusBarHeight(activity);
            if (heightDifference > (rootViewHeight / 4)) {
                contentLayoutParams.height = rootViewHeight - heightDifference;
            } else {
                contentLayoutParams.height = rootViewHeight;
            }
            contentView.requestLayout();
            previousHeight = visibleHeight;
        }
    }

    public int getNavigationBarHeight(Activity activity) {
        return NavigationBarUtils.getNavBarHeightSafe(activity);
    }
}
