/*
 * Detects the keyboard showing and hiding on an activity by tracking the height of the window's
 * visible frame across layout passes, and reports the height change to an optional listener. The
 * first pass only records a baseline. Later passes report when the height moves by more than 200
 * pixels and then take the new height as the baseline.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardHeightListener {
    private OnSoftKeyBoardChangeListener listener;
    int previousHeight;
    private View decorView;

    public SoftKeyboardHeightListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int displayHeight = rect.height();
                        if (previousHeight != 0) {
                            // Example: with a baseline of 1800, a new height of 1000 reports shown
                            // with 800. Changes of 200 or less leave the baseline alone, so small
                            // steps are measured against the older height.
                            if (previousHeight > displayHeight + 200) {
                                if (listener != null) {
                                    listener.onKeyboardShown(previousHeight - displayHeight);
                                }
                                previousHeight = displayHeight;
                            } else if (displayHeight > previousHeight + 200) {
                                if (listener != null) {
                                    listener.onKeyboardHidden(displayHeight - previousHeight);
                                }
                                previousHeight = displayHeight;
                            }
                        } else {
                            previousHeight = displayHeight;
                        }
                    }
                });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Layout passes that run before a listener is set still update the baseline, but report
     * nothing.
     */
    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int statusBar);

        void onKeyboardHidden(int statusBar);

    }
}
