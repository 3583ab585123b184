/*
 * Runs submitted tasks one at a time, in submission order, on a single daemon thread shared
 * through a process-wide instance.
 */
package com.rentetec.statisticaldata.android.sdk.i.c;

import com.rentetec.statisticaldata.android.sdk.StatisticalLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 单线程任务队列：埋点任务按加入顺序依次执行。
 */
public class TaskQueue {
    private static TaskQueue instance;
    /**
     * A single-thread executor, so no two tasks overlap and each task can rely on the effects of
     * the tasks before it.
     */
    private final ExecutorService executor;

    private TaskQueue() {
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "StatisticalData.TaskQueue");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static synchronized TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }
        return instance;
    }

    public void addTask(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Exceptions are logged here rather than reaching the executor; Errors are not
                // caught and still escape.
                try {
                    task.run();
                } catch (Exception e) {
                    StatisticalLogger.printException(e);
                }
            }
        });
    }
}
