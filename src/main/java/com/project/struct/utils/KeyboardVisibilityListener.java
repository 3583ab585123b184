/*
 * Reports keyboard show and hide changes for an activity. A global layout listener on the decor
 * view compares the visible frame height with the decor view height, and calls the listener only
 * when the derived state differs from the last one.
 */
package com.project.struct.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener {

    /**
     * This field is static, so every instance shares the last state. Because it starts at true,
     * the first layout with no keyboard reports false.
     */
    private static boolean lastKeyboardVisible = true; // 记录上一次键盘状态
    private OnKeyboardStateListener listener;

    public interface OnKeyboardStateListener {
        void onKeyboardStateChanged(boolean isVisible);
    }

    public KeyboardVisibilityListener(Activity activity, OnKeyboardStateListener listener) {
        this.listener = listener;
        observeKeyboard(activity);
    }

    public void observeKeyboard(Activity activity) {
        // 获取根视图
        final View decorView = activity.getWindow().getDecorView();

        // 设置全局布局监听器
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                // 计算当前键盘的可见状态
                int visibleHeight = rect.bottom - rect.top;
                int screenHeight = decorView.getHeight();
                double keyboardHeightRatio = (double) visibleHeight / screenHeight;

                // 判断键盘是否显示（通常键盘高度大于屏幕高度的20%）
                boolean isKeyboardVisible = keyboardHeightRatio < 0.8;

                // 仅在键盘状态真正改变时触发回调（避免重复触发）
                if (isKeyboardVisible != lastKeyboardVisible) {
                    listener.onKeyboardStateChanged(isKeyboardVisible);
                }

                // 更新记录的键盘状态
                lastKeyboardVisible = isKeyboardVisible;
            }
        });
    }
}
