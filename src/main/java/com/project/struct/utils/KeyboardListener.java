package com.project.struct.utils;

/**
 * Receives keyboard height in pixels, 0 when hidden, and the configuration orientation.
 */
public interface KeyboardListener {
    /**
     * @param keyboardHeight 软件盘高度
     * @param orientation    设备方向
     */
    void onKeyboardChanged(int keyboardHeight, int orientation);
}
