/*
 * Measures the soft keyboard height with a zero-width, full-height popup that resizes along with
 * the keyboard. The constructor sets the resize mode and registers a global layout listener. On
 * every layout pass the listener recomputes the height from the popup's visible frame and passes
 * it, with the current orientation, to the KeyboardListener. showPopup attaches the popup to the
 * activity's content view, and dismissPopup drops the listener before dismissing.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.wangyi.jufeng.R;

public class SoftKeyboardPopup extends PopupWindow {
    private Activity activity;
    private View popupView;
    private View anchorView;
    private KeyboardListener listener;
    private int portraitKeyboardHeight, landscapeKeyboardHeight;

    public SoftKeyboardPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.live_popupwindow, null, false);
        setContentView(popupView);

        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED makes the popup's visible frame shrink
        // when the keyboard opens, and that shrinking frame is what the height calculation reads.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        anchorView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup out of sight, while MATCH_PARENT height lets its frame reach
        // the bottom of the screen.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (popupView != null) {
                    updateKeyboardHeight();
                }
            }
        });
    }

    private int getOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    // 获取软件盘高度
    private void updateKeyboardHeight() {
        Point realSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(realSize);
        int statusBar = CommonUtils2.getEffectiveNavBarHeight(activity);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        int orientation = getOrientation();
        // Real display height minus the getEffectiveNavBarHeight value minus the visible bottom.
        // For example, 2340 - 130 - 2210 gives 0 with the keyboard closed; with the keyboard open
        // and the bottom at 1300, it gives 910.
        int keyboardHeight = realSize.y - statusBar - rect.bottom;
        // The listener is called on every layout pass, so it can receive the same height
        // repeatedly. The last non-zero height is kept separately for each orientation.
        if (keyboardHeight == 0) {
            notifyKeyboardChanged(0, orientation);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitKeyboardHeight = keyboardHeight;
            notifyKeyboardChanged(portraitKeyboardHeight, orientation);
        } else {
            landscapeKeyboardHeight = keyboardHeight;
            notifyKeyboardChanged(landscapeKeyboardHeight, orientation);
        }
    }

    private void notifyKeyboardChanged(int keyboardHeight, int orientation) {
        if (listener != null) {
            listener.onKeyboardChanged(keyboardHeight, orientation);
        }
    }

    public void dismissPopup() {
        // Cleared before dismiss so that layout passes during teardown no longer reach the
        // listener.
        listener = null;
        dismiss();
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void showPopup() {
        // Skipped silently while the popup is already showing or the anchor has no window token
        // yet.
        if (!isShowing() && anchorView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
