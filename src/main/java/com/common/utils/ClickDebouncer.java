/*
 * Treats a click as fast when it comes less than 800 ms after the last accepted click. Fast clicks
 * do not move the stored time.
 */
package com.common.utils;

/**
 * 点击防抖
 */
public class ClickDebouncer {

    private static long lastClickTime;

    /**
     * 是否快速点击
     *
     * @return 是否快速
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
