/*
 * Static logging front end for the SDK. Each level method returns at once unless
 * StatisticsSdk.isDebugLogEnabled is set, and otherwise forwards to log. The body of log is empty,
 * so even with the flag on nothing is written. printException does not check the flag and prints
 * the stack trace of any non-null exception to standard error.
 */
package com.rentetec.statisticaldata.android.sdk;

/**
 * 统一的日志封装工具类。
 */

public class StatisticalLogger {

    public static void init() {
    }

    /**
     * 输出 INFO 级别日志。
     */
    public static void logInfo(String tag, String msg) {
        if(!StatisticsSdk.isDebugLogEnabled){
            return;
        }
        log(tag, msg, null);
    }

    /**
     * 输出 ERROR 级别日志。
     */
    public static void logError(String tag, String msg, Throwable tr) {
        if(!StatisticsSdk.isDebugLogEnabled){
            return;
        }
        log(tag, msg, tr);
    }

    /**
     * 输出 DEBUG 级别日志。
     */
    public static void logDebug(String tag, String msg) {
        if(!StatisticsSdk.isDebugLogEnabled){
            return;
        }
        log(tag, msg, null);
    }

    /**
     * 输出 WARNING 级别日志。
     */
    public static void logWarning(String tag, String msg, Throwable tr) {
        if(!StatisticsSdk.isDebugLogEnabled){
            return;
        }
        log(tag, msg, tr);
    }
    /**
     * 输出 INFO 级别日志（StatisticsSdk 的写法）。
     */
    public static void i(String tag, String msg) {
        // A short alias for logInfo, with the same flag check.
        logInfo(tag, msg);
    }

    public static void logException(Throwable tr) {
        // Uses an empty tag.
        logException("", tr);
    }

    public static void logException(String tag, Throwable tr) {
        if(!StatisticsSdk.isDebugLogEnabled){
            return;
        }
        // Passes an empty message, so only the throwable identifies the failure.
        log(tag, "", tr);
    }
    /**
     * 底层日志输出，目前为空实现。
     */
    public static void log(String tag, String msg, Throwable tr) {
    }

    /**
     * 打印异常堆栈。
     */
    public static void printException(Exception e) {
        // Null exceptions are ignored, whatever the debug flag says.
        if (e != null) {
            e.printStackTrace();
        }
    }
}
