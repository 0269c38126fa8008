/*
 * Runs submitted tasks on one process-wide thread pool that is built lazily on the first call to
 * runInPool. Both the pool and its sizes are static, so every caller shares the same threads and
 * the same queue.
 */
package com.nortetec.base.thread;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MciThreadPool {
    private static final String TAG = "MciThreadPool";

    private volatile static ExecutorService executorService;
    private static final int DEFAULT_QUEUE_SIZE = 3;
    private static final int KEEP_ALIVE_SECONDS = 10;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();;

    /**
     * With 8 CPUs, min(7, 3) is 3, so the core size is 3. With 2 CPUs, min(1, 3) is 1, which is
     * then raised to 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, DEFAULT_QUEUE_SIZE));

    /**
     * At least 16 threads; 12 CPUs gives 24.
     */
    private static final int MAXIMUM_POOL_SIZE = Math.max(CPU_COUNT * 2, 16);
    //线程池
    private static Executor getExecutor() {
        // Double-checked locking on the volatile field, so the pool is built exactly once even
        // when several threads call at the same time.
        if (executorService == null) {
            synchronized (MciThreadPool.class) {
                if (executorService == null) {
                     // The queue holds only 3 waiting tasks. Beyond that the pool grows toward the
                     // maximum, and once it is full CallerRunsPolicy runs the task on the
                     // submitting thread, so runInPool can block its caller.
                     executorService = new ThreadPoolExecutor(CORE_POOL_SIZE,
                            MAXIMUM_POOL_SIZE,
                            KEEP_ALIVE_SECONDS,
                            TimeUnit.SECONDS,
                            new LinkedBlockingDeque<Runnable>(DEFAULT_QUEUE_SIZE),
                            Executors.defaultThreadFactory(),
                             new ThreadPoolExecutor.CallerRunsPolicy());
                }
            }
            // Every caller that saw the field as null logs this, so concurrent first calls can log
            // more than once.
            Log.d(TAG, "CPU_COUNT" + CPU_COUNT);
        }
        return executorService;
    }
    //添加线程池启动任务
    public static void runInPool(Runnable runnable) {
        getExecutor().execute(runnable);
    }
}
