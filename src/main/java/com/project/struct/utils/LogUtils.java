/*
 * Logging facade whose four methods take a tag and message and discard them, so calls compile but
 * write nothing.
 */
package com.project.struct.utils;

/**
 * 日志工具类：当前所有方法均不输出日志
 */
public class LogUtils {

    public static void logDebug(String tag, Object object) {
    }

    public static void logInfo(String tag, Object object) {
    }

    public static void logWarning(String object) {
    }

    public static void logError(String tag, String object) {
    }
}
