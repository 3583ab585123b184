/*
 * Exposes AsyncTask's shared thread pool executor for background work.
 */
package com.project.struct.utils;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class ExecutorUtil {
    public static Executor getThreadPoolExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
