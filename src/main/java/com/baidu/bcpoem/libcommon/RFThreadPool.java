/*
 * Runs background tasks on one lazily created, process-wide ThreadPoolExecutor. runInPool is the
 * only entry point: it builds the executor on first use with double-checked locking on the class,
 * then submits the task. Tasks the pool cannot accept are logged and dropped rather than thrown
 * back to the caller.
 */
package com.baidu.bcpoem.libcommon;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class RFThreadPool {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core size is the CPU count minus one, clamped to 2..4: 1 CPU gives 2, 4 CPUs give 3, 8 CPUs
     * give 4.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    private static final int KEEP_ALIVE_SECONDS = 15;

    /**
     * volatile so the unsynchronized first null check in getExecutor sees a fully built executor.
     */
    private static volatile ExecutorService mExecutorService = null;
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {

            return new Thread(r, "RFThreadPool #" + mCount.getAndIncrement());
        }
    };

    private static final RejectedExecutionHandler REJECTED_HANDLER = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            if(r != null) {
                Rlog.e("RFThreadPool", "\n\n\nRejectedExecution: Runnable = " + r.toString() + "\n\n\n");
            }
        }
    };

    private static final int DEFAULT_QUEUE_SIZE = 192;
    /**
     * Holds at most 192 waiting tasks; threads beyond the core size start only once it is full,
     * and past the maximum size the rejection handler runs.
     */
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<Runnable>(DEFAULT_QUEUE_SIZE);

    private static Executor getExecutor() {
        if(mExecutorService == null) {
            synchronized (RFThreadPool.class) {
                if (mExecutorService ==  null) {
                    mExecutorService = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                            POOL_WORK_QUEUE, THREAD_FACTORY, REJECTED_HANDLER);
                }
            }
            Rlog.i("RFThreadPool", "CPU_COUNT" + CPU_COUNT);
        }
        return mExecutorService;
    }

    public static void runInPool(Runnable task) {
        getExecutor().execute(task);
    }
}
