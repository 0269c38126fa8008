/*
 * Runs screenshot tasks on thread pools whose work queues hold one pending task, so a burst of
 * captures never builds a backlog. runInPool uses a lazily built shared pool, and
 * createScreenshotThreadPool builds a separate single-thread pool on each call. When a pool is
 * saturated, the rejected task is passed to the queue's replaceHead instead of being dropped or
 * thrown.
 */
package com.baidu.bcpoem.core.device.helper;


import com.baidu.bcpoem.base.utils.ScreenshotLinkedBlockingQueue;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScreenshotThreadPool {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamped to 2..3: with 8 processors min(7,3)=3 gives 3; with 1 processor min(0,3)=0, so max
     * gives 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 3));
    /**
     * At least 16; 12 processors give 24.
     */
    private static final int MAXIMUM_POOL_SIZE = Math.max(CPU_COUNT * 2, 16);
    private static final int KEEP_ALIVE_SECONDS = 2;// 线程等待任务时间
    /**
     * With a bounded queue, ThreadPoolExecutor adds threads beyond the core size only once this
     * single slot is taken, and rejects once the maximum is reached.
     */
    private static final int DEFAULT_QUEUE_SIZE = 1;

    /**
     * Volatile so the double-checked locking in getExecutor publishes a fully built pool to other
     * threads.
     */
    private static volatile ExecutorService executorService;

    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ScreenshotThreadPool #" + mCount.getAndIncrement());
        }
    };

    // 队列已满时，用新任务替换排队中的任务
    private static final RejectedExecutionHandler REJECTED_HANDLER = new RejectedExecutionHandler() {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            if (r == null) return;
            // Goes through the getter because POOL_WORK_QUEUE is declared below; it is read only
            // when a rejection happens, after class initialization.
            getPoolWorkQueue().replaceHead(r);//替换排队的第一个
        }
    };

    private static final ScreenshotLinkedBlockingQueue<Runnable> POOL_WORK_QUEUE = new ScreenshotLinkedBlockingQueue<>(DEFAULT_QUEUE_SIZE);

    public static ThreadPoolExecutor createScreenshotThreadPool() {
        // Each call gets its own one-slot queue and thread counter, so thread names restart at #1
        // for each pool.
        ScreenshotLinkedBlockingQueue<Runnable> mThreadWorkQueue = new ScreenshotLinkedBlockingQueue<>(DEFAULT_QUEUE_SIZE);

        final AtomicInteger mCount = new AtomicInteger(1);
        ThreadFactory threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "ScreenshotThreadPool #" + mCount.getAndIncrement());
            }
        };

        // One running thread plus one queued task; a third submission while both are occupied
        // reaches the handler, which passes it to replaceHead and logs it as an error.
        return new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.SECONDS,
                mThreadWorkQueue, threadFactory,
                (r, executor) -> {
                    if (r == null) return;
                    mThreadWorkQueue.replaceHead(r);//替换排队的第一个
                    Rlog.e("ScreenshotThreadPool", "\n\n\nRejectedExecution: Runnable = " + r.toString() + "\n\n\n");
                });
    }


    /**
     * The lock is taken only while no pool exists, and the inner check stops two racing callers
     * from building two pools.
     */
    private static Executor getExecutor() {
        if (executorService == null) {
            synchronized (ScreenshotThreadPool.class) {
                if (executorService == null) {
                    executorService = new ThreadPoolExecutor(
                            CORE_POOL_SIZE,
                            MAXIMUM_POOL_SIZE,
                            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                            POOL_WORK_QUEUE, THREAD_FACTORY, REJECTED_HANDLER);
                }
            }
            // Sits outside the lock, so it logs on each call that saw a null pool, not only on the
            // one that built it.
            Rlog.d("ScreenshotThreadPool", new StringBuilder("CPU_COUNT").append(CPU_COUNT).toString());
        }
        return executorService;
    }

    public static ScreenshotLinkedBlockingQueue<Runnable> getPoolWorkQueue() {
        return POOL_WORK_QUEUE;
    }

    public static void runInPool(Runnable worker) {
        getExecutor().execute(worker);
    }
}
